/*
 * Wraps a received-territory notice as a CustomAttachment of type RECEIVED_TERRITORY. packData and
 * parseData both keep the bean under the data key, so a packed object read back through JSON text
 * restores the same fields.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class ReceivedTerritoryAttachment extends CustomAttachment{
    private int messageType;
    private ReceivedTerritoryBean bean;

    public ReceivedTerritoryAttachment() {
        super(CustomAttachmentType.RECEIVED_TERRITORY);
    }


    public ReceivedTerritoryBean getBean() {
        return bean;
    }

    public int getMessageType() {
        return messageType;
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("messageType", messageType);
        jsonObject.put("data", bean);
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        messageType = data.getInteger("messageType");
        // getString returns the data node as JSON text, and fastjson returns null for null text. A
        // missing data key therefore leaves bean null, but a missing messageType still throws on
        // unboxing.
        bean = JSON.parseObject(data.getString("data"), ReceivedTerritoryBean.class);
    }

    public void setBean(ReceivedTerritoryBean bean) {
        this.bean = bean;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
