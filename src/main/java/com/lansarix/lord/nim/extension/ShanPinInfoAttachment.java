/*
 * Custom attachment that parseData fills from a JSON object with a message type, a ShanPinYxBean
 * and a local image path. Only business_data and messageType are required; the path is optional
 * and can also be set later through its setter.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Objects;

public class ShanPinInfoAttachment extends CustomAttachment {

    private static final long serialVersionUID = -1926292182270144567L;

    private int messageType;

    private ShanPinYxBean shanPinYxBean;

    /**
     * Package-private; the type is passed up to CustomAttachment.
     */
    ShanPinInfoAttachment(int type) {

        super(type);
    }

    public String getLocalFlashSnapPath() {
        return localFlashSnapPath;
    }

    public int getMessageType() {

        return messageType;
    }

    public ShanPinYxBean getShanPinYxBean() {

        return shanPinYxBean;
    }

    @Override
    protected void parseData(JSONObject data) {

        // A missing messageType makes the unboxing of getInteger's null result throw.
        messageType = data.getInteger("messageType");

        // getString gives null for a missing key and does not throw, so the path is optional where
        // business_data is not.
        localFlashSnapPath = data.getString("localFlashSnapPath");

        // business_data is stringified and parsed as one ShanPinYxBean; a missing key makes
        // requireNonNull throw.
        shanPinYxBean = JSON.parseObject(Objects.requireNonNull(data.get("business_data")).toString(),ShanPinYxBean.class);

    }

    public void setLocalFlashSnapPath(String localFlashSnapPath) {
        this.localFlashSnapPath = localFlashSnapPath;
    }

    private String localFlashSnapPath; // 图片本地存储地址

    public void setMessageType(int messageType) {

        this.messageType = messageType;
    }

    public void setShanPinYxBean(ShanPinYxBean shanPinYxBean) {

        this.shanPinYxBean = shanPinYxBean;
    }

    @Override
    protected JSONObject packData() {

        return null;
    }
}
