/*
 * Reads a sharing- or sublease-related attachment into a message type and a StateShareBean parsed
 * from business_data.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.lord.bean.StateShareBean;

/**
 * 领地-转租， 领土-共享
 */
public class StateShareAttachment extends CustomAttachment {

    private static final long serialVersionUID = 3522011605493423006L;
    private int messageType;
    private StateShareBean stateShareBean;

    /**
     * The caller picks the attachment type code, letting the same class carry whichever sharing
     * type it is built with. Only code in this package can call this constructor.
     */
    StateShareAttachment(int type) {
        super(type);
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public StateShareBean getStateShareBean() {
        return stateShareBean;
    }

    public void setStateShareBean(StateShareBean stateShareBean) {
        this.stateShareBean = stateShareBean;
    }

    @Override
    protected void parseData(JSONObject data) {
        messageType = data.getInteger("messageType");
        // business_data is re-serialized and parsed into StateShareBean. A missing business_data
        // or messageType key makes this method throw.
        stateShareBean = JSON.parseObject(data.get("business_data").toString(), StateShareBean.class);
    }

    @Override
    protected JSONObject packData() {
        return null;
    }
}
