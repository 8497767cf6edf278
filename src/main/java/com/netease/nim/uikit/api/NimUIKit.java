/*
 * Static entry point the app uses to set up and drive the chat UI kit. Most methods pass settings,
 * listeners and view-holder registrations to NimUIKitImpl, or read its context, account and
 * observer lists back. login calls the SDK's AuthService directly and wraps the caller's callback,
 * so the account is recorded in NimUIKitImpl before the caller hears of success.
 * getUserInfoProvider returns the user-info cache singleton instead of going through NimUIKitImpl.
 */
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nim.uikit.location.LordLocationProvider;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * UIKit 对外接口
 */
public class NimUIKit {
    public static void init(Context context, UIKitOptions options) {
        // Context and options go to NimUIKitImpl, and getContext reads that context back from it.
        NimUIKitImpl.init(context, options);
    }

    public static Context getContext() {
        return NimUIKitImpl.getContext();
    }

    public static String getAccount() {
        // This is the account recorded by a successful login call.
        return NimUIKitImpl.getAccount();
    }

    /** 登录 SDK，成功后记下帐号再回调 */
    public static AbortableFuture<LoginInfo> login(final LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        // The SDK's own future is returned, so the caller can still abort the login. Only its
        // callback is replaced.
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(loginInfo);
        future.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // The account is stored before the caller's onSuccess runs, so getAccount already
                // returns the new account inside that callback. callback must not be null, because
                // every branch calls it.
                NimUIKitImpl.setAccount(param.getAccount());
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                // Failures and exceptions pass through unchanged and leave the stored account as
                // it was.
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
        return future;
    }

    public static void setLocationProvider(LordLocationProvider provider) {
        NimUIKitImpl.setLocationProvider(provider);
    }

    public static void setEarPhoneModeEnable(boolean enable) {
        NimUIKitImpl.setEarPhoneModeEnable(enable);
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        NimUIKitImpl.setCommonP2PSessionCustomization(customization);
    }

    public static void setSessionListener(SessionEventListener listener) {
        NimUIKitImpl.setSessionListener(listener);
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        NimUIKitImpl.setMsgRevokeFilter(filter);
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        NimUIKitImpl.registerMsgItemViewHolder(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        NimUIKitImpl.registerTipMsgViewHolder(viewHolder);
    }

    public static void startP2PSession(Context context, String account) {
        // This is the plain entry: no anchor message and a from value of 0.
        NimUIKitImpl.startP2PSession(context, account, null, 0);
    }

    public static void startP2PSession(Context context, String account, IMMessage anchor, int from) {
        NimUIKitImpl.startP2PSession(context, account, anchor, from);
    }

    public static void startTeamSession(Context context, String tid) {
        // Team sessions open without an anchor message.
        NimUIKitImpl.startTeamSession(context, tid, null);
    }

    public static NimUserInfoCache getUserInfoProvider() {
        // Not routed through NimUIKitImpl: it returns the cache singleton directly.
        return NimUserInfoCache.getInstance();
    }

    public static NimUIKitImpl.ObserverList<UserInfoObserver> getUserInfoObservable() {
        return NimUIKitImpl.getUserInfoObservable();
    }

    public static NimUIKitImpl.ObserverList<ContactChangedObserver> getContactChangedObservable() {
        return NimUIKitImpl.getContactChangedObservable();
    }

    public static NimUIKitImpl.TeamChangedObservable getTeamChangedObservable() {
        return NimUIKitImpl.getTeamChangedObservable();
    }
}
