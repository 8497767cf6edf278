// Stand-in for cn.jpush.android.api.NotificationMessage (a JPush notification, delivered by LocalPush).
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{title=" + notificationTitle + ", content=" + notificationContent + ", extras=" + notificationExtras + "}";
    }
}
