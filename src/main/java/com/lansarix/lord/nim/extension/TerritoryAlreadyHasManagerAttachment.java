/*
 * Carries a TERRITORY_ALREADY_HAS_MANAGER attachment: a message type, a text, a manager type and
 * an InviteManagerBean under business_data. packData writes the four values under fixed keys, and
 * parseData reads the same keys back, so the key strings in the two methods must match.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 邀请成为管家-领土已有管家
 */
public class TerritoryAlreadyHasManagerAttachment extends CustomAttachment {

    private int messageType;
    private String content;
    private int manager_type;
    private InviteManagerBean business_data;

    public TerritoryAlreadyHasManagerAttachment() {
        super(CustomAttachmentType.TERRITORY_ALREADY_HAS_MANAGER);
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
        JSONObject object = new JSONObject();
        object.put("messageType", messageType);
        object.put("content", content);
        // The bean object is stored directly, and fastjson serializes its properties when the
        // JSONObject is written out.
        object.put("business_data", business_data);
        object.put("manager_type", manager_type);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // messageType and manager_type must both be present. getInteger returns null for a missing
        // key, and unboxing that into these int fields throws NullPointerException.
        this.messageType = data.getInteger("messageType");
        this.content = data.getString("content");
        this.manager_type = data.getInteger("manager_type");
        // Turning business_data back into JSON text and parsing it produces a typed
        // InviteManagerBean. The key must exist, since toString is called on its value.
        this.business_data = JSON.parseObject(data.get("business_data").toString(), InviteManagerBean.class);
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
