/*
 * Custom message for a reported post, parsed the same way as BaseFeedReportAttachment but
 * extending CustomAttachment directly with a caller-supplied type. parseData fills messageType,
 * content and a FeedReportBean, and packData contributes no data.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 被举报文章给社区领导人的自定义消息
 */

public class CommunityFeedBeReportAttachment extends CustomAttachment {

    private FeedReportBean feedReportBean;
    private String content;
    private int messageType;

    public CommunityFeedBeReportAttachment(int type) {
        super(type);
    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing "messageType" key makes getInteger return null, which fails when unboxed into
        // the int field.
        messageType = data.getInteger("messageType");
        content = data.getString("content");
        // 反序列化
        String business_data = data.get("business_data").toString();
        // The business_data value fetched above is turned back into text and bound to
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
