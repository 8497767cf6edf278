/*
 * Backs the settings screen: it shows or hides the user's live address, uploads a new one, and
 * logs out. showLiveAddress and hideLiveAddress both go through updateShowLiveAddress, sending 1
 * and 2 respectively, and a successful change refreshes the user through fetchUserBrief.
 * updateLiveAddress's boolean picks both the feedback and the follow-up step: with feedback it
 * refreshes directly, and without it it chains into showLiveAddress. logout clears local session,
 * push and cache state straight after queuing its request.
 */
package com.lansarix.lord.presenter;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.common.http.ApiClientFactory;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.LogoutEvent;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.SetActivity;
import com.lansarix.lord.jpush.JPushHelper;
import com.lansarix.lord.nim.LogoutHelper;
import com.lansarix.lord.nim.config.preference.Preferences;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

public class SettingsPresenter extends BasePresenter<SetActivity> {
    public SettingsPresenter(SetActivity ui) {
        super(ui);
    }

    /**
     * Always shows a loading dialog and a success message, so the silent path of updateLiveAddress
     * still ends with visible feedback from this second request.
     */
    private void updateShowLiveAddress(int show_live_address) {
        HttpRequests.post2("lingzhu/user/update/show/live/address",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        fetchUserBrief();
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                },
                new Param("show_live_address", show_live_address));
    }

    /**
     * Skips the push alias call when no uid, or an empty one, is stored. Otherwise it sends action
     * 3 with replace set and post-increments the shared static sequence, so each request gets its
     * own number.
     */
    private void sendJpushLogout() {
        String uid = UserManager.selectUid();
        if (uid != null && !uid.isEmpty()) {
            JPushHelper.JPushAliasRequest request = new JPushHelper.JPushAliasRequest();
            request.action = 3;
            request.alias = uid;
            request.replace = true;
            JPushHelper.getInstance().sendAlias(getUi(), JPushHelper.sequence++, request);
        }
    }

    /**
     * Logs out of NIM, then overwrites the saved token with an empty string before
     * LogoutHelper.logout.
     */
    private void clearNimSession() {
        NIMClient.getService(AuthService.class).logout();
        Preferences.saveUserToken("");
        LogoutHelper.logout();
    }

    public void hideLiveAddress() {
        updateShowLiveAddress(2);
    }

    /**
     * Local cleanup does not wait for the server reply. The push logout runs before
     * UserManager.delete because it reads the uid through UserManager.selectUid; the cache is
     * cleared after LogoutEvent is posted.
     */
    public void logout() {

        sendRequestAlt("lingzhu/user/logout",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        //登出成功
                    }

                    @Override
                    public boolean isBackgroundRequest() {
                        return true;
                    }
                });
        clearNimSession();
        sendJpushLogout();
        UserManager.delete();
        EventBus.getDefault().post(new LogoutEvent());
        ApiClientFactory.clearCache();
    }

    public void showLiveAddress() {
        updateShowLiveAddress(1);
    }

    /**
     * should_show_loading_dialog controls the dialog, the success message and the follow-up step.
     * With true, success calls fetchUserBrief. With false, success calls showLiveAddress, which
     * sends show_live_address=1 with its own dialog before refreshing, so the address becomes
     * visible after a silent update.
     */
    public void updateLiveAddress(double lat, double lng, String live_address, final boolean should_show_loading_dialog) {
        HttpRequests.post2("lingzhu/user/update/live/address",
                new BaseObserver<BaseResponse<String>>(getUi()) {

                    @Override
                    public boolean autoShowLoadingDialog() {
                        // The parameter is declared final so that the anonymous observer can read
                        // it in all three overrides.
                        return should_show_loading_dialog;
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        if (should_show_loading_dialog) {
                            fetchUserBrief();
                        } else {
                            showLiveAddress();
                        }
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return should_show_loading_dialog;
                    }
                },
                new Param("lat", lat),
                new Param("lng", lng),
                new Param("live_address", live_address));
    }
}
