package com.lansarix.lord.bean;

/**
 * Request payload for creating an order, held as plain fields with getters and setters. Only the
 * default constructor exists, so every field starts at zero or null until set.
 */
public class CreateOrderReqVO {
    private int source;//来源
    private int goodsType;//商品类型
    /**
     * Stored as a double with no rounding or range check here.
     */
    private double amount;//金额
    private int goodsId;//商品id
    /**
     * An int here, while other beans in this package hold a user id as long or String.
     */
    private int uid;//用户id
    private String userAccountId;//用户的支付账号信息
    private int payType;//支付类型

    public double getAmount() {
        return amount;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getPayType() {
        return payType;
    }

    public int getSource() {
        return source;
    }

    public int getUid() {
        return uid;
    }

    public String getUserAccountId() {
        return userAccountId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserAccountId(String userAccountId) {
        this.userAccountId = userAccountId;
    }
}
