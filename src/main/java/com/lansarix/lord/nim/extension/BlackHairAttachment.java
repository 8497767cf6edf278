/*
 * Custom message carrying a BlackHairBean. packData turns the bean into a JSONObject for sending.
 * parseData reads messageType and rebuilds the bean from the business_data key, which must be
 * present or the toString call throws.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 有人拉黑头发自定义消息
 */

public class BlackHairAttachment extends CustomAttachment {

    private BlackHairBean business_data;
    private int messageType;

    public BlackHairAttachment() {
        super(CustomAttachmentType.BLACK_HAIR);
    }

    @Override
    protected JSONObject packData() {
        // fastjson converts the bean's properties into a JSONObject, which makes the cast hold.
        // messageType is not part of what is packed.
        return (JSONObject) JSON.toJSON(business_data);
    }

    @Override
    protected void parseData(JSONObject data) {
        messageType = data.getInteger("messageType");
        // 反序列化
        String business_data = data.get("business_data").toString();
        // Round trip from the fetched business_data value to text and back into a BlackHairBean.
        this.business_data = JSON.parseObject(business_data, BlackHairBean.class);
    }

    public BlackHairBean getBusiness_data() {
        return business_data;
    }

    public void setBusiness_data(BlackHairBean business_data) {
        this.business_data = business_data;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

}
