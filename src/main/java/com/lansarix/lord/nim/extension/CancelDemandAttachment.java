/*
 * Custom message for a cancelled territory demand. parseData reads messageType and rebuilds a
 * CancelDemandBean from the business_data key, and packData contributes no data. The type comes
 * from the constructor's caller.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Objects;

/**
 * 领地取消需求自定义消息
 */

public class CancelDemandAttachment extends CustomAttachment {

    /**
     * A fixed version id keeps Java serialization of this attachment stable across compatible
     * changes.
     */
    private static final long serialVersionUID = -1700492578181175309L;
    private CancelDemandBean cancelDemandBean;
    private int messageType;

    /**
     * Package-private, so only code in this package can create the attachment and pass it a type.
     */
    CancelDemandAttachment(int type) {
        super(type);
    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    @Override
    protected void parseData(JSONObject data) {
        messageType = data.getInteger("messageType");
        // 反序列化
        String business_data = Objects.requireNonNull(data.get("business_data")).toString();
        cancelDemandBean = JSON.parseObject(business_data, CancelDemandBean.class);
    }

    public CancelDemandBean getCancelDemandBean() {
        return cancelDemandBean;
    }

    public void setCancelDemandBean(CancelDemandBean cancelDemandBean) {
        this.cancelDemandBean = cancelDemandBean;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

}
