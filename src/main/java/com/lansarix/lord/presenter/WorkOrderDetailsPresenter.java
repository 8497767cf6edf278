/*
 * List presenter for work order details that can also close a service order.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.WorkOrderDetailsFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class WorkOrderDetailsPresenter extends ListPresenter<WorkOrderDetailsFragment> {

    public WorkOrderDetailsPresenter(String url, WorkOrderDetailsFragment ui) {
        super(url, ui);
    }

    /**
     * On success the raw data string, unparsed, is passed to onFeedRefreshed together with the
     * orderId, leaving any parsing to the fragment.
     */
    public void closeService(long orderId) {
        sendRequestWithFlag("workStation/service/order/close", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().onFeedRefreshed(d, orderId);
            }
        }, 2, new Param("orderId", orderId));
    }
}
