/*
 * Attachment of type INVITE_TERRITORY_MANAGER_AGREEMENT carrying messageType, content,
 * manager_type, manager_name and an InviteManagerBean. packData writes these five values under the
 * same keys that parseData reads back, so the two methods round-trip. Renaming a key in one
 * without the other breaks that.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * ((C)(company)(1),I(individual)(2))
 */
public class InviteTerritoryManagerAgreementAttachment extends CustomAttachment {

    public InviteTerritoryManagerAgreementAttachment() {
        super(CustomAttachmentType.INVITE_TERRITORY_MANAGER_AGREEMENT);
    }


    /**
     * messageType : number
     * content : string
     * business_data: {// service_business参数
     * "owner":"String"   //店主唯一标识
     * "tile_x": 100       //地块x号
     * "tile_y": 200       //地块y号
     * "territory_id": 12   //领地id
     */
    private int messageType;
    private String content;
    private int manager_type;
    private String manager_name;
    /**
     * Held as a bean object. packData places it in the JSON object as is, and parseData rebuilds
     * it from the nested JSON text.
     */
    private InviteManagerBean business_data;

    public InviteManagerBean getBusiness_data() {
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

    public void setBusiness_data(InviteManagerBean business_data) {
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

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("messageType", messageType);
        data.put("content", content);
        data.put("business_data", business_data);
        data.put("manager_type", manager_type);
        data.put("manager_name", manager_name);
        return data;
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        messageType = jsonObject.getInteger("messageType");
        content = jsonObject.getString("content");
        // messageType and manager_type are unboxed from Integer, so a payload missing either key
        // throws NullPointerException here; missing string keys just leave null.
        manager_type = jsonObject.getInteger("manager_type");
        manager_name = jsonObject.getString("manager_name");
        // Requires business_data to be present. Its toString JSON text is re-parsed into a fresh
        // InviteManagerBean, which replaces any earlier one.
        business_data = JSON.parseObject(jsonObject.get("business_data").toString(), InviteManagerBean.class);
    }
}
