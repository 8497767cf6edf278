/*
 * Logs in to the NIM IM service through NimUIKit with a user's yunchat id and token, using one
 * eagerly created shared instance. On success it dismisses the progress dialog, records the
 * account in DemoCache, saves the account and token to Preferences, applies the stored
 * notification settings and then runs the optional callback. On failure or exception it only logs
 * and dismisses the dialog, so the callback never runs.
 */
package com.lansarix.lord.utils;

import android.util.Log;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.lord.nim.DemoCache;
import com.lansarix.lord.nim.config.preference.Preferences;
import com.lansarix.lord.nim.config.preference.UserPreferences;

public class NimLoginHelper {
    private static NimLoginHelper instance = new NimLoginHelper();

    private NimLoginHelper() {
    }

    public static NimLoginHelper getInstance() {
        return instance;
    }

    public void login(UserBean user) {
        // Same as login with a callback, except that nothing is notified when it completes.
        login(user, null);
    }

    public void login(final UserBean user, LoginCallback callback) {
        NimUIKit.login(new LoginInfo(user.getYunchat_id(), user.getYunchat_token()), new RequestCallback<LoginInfo>() {

            @Override
            public void onSuccess(LoginInfo param) {

                Log.e(getClass().getName(), "云信登录onSuccess");
                dismissProgress();

                // The account and credentials are stored before the callback runs, so code in
                // onLoginFinished can read them.
                DemoCache.setAccount(user.getYunchat_id());

                saveCredentials(user.getYunchat_id(), user.getYunchat_token());

                // 初始化消息提醒
                syncNotificationConfig();

                if (callback != null) callback.onLoginFinished();
            }

            @Override
            public void onFailed(int code) {

                Log.e(getClass().getName(), "云信登录 onFailed(),code=" + code);
                dismissProgress();
            }

            @Override
            public void onException(Throwable exception) {

                Log.e(getClass().getName(), "云信登录 onException(),exception=" + exception);
                dismissProgress();
            }
        });
    }

    private void dismissProgress() {
        DialogMaker.dismissProgressDialog();
    }

    private void saveCredentials(String account, String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    /**
     * Applies the user's notification on/off preference, then the status-bar config. When no
     * config is saved, the DemoCache default is used and saved so that later logins find it.
     */
    private void syncNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());


        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }

        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    public interface LoginCallback {
        void onLoginFinished();
    }
}
