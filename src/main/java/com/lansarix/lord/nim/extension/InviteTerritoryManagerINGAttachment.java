/*
 * Attachment of type INVITE_TERRITORY_MANAGER_ING carrying messageType, content, manager_type and
 * an InviteManagerBean; unlike the agreement and reject attachments it has no manager_name.
 * packData writes these four values under the keys parseData reads back, so the two must keep
 * matching key names.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * ((C)(company)(1),I(individual)(2))
 */
public class InviteTerritoryManagerINGAttachment extends CustomAttachment {

    public InviteTerritoryManagerINGAttachment() {
        super(CustomAttachmentType.INVITE_TERRITORY_MANAGER_ING);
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
    private InviteManagerBean business_data;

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

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("messageType", messageType);
        data.put("content", content);
        // The bean goes in as an object rather than JSON text; parseData later turns its string
        // form back into an InviteManagerBean.
        data.put("business_data", business_data);
        data.put("manager_type", manager_type);
        return data;
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        messageType = jsonObject.getInteger("messageType");
        content = jsonObject.getString("content");
        // Both int fields are unboxed from Integer, so the payload must contain messageType and
        // manager_type or a NullPointerException is thrown.
        manager_type = jsonObject.getInteger("manager_type");
        // A missing business_data key throws here, since toString is called on the result of get.
        business_data = JSON.parseObject(jsonObject.get("business_data").toString(), InviteManagerBean.class);
    }
}
