package com.lansarix.lord.nim;

import com.lansarix.lord.nim.config.preference.Preferences;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

/**
 * Signs out of chat and forgets the stored chat token.
 */
public class LogoutHelper {
    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
        Preferences.saveUserToken("");
        DemoCache.setAccount(null);
    }
}
