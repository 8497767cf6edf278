/*
 * Handles JPush SDK callbacks and turns them into app actions. Tag, alias, check-tag and
 * mobile-number results go to the JPushHelper singleton before the superclass handler runs. Custom
 * messages are parsed into JPushExtra and, for the marquee type, posted on the default EventBus.
 * Arrived notifications are posted as a MessageEvent, and opened ones are routed by NotifySkipUtil
 * from their extras. The command, connect, dismiss and register callbacks have empty bodies.
 */
package com.lansarix.lord.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.log.LogUtils;
import com.lansarix.common.eventbus.JpushTerritoryEvent;
import com.lansarix.common.eventbus.MessageEvent;
import com.lansarix.lord.utils.NotifySkipUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    @Override
    public void onConnected(Context context, boolean b) {
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e("PushMessageReceiver", "[onMessage] " + customMessage);

        // A message with no extra data is dropped before parsing, so parseObject never sees a null
        // or empty string.
        if (customMessage == null || TextUtils.isEmpty(customMessage.extra)) {
            return;
        }

        // JSON keys missing from extra leave the matching fields at null or 0.
        JPushExtra jPushExtra = JSON.parseObject(customMessage.extra, JPushExtra.class);

        if (jPushExtra == null) {
            return;
        }

        String messageType = jPushExtra.getMessageType();

        // Switching on a null String throws NullPointerException, so a message with no type
        // returns here.
        if (messageType == null) {
            return;
        }

        // Only "mapMarqueeJMessage" is handled; any other type falls through and nothing happens.
        // For example, extra {"messageType":"mapMarqueeJMessage","tileX":3} posts an event whose
        // extra has tileX 3 and tileY 0.
        switch (messageType) {
            case "mapMarqueeJMessage"://跑马灯
                EventBus.getDefault().post(new JpushTerritoryEvent(customMessage.message, jPushExtra));
                break;
        }
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        // This key holds the extra value JPush attaches to the notification button that was
        // tapped.
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        if (nActionExtra == null) {
            Log.d("PushMessageReceiver", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        //这些 extra 目前没有绑定任何动作
        if (nActionExtra.equals("my_extra1")) {
        } else if (nActionExtra.equals("my_extra2")) {
        } else if (nActionExtra.equals("my_extra3")) {
        } else {
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean b, int i) {
        super.onNotificationSettingsCheck(context, b, i);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        LogUtils.e("[onNotifyMessageArrived] " + notificationMessage);

        String content = notificationMessage.notificationContent;
        String title = notificationMessage.notificationTitle;
        // The MessageEvent constructor takes content first and title second, which is the reverse
        // of the order in which they are read above.
        EventBus.getDefault().post(new MessageEvent(content, title));
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e("PushMessageReceiver", "[onNotifyMessageOpened] " + notificationMessage);

        // NotifySkipUtil chooses the destination from the notification's extras. This method does
        // no parsing of its own.
        NotifySkipUtil.navigate(context, notificationMessage.notificationExtras);
    }

    @Override
    public void onRegister(Context context, String s) {
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }
}
