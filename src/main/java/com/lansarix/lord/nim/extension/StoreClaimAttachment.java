/*
 * Reads a store-claim result attachment into a message type and a StoreClaimReusltBean built from
 * the business_data block.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 商铺-认领结果
 */
public class StoreClaimAttachment extends CustomAttachment {

    private static final long serialVersionUID = -8987972567943487776L;
    private static final String TAG = StoreClaimAttachment.class.getSimpleName();

    private int messageType;
    /**
     * Holds the typed claim result once parseData has run; it stays null until then unless set
     * through the setter.
     */
    private StoreClaimReusltBean storeClaimReusltBean;

    /**
     * The attachment type code is passed in by the package-local creator rather than fixed here.
     */
    StoreClaimAttachment(int type) {
        super(type);
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public StoreClaimReusltBean getStoreClaimReusltBean() {
        return storeClaimReusltBean;
    }

    public void setStoreClaimReusltBean(StoreClaimReusltBean storeClaimReusltBean) {
        this.storeClaimReusltBean = storeClaimReusltBean;
    }

    @Override
    protected void parseData(JSONObject data) {
        messageType = data.getInteger("messageType");
        // The nested object is rendered to JSON text and parsed into StoreClaimReusltBean.
        // messageType and business_data must be present, or unboxing and toString fail.
        storeClaimReusltBean = JSON.parseObject(data.get("business_data").toString(), StoreClaimReusltBean.class);
    }

    @Override
    protected JSONObject packData() {
        return null;
    }
}
