/*
 * Submits a name and ID card number with a level and type for identity verification, and passes
 * the parsed result to the screen.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.common.AuthenticationResultBean;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.AuthenticationLevelOneActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class AuthenticationPresenter extends BasePresenter<AuthenticationLevelOneActivity> {

    public AuthenticationPresenter(AuthenticationLevelOneActivity ui) {
        super(ui);
    }

    /**
     * All four values go out as separate parameters: name, idCard, level, type.
     */
    public void submitAuthentication(String name, String idCard, int level, int type) {
        sendRequestWithFlag("kyc/authentication/submit", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // The response data is parsed into AuthenticationResultBean; the screen decides
                // what to show.
                getUi().handleAuthResult(JSON.parseObject(d, AuthenticationResultBean.class));
            }
        }, 2, new Param("name", name), new Param("idCard", idCard), new Param("level", level), new Param("type", type));
    }
}
