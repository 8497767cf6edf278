/*
 * Custom message for consulting a user about a territory, typed CONSULT_TERRITORY. It carries a
 * TerritoryBean: packData turns the bean into a JSONObject, and parseData reads messageType and
 * rebuilds the bean from the business_data key.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.lord.bean.response.TerritoryBean;

/**
 * 向指定用户咨询领地的自定义消息
 */

public class ConsultTerritoryAttachment extends CustomAttachment {

    private TerritoryBean business_data;
    private int messageType;

    public ConsultTerritoryAttachment() {
        super(CustomAttachmentType.CONSULT_TERRITORY);
    }

    @Override
    protected JSONObject packData() {
        // fastjson turns the TerritoryBean's properties into a JSONObject. messageType is not
        // included in the packed data.
        return (JSONObject) JSON.toJSON(business_data);
    }

    @Override
    protected void parseData(JSONObject data) {
        messageType = data.getInteger("messageType");
        // 反序列化
        String business_data = data.get("business_data").toString();
        // Round trip from the fetched business_data value to text and back into a TerritoryBean. A
        // missing key throws in the toString call above.
        this.business_data = JSON.parseObject(business_data, TerritoryBean.class);
    }

    public TerritoryBean getBusiness_data() {
        return business_data;
    }

    public void setBusiness_data(TerritoryBean business_data) {
        this.business_data = business_data;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
