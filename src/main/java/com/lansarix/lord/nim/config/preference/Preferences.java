/*
 * Stores and reads the IM login account and token as strings in a private SharedPreferences file
 * named "NIM_MODULE". The file is opened through the context held by DemoCache. Each save writes
 * through commit before returning. Each read returns null when nothing was stored under that key.
 */
package com.lansarix.lord.nim.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansarix.lord.nim.DemoCache;

/**
 * App偏好设置
 */
public class Preferences {

    private static final String KEY_USER_ACCOUNT = "nim_account";
    private static final String KEY_USER_TOKEN = "nim_token";

    /**
     * Every read and write goes through here, so DemoCache must already hold a context before any
     * of these methods is called.
     */
    static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences("NIM_MODULE", Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        return getSharedPreferences().getString(key, null);
    }

    private static void saveString(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, value);
        // commit writes synchronously, so a getUserAccount or getUserToken call right after a save
        // sees the new value.
        editor.commit();
    }

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }

}
