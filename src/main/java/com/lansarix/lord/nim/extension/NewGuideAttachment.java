/*
 * Custom attachment whose parseData reads a message type and a NewGuideBean from a JSON object;
 * the setters can replace either value afterwards.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Objects;

public class NewGuideAttachment extends CustomAttachment {
    private static final long serialVersionUID = -1926292182270144567L;

    private int messageType;

    private NewGuideBean newGuideBean;

    /**
     * Only code in this package can construct it, and the type is handed to CustomAttachment.
     */
    NewGuideAttachment(int type) {

        super(type);
    }

    public int getMessageType() {

        return messageType;
    }

    public NewGuideBean getNewGuideBean() {

        return newGuideBean;
    }

    @Override
    protected void parseData(JSONObject data) {

        // The key must be present, because a null from getInteger cannot unbox into the int field.
        messageType = data.getInteger("messageType");

        // Whether business_data arrives as a nested object or as JSON text, it is stringified and
        // then parsed into one NewGuideBean; a missing key throws.
        newGuideBean = JSON.parseObject(Objects.requireNonNull(data.get("business_data")).toString(),NewGuideBean.class);

    }

    public void setMessageType(int messageType) {

        this.messageType = messageType;
    }

    public void setNewGuideBean(NewGuideBean newGuideBean) {

        this.newGuideBean = newGuideBean;
    }

    @Override
    protected JSONObject packData() {

        return null;
    }
}
