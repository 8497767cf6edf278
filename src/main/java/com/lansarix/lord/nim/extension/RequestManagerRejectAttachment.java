/*
 * Holds the payload of a custom message attachment whose type is fixed to REQUEST_MANAGER_REJECT:
 * a message type, a text, a manager name and manager type, and a BusinessData block. packData
 * flattens these fields into a fastjson JSONObject, and parseData fills them back from one. The
 * key strings in both methods must stay identical for a packed attachment to parse back.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 管家-拒绝申请
 */
public class RequestManagerRejectAttachment extends CustomAttachment {

    private int messageType;
    private String content;
    private String manager_name;
    private int manager_type;
    private BusinessData business_data;

    public RequestManagerRejectAttachment() {
        super(CustomAttachmentType.REQUEST_MANAGER_REJECT);
    }

    public BusinessData getBusiness_data() {
        return business_data;
    }

    public String getContent() {
        return content;
    }

    public String getManager_name() {
        return manager_name;
    }

    public int getManager_type() {
        return manager_type;
    }

    public int getMessageType() {
        return messageType;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("messageType", messageType);
        object.put("content", content);
        // The bean itself is stored here, and fastjson serializes its properties when the
        // JSONObject is written out as JSON text.
        object.put("business_data", business_data);
        object.put("manager_type", manager_type);
        object.put("manager_name", manager_name);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // messageType and manager_type must be present. getInteger returns null for a missing key,
        // and unboxing that into the int fields throws NullPointerException.
        this.messageType = data.getInteger("messageType");
        this.content = data.getString("content");
        this.manager_name = data.getString("manager_name");
        this.manager_type = data.getInteger("manager_type");
        // The nested business_data value is turned back into JSON text and parsed again, so it
        // becomes a typed BusinessData instead of a generic map. The key must be present, since
        // toString is called on the value.
        this.business_data = JSON.parseObject(data.get("business_data").toString(), BusinessData.class);
    }

    public void setBusiness_data(BusinessData business_data) {
        this.business_data = business_data;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setManager_name(String manager_name) {
        this.manager_name = manager_name;
    }

    public void setManager_type(int manager_type) {
        this.manager_type = manager_type;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
