package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 订单状态改变 :
 * 1. 买家拍下
 * 2. 卖家取消
 * 3. 买家取消
 * 4. 卖家同意
 * 5. 卖家拒绝
 * 6. 买家付款
 * 7. 卖家发货
 * 8. 买家收货
 * 9. 买家退款申请
 * 10. 卖家同意退款
 * 11. 卖家拒绝退款
 */
public class OrderStatusChangedAttachment extends CustomAttachment {

    private int messageType;
    private OrderBean orderBean;

    /**
     * Type code 8 is shared by every status change listed above.
     */
    public OrderStatusChangedAttachment() {
        super(CustomAttachmentType.ORDER_STATUS_CHANGE);
    }

    public int getMessageType() {
        return messageType;
    }

    public OrderBean getOrderBean() {
        return orderBean;
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("messageType", messageType);
        jsonObject.put("data", orderBean);
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing messageType unboxes null into int and throws NullPointerException.
        messageType = data.getInteger("messageType");
        // The order is read from "data" as text: the server's top-level key, or, for an attachment
        // packed by this class, the same key inside business_data. If neither holds it, orderBean
        // is left null.
        String order = data.getString("data");
        if (order == null && data.getJSONObject("business_data") != null) {
            order = data.getJSONObject("business_data").getString("data");
        }
        orderBean = JSON.parseObject(order, OrderBean.class);
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setOrderBean(OrderBean orderBean) {
        this.orderBean = orderBean;
    }
}
