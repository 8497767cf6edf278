/*
 * Attachment of type INVITE_DWELLER that unpacks the business_data section of an incoming JSON
 * object into an InviteDwellerBean, which callers can read or replace.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class InviteDwellerAttachment extends CustomAttachment {

    InviteDwellerAttachment() {
        super(CustomAttachmentType.INVITE_DWELLER);
    }

    private InviteDwellerBean inviteDwellerBean;

    public InviteDwellerBean getInviteDwellerBean() {
        return inviteDwellerBean;
    }

    public void setInviteDwellerBean(InviteDwellerBean inviteDwellerBean) {
        this.inviteDwellerBean = inviteDwellerBean;
    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        int messageType = jsonObject.getInteger("messageType");
        // business_data must be present; its JSON text is bound to InviteDwellerBean by property
        // name.
        inviteDwellerBean = JSON.parseObject(jsonObject.get("business_data").toString(), InviteDwellerBean.class);
    }
}
