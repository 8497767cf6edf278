/*
 * Reads a video notice into a NoticeManContentBean, as a CustomAttachment of type
 * NOTICE_AUDIT_VIDEO. The JSON is handled the same way as in the content, demand and expert report
 * attachments.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 视频广告 主消息类型 37
 */

public class ReportVideoAdAttachment extends CustomAttachment {

    private int messageType;
    private NoticeManContentBean noticeManContentBean;

    /**
     * The constructor is package-private and always passes NOTICE_AUDIT_VIDEO as the type.
     */
    ReportVideoAdAttachment() {
        super(CustomAttachmentType.NOTICE_AUDIT_VIDEO);
    }


    @Override
    protected JSONObject packData() {
        // Nothing is packed; the method returns null.
        return null;
    }

    @Override
    protected void parseData(JSONObject data) {
        messageType = data.getInteger("messageType");
        // Binds business_data to the bean through its JSON text. A payload without that key throws
        // NullPointerException, leaving messageType already overwritten.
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
