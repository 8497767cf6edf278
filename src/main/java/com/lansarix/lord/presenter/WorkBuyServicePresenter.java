/*
 * List presenter for bought work services. Besides the paging it inherits from ListPresenter, it
 * can cancel an order.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.WorkBuyServiceFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class WorkBuyServicePresenter extends ListPresenter<WorkBuyServiceFragment> {

    public WorkBuyServicePresenter(String url, WorkBuyServiceFragment ui) {
        super(url, ui);
    }

    /**
     * On success the server's message is shown first. refresh() then reloads the list so the
     * cancelled order shows its new state.
     */
    public void cancelOrder(String orderId) {
        sendRequestWithFlag("workStation/service/order/cancel", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().showResult(response.getMessage()); refresh();
            }
        }, 2, new Param("orderId", orderId));
    }
}
