/*
 * Gathers the fields needed before a payment, either set one by one or copied from an
 * AssetResponse by getInfoFromOrder. That method fills most fields in place and returns this same
 * instance. The remaining accessors store and return fields as given.
 */
package com.lansarix.lord.bean.response;

import com.lansarix.common.utils.NumberUtils;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID, so Java derives one from the class
 * structure, and that value changes whenever members change.
 */
public class PrePayInfo implements Serializable {
    private String  order_id;
    private int     merchandise_id;
    private int     merchandise_type;
    private int     price;
    private int     count;
    private double  rmb;
    private int     redeem;
    private int     payment_type;
    private String  period;
    private String  territory_id;
    private int     taid;
    private int     order_type;
    private int     aid;

    public int getAid() {
        return aid;
    }

    public int getCount() {
        return count;
    }

    /**
     * Overwrites this instance from the order and returns it, so new
     * PrePayInfo().getInfoFromOrder(order) yields a filled object. Only the first element of
     * order.getDetails() is read, so that list must hold at least one entry. merchandise_type is
     * always set to 1, while redeem and aid are left untouched and keep any earlier values.
     */
    public PrePayInfo getInfoFromOrder(AssetResponse order){
        merchandise_id = order.getDetails().get(0).getMerchandise_id();
        payment_type = order.getPayment_type();
        merchandise_type = 1;
        count = order.getDetails().get(0).getMerchandise_count();
        // The total amount is the only value converted: it becomes a double through
        // NumberUtils.parseDouble, with 0.0 passed as the second argument. Every other field is
        // copied as returned.
        rmb = NumberUtils.parseDouble(order.getTotal_amount(), 0.0);
        order_id = order.getOrder_id();
        order_type = order.getOrder_type();
        period = order.getPeriod();
        taid = order.getTaid();
        territory_id = order.getTerritory_id();
        price = order.getPrice();
        return this;
    }
    public int getMerchandise_id() {
        return merchandise_id;
    }

    public int getMerchandise_type() {
        return merchandise_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getOrder_type() {
        return order_type;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public String getPeriod() {
        return period;
    }

    public int getPrice() {
        return price;
    }

    public int getRedeem() {
        return redeem;
    }

    public double getRmb() {
        return rmb;
    }

    public int getTaid() {
        return taid;
    }

    public String getTerritory_id() {
        return territory_id;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMerchandise_id(int merchandise_id) {
        this.merchandise_id = merchandise_id;
    }

    public void setMerchandise_type(int merchandise_type) {
        this.merchandise_type = merchandise_type;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRedeem(int redeem) {
        this.redeem = redeem;
    }

    public void setRmb(double rmb) {
        this.rmb = rmb;
    }

    public void setTaid(int taid) {
        this.taid = taid;
    }

    public void setTerritory_id(String territory_id) {
        this.territory_id = territory_id;
    }
}
