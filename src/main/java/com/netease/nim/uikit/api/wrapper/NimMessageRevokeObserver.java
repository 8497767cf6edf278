/*
 * Handles SDK recall notifications. Unless the registered MsgRevokeFilter says to ignore the
 * message, the recalled message is deleted from local history. A local tip saying who recalled it
 * is then saved into the same session.
 */
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

/**
 * 消息撤回观察者：未被过滤的撤回消息在本地删除，并插入一条撤回提示
 */
public class NimMessageRevokeObserver implements Observer<RevokeMsgNotification> {
    @Override
    public void onEvent(RevokeMsgNotification notification) {
        IMMessage message = notification == null ? null : notification.getMessage();
        // A null notification or a null message is ignored.
        if (message == null) return;
        MsgRevokeFilter filter = NimUIKitImpl.getMsgRevokeFilter();
        // Without a filter, every recall is handled.
        if (filter != null && filter.shouldIgnore(message)) return;
        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
        // The user's own messages read "你" (you). For others, the sender's P2P title name appears
        // in quotes, even in team sessions.
        String who = message.getFromAccount() != null && message.getFromAccount().equals(NimUIKitImpl.getAccount())
                ? "你" : "\"" + UserInfoHelper.getUserTitleName(message.getFromAccount(), SessionTypeEnum.P2P) + "\"";
        IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
        tip.setContent(who + "撤回了一条消息");
        // The tip is stored as a delivered local message with unread counting turned off, so it
        // does not add to the session's unread count.
        tip.setStatus(MsgStatusEnum.success);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        tip.setConfig(config);
        NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
    }
}
