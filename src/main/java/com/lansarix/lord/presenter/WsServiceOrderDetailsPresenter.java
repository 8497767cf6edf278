/*
 * Fetches one service order by orderId and, on success, parses the String data into a
 * WsServiceOrderDetailsBean with fastjson. The result goes to the screen's bindOrder, and no state
 * is kept between calls.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.WsServiceOrderDetailsActivity;
import com.lansarix.lord.bean.WsServiceOrderDetailsBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class WsServiceOrderDetailsPresenter extends BasePresenter<WsServiceOrderDetailsActivity> {

    public WsServiceOrderDetailsPresenter(WsServiceOrderDetailsActivity ui) {
        super(ui);
    }

    public void loadOrderDetails(long orderId) {
        sendRequestWithFlag("workStation/service/order/detail", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // bindOrder must cope with a null bean, which fastjson returns for null or empty
                // data.
                getUi().bindOrder(JSON.parseObject(d, WsServiceOrderDetailsBean.class));
            }
        }, 2, new Param("orderId", orderId));
    }
}
