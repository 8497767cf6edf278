/*
 * Reads a report-related attachment into a message type and a StateReportBean built from the
 * business_data block.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.lord.bean.StateReportBean;

/**
 * 领土-被举报， 领土-举报
 */
public class StateReportAttachment extends CustomAttachment {

    private int messageType;
    private StateReportBean stateReportBean;

    /**
     * The type code comes from the caller instead of a fixed constant, so this one package-private
     * constructor serves each report type that its creator passes in.
     */
    StateReportAttachment(int type) {
        super(type);
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public StateReportBean getStateReportBean() {
        return stateReportBean;
    }

    public void setStateReportBean(StateReportBean stateReportBean) {
        this.stateReportBean = stateReportBean;
    }

    @Override
    protected void parseData(JSONObject data) {
        messageType = data.getInteger("messageType");
        // business_data is re-parsed from its JSON text into StateReportBean. Both it and
        // messageType must be present in the data.
        stateReportBean = JSON.parseObject(data.get("business_data").toString(), StateReportBean.class);
    }

    @Override
    protected JSONObject packData() {
       return null;
    }
}
