/*
 * Attachment of type INVITE_GIFT that reads messageType and the business_data section of an
 * incoming JSON object. The business_data section is bound into an InviteGiftBean holding a title
 * and store id.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class InviteGiftAttachment extends CustomAttachment {
    private static final long serialVersionUID = 2434141109916123166L;

    /**
     * messageType : number
     * content : string
     * business_data: {// service_business参数
     * "content_title": "String",
     * "store_id": number
     * }
     */

    private InviteGiftBean inviteGiftBean;

    /**
     * Filled only by parseData or setMessageType; until then it is 0.
     */
    private int messageType;

    InviteGiftAttachment() {
        super(CustomAttachmentType.INVITE_GIFT);
    }

    public InviteGiftBean getInviteGiftBean() {
        return inviteGiftBean;
    }

    public int getMessageType() {
        return messageType;
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // getInteger returns an Integer. If the key is missing, unboxing into this int throws
        // NullPointerException, so the payload must carry messageType.
        messageType = jsonObject.getInteger("messageType");
        inviteGiftBean = JSON.parseObject(jsonObject.get("business_data").toString(), InviteGiftBean.class);

    }

    public void setInviteGiftBean(InviteGiftBean inviteGiftBean) {
        this.inviteGiftBean = inviteGiftBean;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    @Override
    protected JSONObject packData() {
        return null;
    }
}
