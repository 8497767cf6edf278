/*
 * Custom attachment whose parseData reads a message type and a list of AxinQa entries from a JSON
 * object, and whose setters can replace both afterwards.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Objects;

public class AxinQAAttachment extends CustomAttachment {

    private static final long serialVersionUID = -5633291614696068270L;

    private int messageType;

    private List<AxinQa> qaList;

    /**
     * Package-private; the type is passed straight up to CustomAttachment.
     */
    AxinQAAttachment(int type) {
        super(type);
    }

    public int getMessageType() {
        return messageType;
    }

    public List<AxinQa> getQaList() {
        return qaList;
    }

    @Override
    protected void parseData(JSONObject data) {
        messageType = data.getInteger("messageType");
        // business_data must hold a JSON array, and each element becomes one AxinQa; a missing key
        // makes requireNonNull throw, and a missing messageType fails when unboxed on the line
        // above.
        qaList = JSON.parseArray(Objects.requireNonNull(data.get("business_data")).toString(),AxinQa.class);
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setQaList(List<AxinQa> qaList) {
        this.qaList = qaList;
    }

    @Override
    protected JSONObject packData() {
        return null;
    }
}
