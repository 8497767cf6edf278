/*
 * Holds one express order: sender and collector contact info as ExpressUserAddressBean values, a
 * creation time, an order number, a status as both an int and a string, a fee and a route. Apart
 * from accessors it has only toString.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class MyExpressItemBean implements Serializable {
    private static final long serialVersionUID = 770844839635798881L;

    /**
     * The two contact entries share one type. Only the field used tells the sender from the
     * collector.
     */
    private ExpressUserAddressBean collectContactInfo;
    private ExpressUserAddressBean sendContactInfo;

    private String createTime;
    private String orderSn;
    /**
     * orderStatus and orderStatusStr are set independently, and nothing here keeps the text in
     * step with the code.
     */
    private int orderStatus;
    private String orderStatusStr;
    /**
     * The fee is held as a String, so no numeric rounding happens here. Callers must parse it
     * before computing with it.
     */
    private String orderFee;
    private String route;

    public ExpressUserAddressBean getCollectContactInfo() {
        return collectContactInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderFee() {
        return orderFee;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public String getRoute() {
        return route;
    }

    public ExpressUserAddressBean getSendContactInfo() {
        return sendContactInfo;
    }

    public void setCollectContactInfo(ExpressUserAddressBean collectContactInfo) {
        this.collectContactInfo = collectContactInfo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderFee(String orderFee) {
        this.orderFee = orderFee;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setSendContactInfo(ExpressUserAddressBean sendContactInfo) {
        this.sendContactInfo = sendContactInfo;
    }

    /**
     * Prints every field except route. Each contact info appears through its own toString, and
     * null fields print as null.
     */
    @Override
    public String toString() {
        return "MyExpressItemBean{" +
                "collectContactInfo=" + collectContactInfo +
                ", sendContactInfo=" + sendContactInfo +
                ", createTime='" + createTime + '\'' +
                ", orderSn='" + orderSn + '\'' +
                ", orderStatus=" + orderStatus +
                ", orderStatusStr='" + orderStatusStr + '\'' +
                ", orderFee='" + orderFee + '\'' +
                '}';
    }
}
