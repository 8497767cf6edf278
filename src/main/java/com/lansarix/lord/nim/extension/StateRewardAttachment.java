/*
 * Reads a reward-related attachment into a message type and a StateRewardBean taken from the
 * business_data block of the incoming JSON.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.lord.bean.StateRewardBean;

/**
 * 领地-被打赏，领地-打赏
 */
public class StateRewardAttachment extends CustomAttachment {

    private static final long serialVersionUID = -2064975851050478016L;
    private static final String TAG = StateRewardAttachment.class.getSimpleName();

    private int messageType;
    private StateRewardBean stateRewardBean;

    /**
     * The attachment type is supplied by the caller, so one class covers every reward type it is
     * constructed with. The constructor is package-private.
     */
    StateRewardAttachment(int type) {
        super(type);
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public StateRewardBean getStateRewardBean() {
        return stateRewardBean;
    }

    public void setStateReportBean(StateRewardBean stateRewardBean) {
        this.stateRewardBean = stateRewardBean;
    }

    @Override
    protected void parseData(JSONObject data) {
        messageType = data.getInteger("messageType");
        // The nested business_data object is turned into text and parsed as StateRewardBean.
        // messageType and business_data must both exist, or the unboxing and toString calls throw.
        stateRewardBean = JSON.parseObject(data.get("business_data").toString(), StateRewardBean.class);
    }

    @Override
    protected JSONObject packData() {
        return null;
    }
}
