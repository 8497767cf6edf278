// Stands in for the NetEase NIM SDK (not served): same API, local in-memory behaviour.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NimEngine;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import java.io.File;

public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        return NimEngine.newMessage(sessionId, type, MsgTypeEnum.text, text, null);
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum type) {
        return NimEngine.newMessage(sessionId, type, MsgTypeEnum.tip, null, null);
    }

    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum type, long time) {
        NimEngine.Msg m = NimEngine.newMessage(sessionId, type, MsgTypeEnum.undef, null, null);
        m.time = time;
        return m;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum type, File file, String displayName) {
        ImageAttachment a = new ImageAttachment();
        a.setPath(file.getPath());
        a.setSize(file.length());
        a.setDisplayName(displayName);
        android.graphics.BitmapFactory.Options o = new android.graphics.BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(file.getPath(), o);
        a.setWidth(o.outWidth);
        a.setHeight(o.outHeight);
        return NimEngine.newMessage(sessionId, type, MsgTypeEnum.image, "[图片]", a);
    }

    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum type, File file, long duration,
                                               int width, int height, String displayName) {
        VideoAttachment a = new VideoAttachment();
        a.setPath(file.getPath());
        a.setSize(file.length());
        a.setDuration(duration);
        a.setWidth(width);
        a.setHeight(height);
        a.setDisplayName(displayName);
        return NimEngine.newMessage(sessionId, type, MsgTypeEnum.video, "[视频]", a);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, String content,
                                                MsgAttachment attachment, CustomMessageConfig config) {
        IMMessage m = NimEngine.newMessage(sessionId, type, MsgTypeEnum.custom, content, attachment);
        if (config != null) m.setConfig(config);
        return m;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, String content, MsgAttachment attachment) {
        return createCustomMessage(sessionId, type, content, attachment, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, MsgAttachment attachment) {
        return createCustomMessage(sessionId, type, null, attachment, null);
    }

    /**
     * robotType is ignored in this stub and never reaches the attachment, unlike the NIM SDK,
     * which carries the robot message type in the robot request.
     */
    public static IMMessage createRobotMessage(String sessionId, SessionTypeEnum type, String robotAccount, String text,
                                               String robotType, String content, String target, String params) {
        return NimEngine.newMessage(sessionId, type, MsgTypeEnum.robot, text,
                new RobotAttachment(robotAccount, content, target, params));
    }
}
