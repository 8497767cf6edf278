/*
 * Drives the order, guide-text and status checks of LevelThreeAuthenticationInsActivity. Order
 * creation posts a JSON body, while the other three requests send flagged parameters. Both status
 * checks end in the same onVerifyResult, so the callback alone does not say which check answered.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.interfaces.ConfigCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.LevelThreeAuthenticationInsActivity;
import com.lansarix.lord.bean.CreateOrderReqVO;
import com.lansarix.lord.bean.response.OrderInfo;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class LevelThreeInsPresenter extends BasePresenter<LevelThreeAuthenticationInsActivity> {

    public LevelThreeInsPresenter(LevelThreeAuthenticationInsActivity ui) {
        super(ui);
    }

    public void createOrder(CreateOrderReqVO req, int payType) {
        // The whole CreateOrderReqVO is serialised by fastjson as the body; the reply becomes the
        // OrderInfo passed to onOrderCreated.
        sendRequestWithBody("payment/pay/order/createOrder", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().onOrderCreated(JSON.parseObject(d, OrderInfo.class));
            }
        }, JSON.toJSONString(req));
    }

    public void getConfig(ConfigCallback callback, String code) {
        // Handled the same way as getDynamicText in LevelThreeAuthenticationPresenter: a null
        // callback is skipped, failures reach the callback after the base handling, and
        // autoShowLoadingDialog returns false.
        sendRequestWithFlag("management/getGuideInfoByCode", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (null != callback) callback.onSuccess(response.getData(), code);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
                if (null != callback) callback.onFailure(msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param("code", code));
    }

    public void queryPayStatus(int orderId) {
        sendRequestWithFlag("lingzhu/verify/payment/check", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // Boolean.parseBoolean is true only for the text true in any letter case; null,
                // empty or any other data, such as "1", gives false.
                getUi().onVerifyResult(Boolean.parseBoolean(d));
            }
        }, 2, new Param("orderId", orderId));
    }

    public void queryVerifyStatus(int type) {
        sendRequestWithFlag("lingzhu/verify/check", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().onVerifyResult(Boolean.parseBoolean(d));
            }
        }, 2, new Param("type", type));
    }
}
