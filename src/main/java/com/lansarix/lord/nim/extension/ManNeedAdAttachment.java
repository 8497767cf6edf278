/*
 * Attachment of type NOTICE_MAN_DEMAND that stores messageType and a NoticeManContentBean parsed
 * from business_data, in the same layout as the other notice attachments.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class ManNeedAdAttachment extends CustomAttachment {
    ManNeedAdAttachment() {
        super(CustomAttachmentType.NOTICE_MAN_DEMAND);
    }
    /**
     * Stays 0 until parseData or setMessageType sets it.
     */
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
        // Requires messageType in the payload, because getInteger gives null for a missing key and
        // null cannot unbox to int.
        messageType = jsonObject.getInteger("messageType");
        noticeManContentBean = JSON.parseObject(jsonObject.get("business_data").toString(), NoticeManContentBean.class);
    }
}
