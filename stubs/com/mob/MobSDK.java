// Stand-in for MobSDK (vendor SDK, not served by Maven Central): keeps the context and the privacy grant locally.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;
    private static boolean policyGranted;
    private static boolean allowDialog;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Only stores the choice and answers at once, with no network call; MobSDK sends the user's
     * choice to its servers.
     */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            if (context == null) callback.onFailure(new IllegalStateException("MobSDK.init was not called"));
            else callback.onComplete(null);
        }
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }

    public static void setAllowDialog(boolean allow) {
        allowDialog = allow;
    }
}
