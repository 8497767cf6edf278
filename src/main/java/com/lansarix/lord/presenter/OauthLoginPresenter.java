/*
 * Exchanges a one-click login access token for a user record and finishes signing in on the
 * client. The parsed user is stored through UserManager, a privacy-policy preference is written,
 * the activity receives the user, and NimLoginHelper logs that user in.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.lord.activity.OauthLoginActivity;
import com.lansarix.lord.utils.NimLoginHelper;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class OauthLoginPresenter extends BasePresenter<OauthLoginActivity> {
    
    public OauthLoginPresenter(OauthLoginActivity oauthLoginActivity) {
        super(oauthLoginActivity);
    }

    public void oneClickLogin(String token) {
        sendRequestWithFlag("lingzhu/user/oneClickLogin", new BaseObserver<BaseResponse<String>>(getUi()) {

            // The text means "Logging in...". The next hook makes the dialog non-cancelable, so
            // the user cannot dismiss it while the login is in progress.
            @Override
            public String getLoadingMsg() {
                return "正在登录...";
            }

            @Override
            public boolean isLoadingDialogCancelable() {
                return false;
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                UserBean userBean = JSON.parseObject(data.getData(), UserBean.class);
                // The user is stored before the activity is notified and before the NIM login, so
                // both of those steps run after the record exists.
                UserManager.insertUser(userBean);

                // Writes Integer.MAX_VALUE, the largest int, as the agreed privacy-policy version.
                // Any numeric comparison against a real version number would therefore find it at
                // least as high.
                PrefsHelper.getInstance().putValue("agreed_privacy_policy_version_new", String.valueOf(Integer.MAX_VALUE));
                getUi().handleLoginUser(userBean);
                NimLoginHelper.getInstance().login(userBean);
            }
        }, 1, new Param("access_token", token));
    }
}
