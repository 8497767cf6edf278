/*
 * Attachment of type NOTICE_MAN_REPORT that, like ManContentAdAttachment, reads messageType and
 * binds business_data into a NoticeManContentBean.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class ManExpertAdAttachment extends CustomAttachment {
    ManExpertAdAttachment() {
        super(CustomAttachmentType.NOTICE_MAN_REPORT);
    }
    /**
     * Explicit serialVersionUID for this subclass, so its serialized form stays readable after
     * edits that keep the field layout compatible.
     */
    private static final long serialVersionUID = -5454242893339166073L;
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
        messageType = jsonObject.getInteger("messageType");
        // Replaces any earlier bean with one freshly parsed from the business_data JSON text; the
        // key must exist.
        noticeManContentBean = JSON.parseObject(jsonObject.get("business_data").toString(), NoticeManContentBean.class);
    }
}
