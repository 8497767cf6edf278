package com.lansarix.lord.utils;

import android.content.Context;

/**
 * Carrier one-tap sign-in. No carrier service is reachable here, so it is never available and the
 * screen falls back to the code login.
 */
public class OneKeyLoginUtils {
    private static OneKeyLoginUtils instance;

    private OneKeyLoginUtils(Context context) {
    }

    public static synchronized OneKeyLoginUtils getInstance(Context context) {
        if (instance == null) instance = new OneKeyLoginUtils(context.getApplicationContext());
        return instance;
    }

    public boolean isAvailable() {
        return false;
    }
}
