// Stand-in for the JPush SDK entry point (cn.jpush.android.api.JPushInterface): nothing is sent to or received from a
// push server. The alias is kept on the device and each alias request is answered locally to JPushMessageReceiver.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class JPushInterface {
    /** Action the local results are broadcast with (to the app's own JPushMessageReceiver). */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    private static final String PREFS = "jpush_local";
    private static boolean debug;

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    public static void init(Context context) {
        if (debug) Log.d("JPushInterface", "local push, alias=" + prefs(context).getString("alias", null));
    }

    /** No server to report the opened notification to; logged only. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        if (debug) Log.d("JPushInterface", "notification opened " + msgId + " sdk=" + whichPushSDK);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        deliver(context, sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
        deliver(context, sequence, null);
    }

    public static void getAlias(Context context, int sequence) {
        deliver(context, sequence, prefs(context).getString("alias", null));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void deliver(Context context, int sequence, String alias) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName()).addCategory(context.getPackageName());
        intent.putExtra(JPushMessage.EXTRA_KIND, JPushMessage.KIND_ALIAS);
        intent.putExtra(JPushMessage.EXTRA_SEQUENCE, sequence);
        intent.putExtra(JPushMessage.EXTRA_ALIAS, alias);
        intent.putExtra(JPushMessage.EXTRA_ERROR_CODE, 0);
        context.sendBroadcast(intent);
    }
}
