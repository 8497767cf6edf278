/*
 * Keeps the latest UserInfo2 in memory and mirrors it as fastjson text under one key in a private
 * SharedPreferences file. save writes both copies; getUserInfo reads the file only while the
 * memory copy is null, which restores the data after a process restart.
 */
package com.lansarix.common.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.application.BaseApplication;

/**
 * 保存 {@link UserInfo2}：内存一份，SharedPreferences 一份（进程重启后可读）
 */
public class UserInfoManager {
    private static final String PREFS = "user_info2";
    private static final String KEY = "info";
    private static volatile UserInfoManager instance;
    private UserInfo2 userInfo;

    /**
     * Double-checked locking on the volatile field creates one instance per process.
     */
    public static UserInfoManager getInstance() {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) instance = new UserInfoManager();
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        // Needs the BaseApplication instance to exist before any save or read.
        return BaseApplication.getInstance().getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void save(UserInfo2 info) {
        userInfo = info;
        // putString with null removes the key, so after save(null) getUserInfo returns null; apply
        // writes to disk in the background.
        prefs().edit().putString(KEY, info == null ? null : JSON.toJSONString(info)).apply();
    }

    public UserInfo2 getUserInfo() {
        // Lazy restore: the stored JSON is parsed once, and later calls return the same object.
        if (userInfo == null) {
            String json = prefs().getString(KEY, null);
            if (json != null) userInfo = JSON.parseObject(json, UserInfo2.class);
        }
        return userInfo;
    }
}
