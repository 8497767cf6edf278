/*
 * Converts a place-ad notice between JSON and a PlaceAdBean, as a CustomAttachment of type
 * PLACE_AD. parseData and packData do not use the same layout.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class PlaceAdAttachment extends CustomAttachment {

    /**
     * messageType : 32
     * business_data : {"tilex":25,"advertisement_price":"12.00","tiley":27,"title":"Arcade Mixer","sub_title":"mixer","picture":"ofshop/goods/images/dj.jpg"}
     */

    private int messageType;
    private PlaceAdBean business_data;

    public PlaceAdAttachment() {
        super(CustomAttachmentType.PLACE_AD);
    }

    public PlaceAdBean getBusiness_data() {
        return business_data;
    }

    public int getMessageType() {
        return messageType;
    }

    @Override
    protected JSONObject packData() {
        // Emits the bean's own properties at the top level, with no messageType key and no
        // business_data wrapper. A null bean yields null.
        return (JSONObject) JSON.toJSON(business_data);
    }

    @Override
    protected void parseData(JSONObject data) {
        messageType = data.getInteger("messageType");
        // business_data is printed as JSON text and bound to PlaceAdBean. The key must be present,
        // or toString throws NullPointerException.
        business_data = JSON.parseObject(data.get("business_data").toString(), PlaceAdBean.class);
    }

    public void setBusiness_data(PlaceAdBean business_data) {
        this.business_data = business_data;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
