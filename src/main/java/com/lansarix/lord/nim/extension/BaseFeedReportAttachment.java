/*
 * Shared base for report-style custom messages. The constructor passes the attachment type up to
 * CustomAttachment, and parseData fills messageType, content and a FeedReportBean from the
 * received JSON. Subclasses only choose the type.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 举报类自定义消息
 *  用来充当父类，方便使用
 */

public class BaseFeedReportAttachment extends CustomAttachment {

    private FeedReportBean feedReportBean;
    private String content;
    private int messageType;

    public BaseFeedReportAttachment(int type) {
        super(type);
    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getInteger yields an Integer, so a JSON object without "messageType" fails here when it
        // is unboxed into the int field.
        messageType = data.getInteger("messageType");
        content = data.getString("content");
        // 反序列化
        String business_data = data.get("business_data").toString();
        // The business_data value fetched above is turned back into JSON text and then bound to
        // FeedReportBean. If the key is missing, the toString call above throws.
        feedReportBean = JSON.parseObject(business_data, FeedReportBean.class);
    }

    public FeedReportBean getFeedReportBean() {
        return feedReportBean;
    }

    public void setFeedReportBean(FeedReportBean feedReportBean) {
        this.feedReportBean = feedReportBean;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
