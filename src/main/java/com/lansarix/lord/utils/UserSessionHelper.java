package com.lansarix.lord.utils;

import com.lansarix.common.beans.common.UserBean;

/**
 * Keeps the IM session of the signed-in user alive: updating the user signs in to NIM again with
 * that user's account.
 */
public class UserSessionHelper {
    private static final UserSessionHelper INSTANCE = new UserSessionHelper();

    public static UserSessionHelper getInstance() {
        return INSTANCE;
    }

    public void updateUser(UserBean user) {
        if (user == null) return;
        NimLoginHelper.getInstance().login(user);
    }
}
