/*
 * Custom attachment that parseData fills with a message type and an ExpertnoReportBean taken from
 * a JSON object; the setters can replace both later.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Objects;

public class ExpertnoReportAttachment extends CustomAttachment {

    private int messageType;

    private ExpertnoReportBean expertnoReportBean;

    /**
     * Package-private, so only this package creates it; the type is handed to CustomAttachment.
     */
    ExpertnoReportAttachment(int type) {
        super(type);
    }

    public ExpertnoReportBean getExpertnoReportBean() {
        return expertnoReportBean;
    }

    public int getMessageType() {
        return messageType;
    }

    @Override
    protected void parseData(JSONObject data) {
        messageType = data.getInteger("messageType");
        // The value under business_data is stringified and then parsed as one ExpertnoReportBean
        // object; requireNonNull throws if the key is absent, and messageType above must be
        // present too or unboxing fails.
        expertnoReportBean = JSON.parseObject(Objects.requireNonNull(data.get("business_data")).toString(),ExpertnoReportBean.class);
    }

    public void setExpertnoReportBean(ExpertnoReportBean expertnoReportBean) {
        this.expertnoReportBean = expertnoReportBean;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    @Override
    protected JSONObject packData() {
        return null;
    }
}
