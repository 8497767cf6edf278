/*
 * Reads a published territory post into a ReleaseTerritoryContentBean. The caller chooses the
 * attachment type through the package-private constructor, so the type is not fixed here. packData
 * returns null, so only parseData or the setters fill the object.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Objects;

/**
 * 云观接收发布领地内容
 */
public class ReleaseTerritoryContentAttachment extends CustomAttachment {
    private static final String TAG = "ReleaseTerritoryContent";
    private static final long serialVersionUID = 2076806137012795504L;

    private int messageType;
    private ReleaseTerritoryContentBean releaseTerritoryContentBean;

    ReleaseTerritoryContentAttachment(int type) {
        super(type);
    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    @Override
    protected void parseData(JSONObject data) {
        messageType = data.getInteger("messageType");
        // requireNonNull makes a missing business_data key fail at once with NullPointerException.
        // Otherwise the node is printed to JSON text and bound to the bean.
        releaseTerritoryContentBean = JSON.parseObject(Objects.requireNonNull(data.get("business_data")).toString(),
                ReleaseTerritoryContentBean.class);
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public ReleaseTerritoryContentBean getReleaseTerritoryContentBean() {
        return releaseTerritoryContentBean;
    }

    public void setReleaseTerritoryContentBean(ReleaseTerritoryContentBean releaseTerritoryContentBean) {
        this.releaseTerritoryContentBean = releaseTerritoryContentBean;
    }
}
