/*
 * Base for custom message attachments: stores the type code, sends incoming JSON to the subclass's
 * parseData, and builds outgoing JSON by wrapping the subclass's packData result with that code
 * through CustomAttachParser.packData.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息基类
 */

public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    public void fromJson(JSONObject data) {
        // A null object skips parseData, so fields keep their defaults.
        if (data != null) {
            parseData(data);
        }
    }

    public int getType() {
        return type;
    }

    @Override
    public String toJson(boolean send) {
        // The send flag is not used; sending and storing produce the same text.
        return CustomAttachParser.packData(type, packData());
    }

    /**
     * 解析附件
     *
     * @param data 数据
     */
    protected abstract void parseData(JSONObject data);

    /**
     * 打包附件
     *
     * @return 附件
     */
    protected abstract JSONObject packData();
}
