/*
 * Serializable payment extras: a price index, an order id and a display cost string, built through
 * one of three constructors or through setters.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class PayExtraBean implements Serializable {
    private static final long serialVersionUID = -583148953975550388L;
    /**
     * 钱对应的下标
     */
    private int position;
    /**
     * 订单编号
     */
    private String orderId;
    /**
     * 显示的支付价格
     */
    private String cost;

    public PayExtraBean() {
    }

    public String getCost() {
        return cost;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPosition() {
        return position;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * position stays 0, the same value as an explicit first index.
     */
    public PayExtraBean(String orderId, String cost) {
        this.orderId = orderId;
        this.cost = cost;
    }

    public PayExtraBean(int position, String orderId, String cost) {
        this.position = position;
        this.orderId = orderId;
        this.cost = cost;
    }
}
