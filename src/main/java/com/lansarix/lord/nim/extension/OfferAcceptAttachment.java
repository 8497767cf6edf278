/*
 * Reads an offer-accept notice into a message type, a text and a FeedReportBean, as a
 * CustomAttachment of type OFFER_ACCEPT.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class OfferAcceptAttachment extends CustomAttachment{
    private int messageType;
    private String content;
    /**
     * Filled from the business_data key, not from a key matching this field's name.
     */
    private FeedReportBean feedReportBean;

    public OfferAcceptAttachment() {
        super(CustomAttachmentType.OFFER_ACCEPT);
    }

    public String getContent() {
        return content;
    }

    public FeedReportBean getFeedReportBean() {
        return feedReportBean;
    }

    public int getMessageType() {
        return messageType;
    }

    @Override
    protected JSONObject packData() {
        // Returns null instead of a JSON payload, so the fields are set only by parseData or the
        // setters.
        return null;
    }

    @Override
    protected void parseData(JSONObject data) {
        messageType = data.getInteger("messageType");
        content = data.getString("content");
        // The business_data node is printed to JSON text and bound to FeedReportBean. If the key
        // is missing, toString throws NullPointerException.
        feedReportBean = JSON.parseObject(data.get("business_data").toString(), FeedReportBean.class);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFeedReportBean(FeedReportBean feedReportBean) {
        this.feedReportBean = feedReportBean;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
