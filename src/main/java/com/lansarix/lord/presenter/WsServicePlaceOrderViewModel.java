/*
 * Places a service order despite the ViewModel name: it is a BasePresenter whose one method sends
 * the service id and the contact name, phone and remark in a single request.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.WsServicePlaceOrderActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class WsServicePlaceOrderViewModel extends BasePresenter<WsServicePlaceOrderActivity> {

    public WsServicePlaceOrderViewModel(WsServicePlaceOrderActivity ui) {
        super(ui);
    }

    public void placeOrder(long serviceId, String name, String phone, String remark) {
        sendRequestWithFlag("workStation/service/order/place", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The screen gets the response message text, not the data, which is left unread.
                getUi().onPlaceOrderSuccess(response.getMessage());
            }
        }, 2, new Param("serviceId", serviceId), new Param("name", name), new Param("phone", phone), new Param("remark", remark));
    }
}
