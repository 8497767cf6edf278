// Stand-in for the JPush push service (its servers and the SDK's delivery on the device): what the app's server pushes
// to an alias reaches this device when that alias is bound here, as JPush delivers it. A custom message goes to the
// receiver's onMessage; a notification is shown in the status bar and reported to onNotifyMessageArrived, and a tap on
// it reports onNotifyMessageOpened.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class LocalPush {
    private static int nextId = 1;

    private static boolean bound(Context context, String alias) {
        return alias != null && alias.equals(context.getSharedPreferences("jpush_local", Context.MODE_PRIVATE).getString("alias", null));
    }

    private static Intent intent(Context context, int kind) {
        return new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .addCategory(context.getPackageName()).putExtra(JPushMessage.EXTRA_KIND, kind);
    }

    /** Delivers a custom message to the device bound to the alias; false when no such device is here. */
    public static synchronized boolean pushMessage(Context context, String alias, String message, String extra) {
        if (!bound(context, alias)) return false;
        context.sendBroadcast(intent(context, JPushMessage.KIND_MESSAGE)
                .putExtra(JPushMessage.EXTRA_CONTENT, message).putExtra(JPushMessage.EXTRA_EXTRA, extra));
        return true;
    }

    /** Shows a notification on the device bound to the alias; false when no such device is here. */
    public static synchronized boolean pushNotification(Context context, String alias, String title, String content, String extras) {
        if (!bound(context, alias)) return false;
        Intent opened = intent(context, JPushMessage.KIND_NOTIFICATION_OPENED).putExtra(JPushMessage.EXTRA_TITLE, title)
                .putExtra(JPushMessage.EXTRA_CONTENT, content).putExtra(JPushMessage.EXTRA_EXTRA, extras);
        int id = nextId++;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(new NotificationChannel("jpush", "JPush", NotificationManager.IMPORTANCE_DEFAULT));
        nm.notify(id, new Notification.Builder(context, "jpush").setContentTitle(title).setContentText(content)
                .setSmallIcon(context.getApplicationInfo().icon).setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, opened,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)).build());
        context.sendBroadcast(new Intent(opened).putExtra(JPushMessage.EXTRA_KIND, JPushMessage.KIND_NOTIFICATION_ARRIVED));
        return true;
    }

    public static CustomMessage message(Intent intent) {
        CustomMessage m = new CustomMessage();
        m.message = intent.getStringExtra(JPushMessage.EXTRA_CONTENT);
        m.extra = intent.getStringExtra(JPushMessage.EXTRA_EXTRA);
        return m;
    }

    public static NotificationMessage notification(Intent intent) {
        NotificationMessage n = new NotificationMessage();
        n.notificationTitle = intent.getStringExtra(JPushMessage.EXTRA_TITLE);
        n.notificationContent = intent.getStringExtra(JPushMessage.EXTRA_CONTENT);
        n.notificationExtras = intent.getStringExtra(JPushMessage.EXTRA_EXTRA);
        return n;
    }
}
