/*
 * Carries a SPANNABLESTRING attachment: a message type, a text, an oid string and a list of
 * BusinessBean entries under linkify. packData puts the four values under fixed keys, and
 * parseData reads them back under the same keys, rebuilding the list as typed BusinessBean
 * objects.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 富文本消息-带单行文字
 */
public class SpannableStringAttachment extends CustomAttachment {

    private int messageType;
    private String content;
    private List<BusinessBean> linkify;
    private String oid;

    public SpannableStringAttachment() {
        super(CustomAttachmentType.SPANNABLESTRING);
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
        // A missing messageType makes getInteger return null, which throws NullPointerException on
        // unboxing into the int field.
        this.messageType = data.getInteger("messageType");
        this.content = data.getString("content");
        this.oid = data.getString("oid");
        // getJSONArray yields a generic array, and serializing it then parsing with parseArray
        // produces List<BusinessBean>. The linkify key must be present, since toJSONString is
        // called on the result.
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
