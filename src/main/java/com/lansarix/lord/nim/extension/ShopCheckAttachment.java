/*
 * Reads a NOTICE_SHOP_CHECK attachment, turning its message type and its business_data block into
 * a StoreCheckBean. Callers reach that bean through the NoticeManContentBean getter and setter.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.lord.bean.StoreCheckBean;

public class ShopCheckAttachment extends CustomAttachment {

    private static final long serialVersionUID = -6060526433707654041L;
    private int messageType;
    private StoreCheckBean storeCheckBean;

    /**
     * The constructor is package-private, so only code in this package can create instances.
     */
    ShopCheckAttachment() {
        super(CustomAttachmentType.NOTICE_SHOP_CHECK);
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public StoreCheckBean getNoticeManContentBean() {
        return storeCheckBean;
    }

    public void setNoticeManContentBean(StoreCheckBean storeCheckBean) {
        this.storeCheckBean = storeCheckBean;
    }

    @Override
    protected void parseData(JSONObject data) {
        messageType = data.getInteger("messageType");
        // business_data is rendered to JSON text and parsed into StoreCheckBean. It and
        // messageType must both be present in the incoming data.
        storeCheckBean = JSON.parseObject(data.get("business_data").toString(), StoreCheckBean.class);
    }

    @Override
    protected JSONObject packData() {
     return null;
    }
}
