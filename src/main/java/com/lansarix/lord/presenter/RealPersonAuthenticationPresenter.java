/*
 * Drives paid real-person authentication in three steps. pay starts a prepay and hands the payment
 * state to the activity. submitMetaInfos exchanges the meta info string for the data that starts
 * verification. onVerifyResult reports the verification's result code and shows the authentication
 * result.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.common.AuthenticationResultBean;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.RealPersonAuthenticationDiamondPayActivity;
import com.lansarix.lord.bean.DiamondPayBean;
import com.lansarix.lord.bean.VerifyBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class RealPersonAuthenticationPresenter extends BasePresenter<RealPersonAuthenticationDiamondPayActivity> {

    public RealPersonAuthenticationPresenter(RealPersonAuthenticationDiamondPayActivity ui) {
        super(ui);
    }

    public void pay(int payType) {
        sendRequestWithFlag("lingzhu/verify/prepay", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // Parsed into DiamondPayBean; empty data gives null.
                getUi().handlePaymentStatus(JSON.parseObject(d, DiamondPayBean.class));
            }
        }, 2, new Param("payType", payType));
    }

    public void submitMetaInfos(String metaInfos) {
        sendRequestWithFlag("lingzhu/verify/token", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // The activity starts verification with the parsed VerifyBean, which is null if
                // the data is empty.
                getUi().startVerify(JSON.parseObject(d, VerifyBean.class));
            }
        }, 2, new Param("metaInfos", metaInfos));
    }

    /** 人脸核身结束：上报结果码，服务端给出认证结果；失败时由页面按结果码显示 */
    public void onVerifyResult(final int code, int level, int type) {
        sendRequestWithFlag("kyc/authentication/verifyResult", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errCode, String errMsg) {
                // After the base failure handling, the page still gets the code, with a null
                // result, so it shows the outcome from the code alone.
                super.onDataFailure(response, errCode, errMsg);
                getUi().showAuthenticationResult(code, null);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // On success the same code is shown together with the parsed result.
                getUi().showAuthenticationResult(code, JSON.parseObject(response.getData(), AuthenticationResultBean.class));
            }
        }, 2, new Param("code", code), new Param("level", level), new Param("type", type));
    }
}
