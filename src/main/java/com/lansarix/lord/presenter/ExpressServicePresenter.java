/*
 * Backs the express service screen: it loads the current order details, quotes a price, and
 * creates an order. The price query sends six of the nine fields that order creation sends and
 * leaves out goodsName, remark and number, so the same address, weight, volume, time and business
 * values drive both.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ExpressServiceActivity;
import com.lansarix.lord.bean.ExpressOrderDetailsBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class ExpressServicePresenter extends BasePresenter<ExpressServiceActivity> {

    public ExpressServicePresenter(ExpressServiceActivity ui) {
        super(ui);
    }

    /**
     * Sends no params; the reply is parsed into ExpressOrderDetailsBean for bindOrderDetails.
     */
    public void loadExpressOrderDetails() {
        sendRequestWithFlag("express/order/details", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().bindOrderDetails(JSON.parseObject(d, ExpressOrderDetailsBean.class));
            }
        }, 2);
    }

    /**
     * Address and business ids go as longs and weight and volume as doubles; success closes the
     * activity.
     */
    public void createExpressOrder(String goodsName, String remark, int number, long receiveAddressId, double weight, String shipTime, long sendAddressId, double volume, long businessId) {
        sendRequestWithFlag("express/order/create", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().closeActivity();
            }
        }, 2, new Param("goodsName", goodsName), new Param("remark", remark), new Param("number", number), new Param("receiveAddressId", receiveAddressId), new Param("weight", weight), new Param("shipTime", shipTime), new Param("sendAddressId", sendAddressId), new Param("volume", volume), new Param("businessId", businessId));
    }

    /**
     * Its six parameters match, in order, the last six of createExpressOrder.
     */
    public void queryExpressPrice(long receiveAddressId, double weight, String shipTime, long sendAddressId, double volume, long businessId) {
        sendRequestWithFlag("express/order/price", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // The price data reaches showPrice as the raw string, without any JSON parsing.
                getUi().showPrice(d);
            }
        }, 2, new Param("receiveAddressId", receiveAddressId), new Param("weight", weight), new Param("shipTime", shipTime), new Param("sendAddressId", sendAddressId), new Param("volume", volume), new Param("businessId", businessId));
    }
}
