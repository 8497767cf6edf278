/*
 * Reads user profiles through the SDK's UserService: getUserInfo returns the locally held profile,
 * while the remote path fetches one account and turns the list result into a single-user callback.
 * getUserInfoAsync puts a simpler result callback on top of the remote path. Results arrive
 * through SDK callbacks, not return values, and this class stores nothing.
 */
package com.netease.nim.uikit.impl.cache;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.Collections;
import java.util.List;

/**
 * 用户资料缓存：读 SDK 本地资料，缺失时向 SDK 拉取；也是 UIKit 的用户资料提供者
 */
public class NimUserInfoCache {
    private static final NimUserInfoCache INSTANCE = new NimUserInfoCache();

    public static NimUserInfoCache getInstance() {
        return INSTANCE;
    }

    public NimUserInfo getUserInfo(String account) {
        // Callers such as UserInfoHelper handle a null result.
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

    public void getUserInfoFromRemote(final String account, final RequestCallback<NimUserInfo> callback) {
        NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                .setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                    @Override
                    public void onResult(int code, List<NimUserInfo> users, Throwable exception) {
                        // With a null callback the fetch still runs, but its result is dropped.
                        if (callback == null) return;
                        // The exception is checked before the code, so a call that carries an
                        // exception reports only onException; success with a null or empty list
                        // reports onSuccess(null).
                        if (exception != null) callback.onException(exception);
                        else if (code != ResponseCode.RES_SUCCESS) callback.onFailed(code);
                        else callback.onSuccess(users == null || users.isEmpty() ? null : users.get(0));
                    }
                });
    }

    /**
     * Always fetches remotely and never reads the local profile first.
     */
    public void getUserInfoAsync(String account, final SimpleCallback<UserInfo> callback) {
        getUserInfoFromRemote(account, new RequestCallback<NimUserInfo>() {
            @Override
            public void onSuccess(NimUserInfo param) {
                // A successful call that found no user still reports false, paired with the
                // success code; for example, an empty list gives onResult(false, null,
                // RES_SUCCESS).
                callback.onResult(param != null, param, ResponseCode.RES_SUCCESS);
            }

            @Override
            public void onFailed(int code) {
                callback.onResult(false, null, code);
            }

            @Override
            public void onException(Throwable exception) {
                // Exceptions are reduced to the exception response code, and the Throwable itself
                // is dropped.
                callback.onResult(false, null, ResponseCode.RES_EXCEPTION);
            }
        });
    }
}
