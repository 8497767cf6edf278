/*
 * Wraps a TERRITORY_TRANSACTION attachment around a TerritoryTransactionBean stored under the key
 * data rather than business_data. packData and parseData use that same key, so a packed attachment
 * reads back.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 领土交易
 */
public class TerritoryTransactionAttachment extends CustomAttachment {

    private int messageType;

    private TerritoryTransactionBean bean;

    /**
     * The constructor is package-private, so instances are created from within this package.
     */
    TerritoryTransactionAttachment() {
        super(CustomAttachmentType.TERRITORY_TRANSACTION);
    }

    public TerritoryTransactionBean getBean() {
        return bean;
    }

    public int getMessageType() {
        return messageType;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("messageType", messageType);
        object.put("data", bean);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        this.messageType = data.getInteger("messageType");
        // getString returns the JSON text of the nested object, which parseObject then turns into
        // a TerritoryTransactionBean.
        this.bean = JSON.parseObject(data.getString("data"), TerritoryTransactionBean.class);
    }

    public void setBean(TerritoryTransactionBean bean) {
        this.bean = bean;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
