/*
 * Resets a password with a verification code and then treats the result as a login. resetPassword
 * sends account, account type, numeric code and new password under flag 8. On success it stores
 * the returned user, updates the crash reporter, preferences and screen, starts the NIM login and
 * posts a RegistSuccessEvent. The two code-sent overrides only forward their success flag to the
 * matching countdown.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.RegistSuccessEvent;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.lord.activity.ForgetPwdActivity;
import com.lansarix.lord.utils.NimLoginHelper;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.eventbus.EventBus;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdActivity> {
    public ForgetPwdPresenter(ForgetPwdActivity ui) {
        super(ui);
    }

    @Override
    public void onEmailCodeSent(boolean success) {
        getUi().startEmailCountdown(success);
    }

    @Override
    public void onSmsCodeSent(boolean success) {
        getUi().startPhoneCountdown(success);
    }

    /**
     * code is parsed with Long.parseLong while the arguments are built, before any request is
     * sent. An empty or non-numeric code therefore throws NumberFormatException out of this
     * method, so callers must pass digits.
     */
    public void resetPassword(String account, int accountType, String code, String pwd) {
        sendRequestWithFlag("lingzhu/user/forgetPassword", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                UserBean userBean = JSON.parseObject(response.getData(), UserBean.class);
                // The phone is used when it is non-empty, otherwise the email. A user whose phone
                // is "" gets the email as the crash-report id.
                CrashReport.setUserId(!TextUtils.isEmpty(userBean.getPhone()) ? userBean.getPhone() : userBean.getEmail());
                UserManager.insertUser(userBean);
                // The stored value is the text of Integer.MAX_VALUE, "2147483647".
                PrefsHelper.getInstance().putValue("agreed_privacy_policy_version_new", String.valueOf(Integer.MAX_VALUE));
                // Order is fixed here: the screen is told first, then the NIM login starts, then
                // the event is posted to the default EventBus.
                getUi().onLoginSuccess(userBean);
                NimLoginHelper.getInstance().login(userBean);
                EventBus.getDefault().post(new RegistSuccessEvent());
            }
        }, 8, new Param("account", account),
                new Param("code", Long.parseLong(code)),
                new Param("account_type", accountType),
                new Param("password", pwd));
    }
}
