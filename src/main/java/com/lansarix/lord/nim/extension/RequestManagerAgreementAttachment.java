/*
 * Carries a manager-agreement notice as a CustomAttachment of type REQUEST_MANAGER_AGREEMENT.
 * packData writes messageType, content, business_data, manager_type and manager_name under the
 * same keys that parseData reads, so a packed object read back through JSON text restores its
 * fields. business_data is bound to BusinessData. RequestManagerINGAttachment uses the same
 * layout, so only the attachment type tells the two apart.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 5.用户同意发出邀请的管理者申请(接管成功，type=3) 消息提示
 * messageType=5
 * content=用户已发出邀请，静待管理者接管服务
 * business_data={
 * "order_sn": "...",
 * "service_name": "...",
 * "app_remind": "logo提示信息",
 * "manager_name" : "发出邀请的管理者姓名"
 * }
 */
public class RequestManagerAgreementAttachment extends CustomAttachment {
    private int messageType;
    private String content;
    private BusinessData business_data;
    private int manager_type;
    /**
     * Read from a top-level manager_name key, separate from anything BusinessData binds inside
     * business_data.
     */
    private String manager_name;

    public RequestManagerAgreementAttachment() {
        super(CustomAttachmentType.REQUEST_MANAGER_AGREEMENT);
    }

    public BusinessData getBusiness_data() {
        return business_data;
    }

    public String getContent() {
        return content;
    }

    public String getManager_name() {
        return manager_name;
    }

    public int getManager_type() {
        return manager_type;
    }

    public int getMessageType() {
        return messageType;
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("messageType", messageType);
        jsonObject.put("content", content);
        jsonObject.put("business_data", business_data);
        jsonObject.put("manager_type", manager_type);
        jsonObject.put("manager_name", manager_name);
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        messageType = data.getInteger("messageType");
        content = data.getString("content");
        manager_name = data.getString("manager_name");
        // manager_type is unboxed from getInteger, so the key is required. If it is missing,
        // NullPointerException is thrown after messageType, content and manager_name are
        // overwritten, while business_data keeps any earlier value.
        manager_type = data.getInteger("manager_type");
        // business_data is printed back to JSON text for fastjson to bind. A missing key throws
        // NullPointerException on toString.
        business_data = JSON.parseObject(data.get("business_data").toString(), BusinessData.class);
    }

    public void setBusiness_data(BusinessData business_data) {
        this.business_data = business_data;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setManager_name(String manager_name) {
        this.manager_name = manager_name;
    }

    public void setManager_type(int manager_type) {
        this.manager_type = manager_type;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
