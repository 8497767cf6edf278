/*
 * Backs the password-reset screen. The two code-sent hooks pass their countdown flag straight to
 * the matching email or phone countdown on the activity. forgetPassword turns the typed code into
 * a long, refusing non-numbers with a toast, and sends the reset. On success it stores the
 * returned user locally before telling the activity.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.UpdateLoginPwdActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class UpdateLoginPwdPresenter extends BasePresenter<UpdateLoginPwdActivity> {
    public UpdateLoginPwdPresenter(UpdateLoginPwdActivity ui) {
        super(ui);
    }

    /**
     * Overrides the base hook and forwards needCountdown to the email countdown unchanged.
     */
    @Override
    public void onEmailCodeSent(boolean needCountdown) {
        getUi().setEmailCodeCountdown(needCountdown);
    }

    /**
     * Same as the email hook, but drives the phone countdown.
     */
    @Override
    public void onSmsCodeSent(boolean needCountdown) {
        getUi().setPhoneCodeCountdown(needCountdown);
    }

    /**
     * The code goes out as a number, like every other code request; a code that is not a number
     * is refused with a toast before any request. The value 8 is passed unchanged to
     * sendRequestWithFlag.
     */
    public void forgetPassword(String account, int account_type, String verify_code, String password) {
        // null, an empty string and values beyond the long range all raise NumberFormatException
        // here and get the toast. Leading zeros are dropped, so "007" is sent as 7.
        long code;
        try {
            code = Long.parseLong(verify_code);
        } catch (NumberFormatException e) {
            getUi().showToastRes(R.string.layouts_input_code);
            return;
        }
        sendRequestWithFlag("lingzhu/user/forgetPassword",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        // The user is inserted into UserManager before onLoginPwdUpdated, so the
                        // local store already holds it when the activity is notified. No null
                        // check is made on the parsed user.
                        UserBean user = JSON.parseObject(data.getData(), UserBean.class);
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
                new Param("code", code),
                new Param("account_type", account_type),
                new Param("password", password));
    }
}
