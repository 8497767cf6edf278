/*
 * Logs a user in for the email login screen, either by email code or by password, and drives the
 * code countdown. Both login paths parse the response into a UserBean and run the same steps in
 * order. They set the Bugly crash user id, store the user through UserManager, and write
 * Integer.MAX_VALUE as the agreed privacy version in prefs. They then notify the screen and
 * finally call NimLoginHelper.login. onEmailCodeSent forwards the send result to the countdown.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.EmailLoginActivity;
import com.lansarix.lord.utils.NimLoginHelper;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.tencent.bugly.crashreport.CrashReport;

public class EmailLoginPresenter extends BasePresenter<EmailLoginActivity> {
    public EmailLoginPresenter(EmailLoginActivity ui) {
        super(ui);
    }

    /**
     * 处理登录
     */
    public void loginByEmail(String email, String code) {
        // An empty or non-numeric code is refused with a toast, and no request is sent.
        long codeNumber;
        try {
            // "123456" becomes 123456 and is posted as the code param. A null, "" or "12a" code
            // throws NumberFormatException and is handled below.
            codeNumber = Long.parseLong(code);
        } catch (NumberFormatException e) {
            getUi().showToastRes(R.string.layouts_input_code);
            return;
        }
        sendRequestAlt("lingzhu/user/loginByEmail", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public String getLoadingMsg() {
                // Uses a custom loading text. The dialog cannot be cancelled, so the user cannot
                // dismiss it while the login request runs.
                return "正在登录...";
            }

            @Override
            public boolean isLoadingDialogCancelable() {
                return false;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int error_code, String error_msg) {
                super.onDataFailure(response, error_code, error_msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                UserBean userBean = JSON.parseObject(response.getData(), UserBean.class);
                // A user with an empty phone is identified in crash reports by email instead.
                String crashUserIdentity = TextUtils.isEmpty(userBean.getPhone()) ? userBean.getEmail() : userBean.getPhone();
                CrashReport.setUserId(crashUserIdentity);

                UserManager.insertUser(userBean);// 存储user

                // 有版本更新了不用重新同意隐私协议
                PrefsHelper.getInstance().putValue("agreed_privacy_policy_version_new", String.valueOf(Integer.MAX_VALUE));

                // By this point the user is already stored, and the screen is told before
                // NimLoginHelper login starts.
                getUi().onLoginSuccess(userBean);

                NimLoginHelper.getInstance().login(userBean);
            }
        }, new Param("account", email), new Param("code", codeNumber));
    }

    /**
     * 设置邮箱验证码发送是否成功
     */
    @Override
    public void onEmailCodeSent(boolean sent) {
        // Passes the send result straight through to setCountdownActive.
        getUi().setCountdownActive(sent);
    }

    /**
     * Posts account, account_type and password through sendRequestWithFlag. The success steps
     * match loginByEmail, but this method also shows the success message.
     */
    public void loginByPassword(String Account, String password, int accountType) {
        sendRequestWithFlag("lingzhu/user/loginPassword", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int error_code, String error_msg) {
                super.onDataFailure(response, error_code, error_msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                UserBean userBean = JSON.parseObject(response.getData(), UserBean.class);

                String userId = TextUtils.isEmpty(userBean.getPhone()) ? userBean.getEmail() : userBean.getPhone();
                CrashReport.setUserId(userId);

                UserManager.insertUser(userBean);// 存储user

                // 有版本更新了不用重新同意隐私协议
                PrefsHelper.getInstance().putValue("agreed_privacy_policy_version_new", String.valueOf(Integer.MAX_VALUE));

                getUi().onLoginSuccess(userBean);

                NimLoginHelper.getInstance().login(userBean);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 8, new Param[]{new Param("account", Account), new Param("account_type", accountType), new Param("password", password)});
    }
}
