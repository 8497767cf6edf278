/*
 * Fetches KYC info with a request that sends no parameters and hands the parsed KycInfoBean to
 * IdentityAuthenticationActivity for display.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.IdentityAuthenticationActivity;
import com.lansarix.lord.bean.KycInfoBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;

public class IdentityAuthenticationPresenter extends BasePresenter<IdentityAuthenticationActivity> {

    public IdentityAuthenticationPresenter(IdentityAuthenticationActivity ui) {
        super(ui);
    }

    public void loadKycInfo() {
        sendRequestWithFlag("kyc/info", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // Null data parses to a null bean, which is passed on as is, so showKycInfo must
                // accept null.
                getUi().showKycInfo(JSON.parseObject(d, KycInfoBean.class));
            }
        }, 2);
    }
}
