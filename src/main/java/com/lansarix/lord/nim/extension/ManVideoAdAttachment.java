/*
 * Attachment of type NOTICE_MAN_VIDEO holding messageType and a NoticeManContentBean taken from
 * the business_data section of an incoming JSON object.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class ManVideoAdAttachment extends CustomAttachment {
    ManVideoAdAttachment() {
        super(CustomAttachmentType.NOTICE_MAN_VIDEO);
    }
    private int messageType;
    /**
     * Null until parseData or setNoticeManContentBean runs; getNoticeManContentBean returns it as
     * stored.
     */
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
        messageType = jsonObject.getInteger("messageType");
        // The nested object is turned back into text with toString and re-parsed, so a missing
        // business_data throws.
        noticeManContentBean = JSON.parseObject(jsonObject.get("business_data").toString(), NoticeManContentBean.class);
    }
}
