/*
 * Backs the user's express order list: ListPresenter pages it from the given url, while
 * cancelOrder and deleteOrder each send one request by order id and, on success, ask the fragment
 * to refresh the row at the caller's position.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.MyExpressListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class MyExpressPresenter extends ListPresenter<MyExpressListFragment> {

    public MyExpressPresenter(String url, MyExpressListFragment ui) {
        super(url, ui);
    }

    public void cancelOrder(String orderId, int position) {
        sendRequestWithFlag("express/order/cancel", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().refreshItemAt(position);
            }
        }, 2, new Param("orderId", orderId));
    }

    public void deleteOrder(String orderId, int position) {
        sendRequestWithFlag("express/order/delete", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Same shape as cancelOrder; only the endpoint differs, and the row index is
                // captured at call time, not read from the reply.
                getUi().refreshItemAt(position);
            }
        }, 2, new Param("orderId", orderId));
    }
}
