/*
 * Holds a VISITING_TERRITORY attachment whose business_data block is parsed into a TerritoryBean,
 * alongside a message type.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.lord.bean.response.TerritoryBean;

/**
 * 查看领土
 */
public class VisitingTerritoryAttachment extends CustomAttachment {

    private TerritoryBean business_data;
    private int messageType;

    public VisitingTerritoryAttachment() {
        super(CustomAttachmentType.VISITING_TERRITORY);
    }

    public TerritoryBean getBusiness_data() {
        return business_data;
    }

    public int getMessageType() {
        return messageType;
    }

    @Override
    protected JSONObject packData() {
        // JSONObject.toJSON converts the bean into a JSON tree, which for a bean is a JSONObject,
        // hence the cast. The result carries the bean's properties as its keys.
        return (JSONObject)JSONObject.toJSON(business_data);
    }

    @Override
    protected void parseData(JSONObject data) {
        this.messageType = data.getInteger("messageType");
        // messageType must be present for the unboxing to succeed. business_data is re-parsed from
        // its JSON text into a TerritoryBean, so it must exist as well.
        this.business_data = JSON.parseObject(data.get("business_data").toString(), TerritoryBean.class);
    }

    public void setBusiness_data(TerritoryBean business_data) {
        this.business_data = business_data;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
