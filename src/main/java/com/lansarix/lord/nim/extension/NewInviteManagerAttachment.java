/*
 * Converts a manager-invite notice between JSON and typed fields, as a CustomAttachment of type
 * NEW_INVITE_MANAGER. packData writes the four fields under the same keys that parseData reads.
 * The business_data object is bound to InviteManagerBean.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 新的邀请管理协议 message_type = 24
 */
public class NewInviteManagerAttachment extends CustomAttachment {
    private int messageType;
    private String content;
    /**
     * Nested payload. It is read from the business_data key by printing that node back to JSON
     * text and binding the text to InviteManagerBean.
     */
    private InviteManagerBean business_data;
    private int manager_type;

    public NewInviteManagerAttachment() {
        super(CustomAttachmentType.NEW_INVITE_MANAGER);
    }

    public InviteManagerBean getBusiness_data() {
        return business_data;
    }

    public String getContent() {
        return content;
    }

    public int getManager_type() {
        return manager_type;
    }

    public int getMessageType() {
        return messageType;
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("messageType", messageType);
        jsonObject.put("content", content);
        jsonObject.put("business_data", business_data);
        jsonObject.put("manager_type", manager_type);
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        // messageType and manager_type come from getInteger and are unboxed into int. A payload
        // missing either key throws NullPointerException.
        messageType = data.getInteger("messageType");
        content = data.getString("content");
        manager_type = data.getInteger("manager_type");
        // Calling toString on a missing business_data key throws NullPointerException, so parsing
        // fails after the other three fields are already set.
        business_data = JSON.parseObject(data.get("business_data").toString(), InviteManagerBean.class);
    }

    public void setBusiness_data(InviteManagerBean business_data) {
        this.business_data = business_data;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setManager_type(int manager_type) {
        this.manager_type = manager_type;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
