/*
 * Logs a user in by phone and SMS code, or by account and password, and reacts when an SMS code is
 * sent. Both logins do the same steps on success, in this order: parse a UserBean, set the
 * crash-report user id, store the user through UserManager, write the privacy-policy preference,
 * call onLoginSuccess, then log in through NimLoginHelper. The code login uses sendRequestAlt with
 * a loading dialog that cannot be cancelled. The password login uses sendRequestWithFlag with flag
 * 8 and shows a success message.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.lord.activity.PhoneLoginActivity;
import com.lansarix.lord.utils.NimLoginHelper;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.tencent.bugly.crashreport.CrashReport;

public class PhoneLoginPresenter extends BasePresenter<PhoneLoginActivity> {
    public PhoneLoginPresenter(PhoneLoginActivity ui) {
        super(ui);
    }

    @Override
    public void onSmsCodeSent(boolean success) {
        super.onSmsCodeSent(success);
        getUi().setCodeSending(success);
    }

    /**
     * The code is turned into a long with Long.parseLong before the request is built. A
     * non-numeric or empty code throws NumberFormatException, and no request is sent.
     */
    public void loginByCode(String phone, String code) {
        sendRequestAlt("lingzhu/user/login", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int httpStatus, String showMsg) {
                super.onDataFailure(response, httpStatus, showMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                UserBean userBean = JSON.parseObject(response.getData(), UserBean.class);

                // Uses the phone number as the crash-report user id, or the email if the phone is
                // null or empty.
                String crashUserId = !TextUtils.isEmpty(userBean.getPhone()) ? userBean.getPhone() : userBean.getEmail();
                CrashReport.setUserId(crashUserId);

                // The user is stored before the UI is told, so the activity's success handling can
                // read the logged-in user from UserManager.
                UserManager.insertUser(userBean);
                // Stores String.valueOf(Integer.MAX_VALUE), which is "2147483647", under the same
                // key that loginByPassword writes.
                PrefsHelper.getInstance().putValue("agreed_privacy_policy_version_new", String.valueOf(Integer.MAX_VALUE));
                getUi().onLoginSuccess(userBean);

                // NimLoginHelper.login runs last, after the activity has been told about the
                // login.
                NimLoginHelper.getInstance().login(userBean);
            }

            @Override
            public boolean isLoadingDialogCancelable() {
                return false;
            }

            @Override
            public String getLoadingMsg() {
                // A fixed text is shown in the loading dialog instead of the default one.
                return "正在登录...";
            }
        }, new Param("phone", phone), new Param("code", Long.parseLong(code)));
    }

    /**
     * accountType is sent as "account_type" along with the account and the password.
     */
    public void loginByPassword(String account, String password, int accountType) {
        sendRequestWithFlag("lingzhu/user/loginPassword", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int httpStatus, String showMsg) {
                super.onDataFailure(response, httpStatus, showMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                UserBean userBean = JSON.parseObject(response.getData(), UserBean.class);

                String crashUserId = !TextUtils.isEmpty(userBean.getPhone()) ? userBean.getPhone() : userBean.getEmail();
                CrashReport.setUserId(crashUserId);
                UserManager.insertUser(userBean);
                //登录成功,把隐私政策弹窗标记为已接受
                PrefsHelper.getInstance().putValue("agreed_privacy_policy_version_new", String.valueOf(Integer.MAX_VALUE));
                getUi().onLoginSuccess(userBean);

                NimLoginHelper.getInstance().login(userBean);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 8,
                new Param("account", account),
                new Param("account_type", accountType),
                new Param("password", password));
    }
}
