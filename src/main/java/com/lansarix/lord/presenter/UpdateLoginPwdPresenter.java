package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.UpdateLoginPwdActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class UpdateLoginPwdPresenter extends BasePresenter<UpdateLoginPwdActivity> {
    public UpdateLoginPwdPresenter(UpdateLoginPwdActivity ui) {
        super(ui);
    }

    /**
     * The countdown flag is passed straight to the UI.
     */
    @Override
    public void onEmailCodeSent(boolean needCountdown) {
        getUi().setEmailCodeCountdown(needCountdown);
    }

    @Override
    public void onSmsCodeSent(boolean needCountdown) {
        getUi().setPhoneCodeCountdown(needCountdown);
    }

    /**
     * Long.parseLong throws NumberFormatException on an empty or non-numeric code before any
     * request is sent. Leading zeros are dropped, so "0123" goes out as 123. The value 8 is passed
     * unchanged to sendRequestWithFlag.
     */
    public void forgetPassword(String account, int account_type, String verify_code, String password) {
        sendRequestWithFlag("lingzhu/user/forgetPassword",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        UserBean user = JSON.parseObject(data.getData(), UserBean.class);
                        // The returned user is stored before the UI is notified, so the stored
                        // record is already replaced when onLoginPwdUpdated runs.
                        UserManager.insertUser(user);
                        getUi().onLoginPwdUpdated(user);
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                },
                8,
                new Param("account", account),
                new Param("code", Long.parseLong(verify_code)),
                new Param("account_type", account_type),
                new Param("password", password));
    }
}
