/*
 * Treats a non-null current user from UserManager as logged in. Otherwise it opens the default
 * login screen when a context is given and returns false.
 */
package com.lansarix.common.utils;

import android.content.Context;

import com.lansarix.common.db.manager.UserManager;

public class LoginChecker {

    /**
     * 已登录返回true；未登录时打开登录页并返回false
     */
    public static boolean checkLogin(Context context) {
        if (UserManager.selectCurrentUserInfo() != null) {
            return true;
        }
        if (context != null) {
            ActivityRouter.openLoginDefault(context);
        }
        return false;
    }
}
