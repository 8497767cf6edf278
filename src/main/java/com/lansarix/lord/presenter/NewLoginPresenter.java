/*
 * Drives the login screen. init loads the system notice, and sendVerifyCode requests an SMS code
 * and starts the page's countdown whether or not the send succeeded. The two login methods share
 * LoginObserver, which stores the returned user, tags crash reports, starts the NIM login and
 * hands the user to the activity. refresh only re-reads the system config.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.lord.activity.NewLoginActivity;
import com.lansarix.lord.bean.response.SystemNoticeBean;
import com.lansarix.lord.utils.NimLoginHelper;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Presenter of the redesigned login page: system notice, SMS code, code and password login. The
 * country code of the chosen region goes with each request as "country_code".
 */
public class NewLoginPresenter extends BasePresenter<NewLoginActivity> {

    public NewLoginPresenter(NewLoginActivity ui) {
        super(ui);
    }

    /** 页面初始化：获取系统公告 */
    public void init() {
        // Sent with an explicitly empty Param array, so the notice request carries no parameters.
        sendRequestWithFlag("cms/systemNotice", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> result) {
                getUi().showSystemNotice(JSON.parseObject(result.getData(), SystemNoticeBean.class));
            }

            @Override
            public boolean autoShowLoadingDialog() {
                // This and isShowCompleteMsg both return false, opting the notice load out of the
                // observer's loading dialog and completion message.
                return false;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }
        }, 2, new Param[0]);
    }

    /** 回到页面时刷新系统配置 */
    public void refresh() {
        fetchSystemConfig();
    }

    /** 发送手机验证码，结果交给页面的倒计时 */
    public void sendVerifyCode(String phone, String countryCode) {
        sendRequestAlt("lingzhu/system/sendMessageV2", new BaseObserver<BaseResponse<String>>(getUi()) {
            // Empty: the countdown is driven from onComplete, which gets the success flag for both
            // outcomes.
            @Override
            public void onSuccess(BaseResponse<String> data) {
            }

            @Override
            public void onComplete(boolean success, int type, String errorMessage) {
                // The base handling runs first, then the page is told whether the send succeeded.
                super.onComplete(success, type, errorMessage);
                getUi().startCountDown(success);
            }
        }, new Param("phone", phone), new Param("country_code", countryCode));
    }

    /** 验证码登录；code 以数字发送 */
    public void loginWithVerifyCode(String phone, String code, int accountType, String countryCode) {
        // Long.parseLong runs before anything is sent: "012345" goes out as 12345, and an empty or
        // non-digit code throws NumberFormatException so no request is made.
        sendRequestAlt("lingzhu/user/login", new LoginObserver(), new Param("phone", phone),
                new Param("code", Long.parseLong(code)), new Param("account_type", accountType),
                new Param("country_code", countryCode));
    }

    /** 密码登录 */
    public void loginWithPassword(String phone, String password, String countryCode) {
        // The phone goes out under "account" with account_type fixed at 2, unlike code login,
        // which takes accountType from the caller.
        sendRequestWithFlag("lingzhu/user/loginPassword", new LoginObserver(), 8,
                new Param("account", phone), new Param("account_type", 2),
                new Param("password", password), new Param("country_code", countryCode));
    }

    /** 登录成功：保存用户、标记隐私政策已接受、登录云信，再交给页面跳转 */
    private class LoginObserver extends BaseObserver<BaseResponse<String>> {
        LoginObserver() {
            super(getUi());
        }

        @Override
        public void onSuccess(BaseResponse<String> response) {
            UserBean userBean = JSON.parseObject(response.getData(), UserBean.class);
            // Crash reports are tagged with the phone, or with the email when the phone is empty.
            CrashReport.setUserId(!TextUtils.isEmpty(userBean.getPhone()) ? userBean.getPhone() : userBean.getEmail());
            UserManager.insertUser(userBean);
            // The value written is String.valueOf(Integer.MAX_VALUE), that is "2147483647".
            PrefsHelper.getInstance().putValue("agreed_privacy_policy_version_new", String.valueOf(Integer.MAX_VALUE));
            // The page gets the user before NimLoginHelper.login is called.
            getUi().handleLoginSuccess(userBean);
            NimLoginHelper.getInstance().login(userBean);
        }

        @Override
        public boolean isLoadingDialogCancelable() {
            // Returning false keeps the loading dialog of a login request from being cancelled.
            return false;
        }
    }
}
