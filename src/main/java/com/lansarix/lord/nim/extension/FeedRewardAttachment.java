/*
 * Receive-only attachment for reward codes 82 to 84. parseData stores the code and maps
 * business_data to FeedRewardAttachmentBean. packData returns null, so the sent JSON holds only
 * the type code.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Objects;

/**
 * 自定义消息
 */

public class FeedRewardAttachment extends CustomAttachment {

    private static final long serialVersionUID = -1431810564249517485L;

    private FeedRewardAttachmentBean feedRewardAttachmentBean;

    private int messageType;

    /**
     * Package-private; the parser passes whichever of the three codes arrived, and getType returns
     * it.
     */
    FeedRewardAttachment(int type) {
        super(type);
    }

    public FeedRewardAttachmentBean getFeedRewardAttachmentBean() {
        return feedRewardAttachmentBean;
    }

    public int getMessageType() {
        return messageType;
    }

    @Override
    protected JSONObject packData() {
        // Returning null leaves business_data out of the packed JSON.
        return null;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Throws NullPointerException when messageType is absent, before business_data is read.
        this.messageType = data.getInteger("messageType");
        // A missing business_data fails at requireNonNull; the parser catches the exception and
        // returns this attachment without its bean set.
        this.feedRewardAttachmentBean = JSON.parseObject(Objects.requireNonNull(data.get("business_data")).toString(), FeedRewardAttachmentBean.class);
    }

    public void setFeedRewardAttachmentBean(FeedRewardAttachmentBean feedRewardAttachmentBean) {
        this.feedRewardAttachmentBean = feedRewardAttachmentBean;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
