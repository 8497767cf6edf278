/*
 * Holds an order's string and int identifiers, a signature, an amount kept as a String, an int
 * payment type and a nested WechatpayBean. Its getters and setters store and return values
 * unchanged with no checks, so unset strings and the bean read as null and the ints read as 0.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class OrderInfo implements Serializable {

    /**
     * Fixed so that serialized OrderInfo data keeps loading while the class shape stays
     * compatible. Changing it makes earlier serialized data unreadable.
     */
    private static final long serialVersionUID = 18351279315076751L;
    private String orderid;
    private int oid;
    private String orderSign;
    private String payMoney;
    private int payType;
    private WechatpayBean wechatpay;

    public int getOid() {
        return oid;
    }

    public String getOrderSign() {
        return orderSign;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public int getPayType() {
        return payType;
    }

    public WechatpayBean getWechatpay() {
        return wechatpay;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public void setOrderSign(String orderSign) {
        this.orderSign = orderSign;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setWechatpay(WechatpayBean wechatpay) {
        this.wechatpay = wechatpay;
    }
}
