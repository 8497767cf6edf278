/*
 * Attachment of type NOTICE_MAN_CONTENT that reads messageType and binds the business_data section
 * into a NoticeManContentBean. The Expert, Need and Video attachments share this same shape with
 * different type constants.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class ManContentAdAttachment extends CustomAttachment {
    ManContentAdAttachment() {
        super(CustomAttachmentType.NOTICE_MAN_CONTENT);
    }
    private int messageType;
    private NoticeManContentBean noticeManContentBean;

    public int getMessageType() {
        return messageType;
    }

    public NoticeManContentBean getNoticeManContentBean() {
        return noticeManContentBean;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setNoticeManContentBean(NoticeManContentBean noticeManContentBean) {
        this.noticeManContentBean = noticeManContentBean;
    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // Both keys must be present. A missing messageType fails unboxing, and a missing
        // business_data fails the toString call.
        messageType = jsonObject.getInteger("messageType");
        noticeManContentBean = JSON.parseObject(jsonObject.get("business_data").toString(), NoticeManContentBean.class);
    }
}
