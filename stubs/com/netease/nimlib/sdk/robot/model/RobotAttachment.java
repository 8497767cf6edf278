// Stands in for the NetEase NIM SDK (not served): same API, local in-memory behaviour.
package com.netease.nimlib.sdk.robot.model;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class RobotAttachment implements MsgAttachment {
    private final String fromRobotAccount;
    private final String content;
    private final String target;
    private final String params;

    public RobotAttachment(String fromRobotAccount, String content, String target, String params) {
        this.fromRobotAccount = fromRobotAccount;
        this.content = content;
        this.target = target;
        this.params = params;
    }

    public String getFromRobotAccount() {
        return fromRobotAccount;
    }

    public String getRequestContent() {
        return content;
    }

    /**
     * Always false in this stub, unlike the SDK, where a reply sent by the robot reports true.
     */
    public boolean isRobotSend() {
        return false;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        o.put("robotAccid", fromRobotAccount);
        o.put("content", content);
        o.put("target", target);
        o.put("params", params);
        return o.toJSONString();
    }
}
