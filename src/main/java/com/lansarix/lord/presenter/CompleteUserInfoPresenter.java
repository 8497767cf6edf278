/*
 * Drives the sign-up and profile-completion screen: each public method sends one request through
 * BasePresenter's helpers and hands the result, parsed from the response's JSON data string, back
 * to CompleteUserInfoActivity. The pre-register, pre-register check and password registration
 * calls each return a data object to the activity. completeUserInfo instead ends in
 * fetchUserBrief. logout does not wait for the server; it tears down the local session, messaging,
 * push and cache state in a fixed order right after sending its request.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.lansarix.common.beans.common.PreRegisterInfo;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.common.http.ApiClientFactory;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.LogoutEvent;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.CompleteUserInfoActivity;
import com.lansarix.lord.bean.response.CheckPreRegisterBean;
import com.lansarix.lord.bean.response.CheckVersionBean;
import com.lansarix.lord.jpush.JPushHelper;
import com.lansarix.lord.nim.LogoutHelper;
import com.lansarix.lord.nim.config.preference.Preferences;
import com.lansarix.lord.utils.NimLoginHelper;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CompleteUserInfoPresenter extends BasePresenter<CompleteUserInfoActivity> {
    public CompleteUserInfoPresenter(CompleteUserInfoActivity ui) {
        super(ui);
    }

    /**
     * Overrides the base hook so that a user update reported to this presenter closes the screen
     * through finishWithLogin instead of redrawing it.
     */
    @Override
    protected void onUserUpdated(UserBean user) {
        getUi().finishWithLogin();
    }

    /**
     * A null password is sent as an empty string, so the "password" key is always present.
     * "selfie" is always "" and "sex" is always 0, whatever the caller passes.
     */
    public void preRegister(String phone,
                            String nickname,
                            int nameType,
                            ArrayList<String> tagList,
                            String password) {
        sendRequestWithFlag("user/preRegister", new BaseObserver<BaseResponse<String>>(getUi()) {
            // Delegates unchanged, so failure handling is whatever the base observer does.
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                // The response data is a JSON string; it is parsed into PreRegisterInfo here and
                // handed to the activity without a null check.
                PreRegisterInfo info = JSON.parseObject(data.getData(), PreRegisterInfo.class);
                getUi().onPreRegisterInfoReady(info);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2,
                new Param("phone", phone),
                new Param("nickname", nickname),
                new Param("nameType", nameType),
                new Param("tagList", tagList),
                new Param("password", password == null ? "" : password),
                new Param("selfie", ""),
                new Param("sex", 0)
        );
    }

    /**
     * Unlike registerByPassword, the code is sent exactly as the string given, with no numeric
     * parsing. No dialog or message overrides are set, so the base observer's defaults apply.
     */
    public void checkPreRegister(String phone, String code, String pwd) {
        sendRequestWithFlag("user/checkPreRegister",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        CheckPreRegisterBean info = JSON.parseObject(data.getData(), CheckPreRegisterBean.class);
                        getUi().onPreRegisterChecked(info);
                    }
                },
                2,
                new Param("phone", phone),
                new Param("code", code),
                new Param("password", pwd)
        );
    }

    /**
     * The uid comes from UserManager when the request is built, and enName is sent under the key
     * "followList".
     */
    public void completeUserInfo(String nickname,
                                 ArrayList<String> tagList,
                                 String inviteCode,
                                 int nameType,
                                 List<String> enName,
                                 UserBean user_info) {
        sendRequestWithFlag("user/completeUserInfoV3",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        // The response body is not read; success only triggers a refresh of the
                        // user data through fetchUserBrief.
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
                }, 2,
                new Param("nickname", nickname),
                new Param("tagList", tagList),
                new Param("inviteCode", inviteCode),
                new Param("nameType", nameType),
                new Param("uid", UserManager.selectUid()),
                new Param("followList", enName));
    }

    /**
     * Posted straight through HttpRequests.post2, with null as the observer's UI, no loading
     * dialog and no completion message, so the check runs without visible feedback. onSuccess
     * still reports through getUi(). The version goes out as the text "98" and the platform as
     * "1".
     */
    public void checkLatestVersion() {
        HttpRequests.post2("lingzhu/system/get/lastesVersion",
                new BaseObserver<BaseResponse<String>>(null) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        CheckVersionBean version_info = JSON.parseObject(data.getData(), CheckVersionBean.class);
                        getUi().onCheckVersionResult(version_info);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                    @Override
                    public boolean isShowCompleteMsg() {
                        return false;
                    }
                },
                new Param("version", String.valueOf(98)),
                new Param("platform", "1")
        );
    }

    /**
     * Runs only when a non-empty uid is stored locally. It sends an alias request with action 3,
     * the uid as the alias and replace set. The static sequence is read and then incremented, so
     * consecutive calls get distinct numbers: if it is 5, this request uses 5 and the next one
     * uses 6.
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
     * Logs out of the NIM AuthService, then blanks the saved token before calling
     * LogoutHelper.logout.
     */
    private void clearNimSession() {
        NIMClient.getService(AuthService.class).logout();
        Preferences.saveUserToken("");
        LogoutHelper.logout();
    }

    /**
     * The local teardown below runs as soon as the request is queued, whatever the server answers.
     * sendJpushLogout reads the uid through UserManager.selectUid, so it is placed before
     * UserManager.delete.
     */
    public void logout() {

        sendRequestAlt("lingzhu/user/logout",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        //登出成功
                    }

                    // Marks the logout call as a background request.
                    @Override
                    public boolean isBackgroundRequest() {
                        return true;
                    }
                });
        clearNimSession();
        sendJpushLogout();
        UserManager.delete();
        // Subscribers to LogoutEvent run after the local user has been deleted and the NIM session
        // cleared; the API client cache is cleared last.
        EventBus.getDefault().post(new LogoutEvent());
        ApiClientFactory.clearCache();
    }

    /**
     * An empty or non-numeric code is refused with a toast before anything is sent, and "0042" is
     * sent as 42. The value 8 is passed unchanged to sendRequestWithFlag.
     */
    public void registerByPassword(String account, int account_type, String verify_code, String password) {
        // Long.parseLong also throws NumberFormatException for null, for text such as "12a" and
        // for values beyond the long range, so each of these gets the toast. "+7" and "-7" parse
        // and are sent.
        long code;
        try {
            code = Long.parseLong(verify_code);
        } catch (NumberFormatException e) {
            getUi().showToastRes(R.string.layouts_input_code);
            return;
        }
        sendRequestWithFlag("lingzhu/user/registerPasswordV2",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        // A response whose data parses to null stops here: nothing is stored and
                        // the UI is not told.
                        UserBean user = JSON.parseObject(data.getData(), UserBean.class);
                        if (user == null) {
                            return;
                        }
                        getUi().onUserBeanReceived(user);
                        //设置当前用户id
                        CrashReport.setUserId(TextUtils.isEmpty(user.getPhone()) ? user.getEmail() : user.getPhone());
                        // The user is stored before the privacy key is written as "2147483647"
                        // (Integer.MAX_VALUE as text) and before the NIM login, which receives the
                        // same user object.
                        UserManager.insertUser(user);
                        //注册成功默认同意隐私协议
                        PrefsHelper.getInstance().putValue("agreed_privacy_policy_version_new", String.valueOf(Integer.MAX_VALUE));
                        //登录云信
                        NimLoginHelper.getInstance().login(user);
                    }

                },
                8,
                new Param("account", account),
                new Param("code", code),
                new Param("account_type", account_type),
                new Param("password", password)
        );
    }
}
