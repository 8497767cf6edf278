/*
 * Receive-only attachment for comment codes 80 and 81. parseData stores the code and maps
 * business_data to FeedCommentAttachmentBean. packData returns null, so toJson sends only the type
 * code.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Objects;

/**
 * 自定义消息
 * 管家评论帖子/回复评论
 */

public class FeedCommentAttachment extends CustomAttachment {

    private static final long serialVersionUID = -1431810564249517485L;

    private FeedCommentAttachmentBean feedCommentAttachmentBean;

    private int messageType;

    /**
     * Package-private; the parser passes the received code so one class serves both codes.
     */
    FeedCommentAttachment(int type) {
        super(type);
    }

    public FeedCommentAttachmentBean getFeedCommentAttachmentBean() {
        return feedCommentAttachmentBean;
    }

    public int getMessageType() {
        return messageType;
    }

    @Override
    protected JSONObject packData() {
        // Returning null makes CustomAttachParser.packData leave out business_data entirely.
        return null;
    }

    @Override
    protected void parseData(JSONObject data) {
        this.messageType = data.getInteger("messageType");
        // requireNonNull makes a missing business_data fail with NullPointerException here instead
        // of on toString; either way the parser catches it.
        this.feedCommentAttachmentBean = JSON.parseObject(Objects.requireNonNull(data.get("business_data")).toString(), FeedCommentAttachmentBean.class);
    }

    public void setFeedCommentAttachmentBean(FeedCommentAttachmentBean feedCommentAttachmentBean) {
        this.feedCommentAttachmentBean = feedCommentAttachmentBean;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
