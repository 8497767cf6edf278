/*
 * Treats the app as ready when UserManager yields a non-empty token; a null or empty token means
 * not ready.
 */
package com.lansarix.common.utils;

import android.text.TextUtils;

import com.lansarix.common.db.manager.UserManager;

/**
 * 应用状态：已有登录用户时视为就绪
 */
public class AppStatus {

    public static boolean isReady() {
        return !TextUtils.isEmpty(UserManager.selectToken());
    }
}
