// Stand-in for cn.jpush.android.service.JPushMessageReceiver: receives the local alias results broadcast by the
// JPushInterface stand-in and the messages and notifications that the LocalPush stand-in delivers.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.LocalPush;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) return;
        // Only alias results, custom messages and notification arrival or opening are dispatched
        // here, so the tag, mobile number, command, connection, registration, dismiss,
        // multi-action and settings callbacks are never called by this stub, while the real SDK
        // calls them for its own events.
        if (JPushMessage.kindOf(intent) == JPushMessage.KIND_ALIAS) {
            onAliasOperatorResult(context, JPushMessage.fromIntent(intent));
        } else if (JPushMessage.kindOf(intent) == JPushMessage.KIND_MESSAGE) {
            onMessage(context, LocalPush.message(intent));
        } else if (JPushMessage.kindOf(intent) == JPushMessage.KIND_NOTIFICATION_ARRIVED) {
            onNotifyMessageArrived(context, LocalPush.notification(intent));
        } else if (JPushMessage.kindOf(intent) == JPushMessage.KIND_NOTIFICATION_OPENED) {
            onNotifyMessageOpened(context, LocalPush.notification(intent));
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
