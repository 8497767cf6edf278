/*
 * Holds a ProductBean for code 30. parseData copies the code and converts business_data into the
 * bean, and packData turns the bean back into JSON for sending.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.lord.bean.response.ProductBean;

/**
 * 自定义消息
 */

public class DisplayProductAttachment extends CustomAttachment {

    private ProductBean business_data;
    /**
     * Separate from the inherited type; it stays 0 until parseData reads it from the JSON.
     */
    private int messageType;

    public DisplayProductAttachment() {
        super(CustomAttachmentType.DISPLAY_PRODUCT);
    }

    public ProductBean getBusiness_data() {
        return business_data;
    }

    public int getMessageType() {
        return messageType;
    }

    @Override
    protected JSONObject packData() {
        return (JSONObject) JSON.toJSON(this.business_data);
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing messageType makes the unboxing throw NullPointerException, which the parser
        // catches and logs.
        this.messageType = data.getInteger("messageType");
        // business_data is written back to text and parsed again as ProductBean; a missing key
        // makes get return null and toString throw before the bean is set.
        this.business_data = JSON.parseObject(data.get("business_data").toString(), ProductBean.class);

    }

    public void setBusiness_data(ProductBean business_data) {
        this.business_data = business_data;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
