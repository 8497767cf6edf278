/*
 * Reads a content notice into a NoticeManContentBean, as a CustomAttachment of type
 * NOTICE_AUDIT_CONTENT. Its parsing matches the video, demand and expert report attachments; only
 * the type constant differs.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 内容 主消息类型 38
 */

public class ReportContentAdAttachment extends CustomAttachment {

    private int messageType;
    private NoticeManContentBean noticeManContentBean;

    /**
     * The constructor is package-private, so only classes in this package can create the object,
     * and the type constant cannot be changed.
     */
    ReportContentAdAttachment() {
        super(CustomAttachmentType.NOTICE_AUDIT_CONTENT);
    }

    @Override
    protected JSONObject packData() {
        // No payload is packed; the method returns null.
        return null;
    }

    @Override
    protected void parseData(JSONObject data) {
        messageType = data.getInteger("messageType");
        // Both messageType and business_data are required. A missing messageType throws
        // NullPointerException on unboxing, and a missing business_data throws it on toString.
        noticeManContentBean = JSON.parseObject(data.get("business_data").toString(), NoticeManContentBean.class);
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public NoticeManContentBean getNoticeManContentBean() {
        return noticeManContentBean;
    }

    public void setNoticeManContentBean(NoticeManContentBean noticeManContentBean) {
        this.noticeManContentBean = noticeManContentBean;
    }
}
