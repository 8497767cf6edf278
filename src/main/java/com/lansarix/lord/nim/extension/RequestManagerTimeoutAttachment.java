/*
 * Carries the payload for a REQUEST_MANAGER_TIMEOUT attachment: a message type, a text and a
 * BusinessData block. packData writes these three under fixed keys and parseData reads the same
 * keys back, so renaming a key on one side breaks the round trip.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 管家-申请超时 消息
 */
public class RequestManagerTimeoutAttachment extends CustomAttachment {

    private int messageType;
    private String content;
    private BusinessData business_data;

    public RequestManagerTimeoutAttachment() {
        super(CustomAttachmentType.REQUEST_MANAGER_TIMEOUT);
    }

    public BusinessData getBusiness_data() {
        return business_data;
    }

    public String getContent() {
        return content;
    }

    public int getMessageType() {
        return messageType;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("messageType", messageType);
        object.put("content", content);
        object.put("business_data", business_data);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing messageType key makes getInteger return null, which throws when unboxed into
        // the int field.
        this.messageType = data.getInteger("messageType");
        this.content = data.getString("content");
        // Re-parsing the string form of business_data yields a typed BusinessData. The key must
        // exist, or toString is called on null.
        this.business_data = JSON.parseObject(data.get("business_data").toString(), BusinessData.class);
    }

    public void setBusiness_data(BusinessData business_data) {
        this.business_data = business_data;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
