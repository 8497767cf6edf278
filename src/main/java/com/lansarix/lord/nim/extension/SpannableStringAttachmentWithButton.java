/*
 * Carries a SPANNABLESTRING_WITH_BUTTON attachment with exactly the same fields, keys and parsing
 * as SpannableStringAttachment. Only the type constant passed to the superclass differs, so the
 * two payload shapes stay in step only if both classes are edited together.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 富文本消息-带按钮
 */
public class SpannableStringAttachmentWithButton extends CustomAttachment {

    private int messageType;
    private String content;
    private List<BusinessBean> linkify;
    private String oid;

    public SpannableStringAttachmentWithButton() {
        super(CustomAttachmentType.SPANNABLESTRING_WITH_BUTTON);
    }

    public String getContent() {
        return content;
    }

    public List<BusinessBean> getLinkify() {
        return linkify;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getOid() {
        return oid;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("messageType", messageType);
        object.put("content", content);
        object.put("oid", oid);
        object.put("linkify", linkify);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing messageType makes getInteger return null, and unboxing that into the int field
        // throws.
        this.messageType = data.getInteger("messageType");
        this.content = data.getString("content");
        this.oid = data.getString("oid");
        // The linkify array is serialized back to text and parsed by parseArray into
        // List<BusinessBean>. The key must be present, or toJSONString is called on null.
        this.linkify = JSON.parseArray(data.getJSONArray("linkify").toJSONString(), BusinessBean.class);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLinkify(List<BusinessBean> linkify) {
        this.linkify = linkify;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}
