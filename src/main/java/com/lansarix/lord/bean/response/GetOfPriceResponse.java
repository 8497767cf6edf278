/*
 * Carries an order and its price data: two id strings; int status, order_type and pay_type codes;
 * total_amount, of_amount, ofprice and userBalance as strings; two yunchat id strings; and a list
 * of Merchandise details. The bean only stores values and computes nothing between them.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

public class GetOfPriceResponse implements Serializable {

    private String order_id;
    private String oid;
    /**
     * status, order_type and pay_type are bare ints with no constants defined here; an unset one
     * reads 0.
     */
    private int status;
    private int order_type;
    private int pay_type;
    /**
     * Amounts are Strings, so any arithmetic, such as comparing userBalance with total_amount,
     * needs parsing first, and nothing here checks that the amounts agree.
     */
    private String total_amount;
    private String of_amount;
    private String ofprice;
    private String userBalance;
    private String seller_yunchat_id;
    private String buyer_yunchat_id;
    /**
     * Each element is a Merchandise; the list reference is stored as given and is null until set.
     */
    private List<Merchandise> details;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getOf_amount() {
        return of_amount;
    }

    public void setOf_amount(String of_amount) {
        this.of_amount = of_amount;
    }

    public String getOfprice() {
        return ofprice;
    }

    public void setOfprice(String ofprice) {
        this.ofprice = ofprice;
    }

    public String getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }

    public String getSeller_yunchat_id() {
        return seller_yunchat_id;
    }

    public void setSeller_yunchat_id(String seller_yunchat_id) {
        this.seller_yunchat_id = seller_yunchat_id;
    }

    public String getBuyer_yunchat_id() {
        return buyer_yunchat_id;
    }

    public void setBuyer_yunchat_id(String buyer_yunchat_id) {
        this.buyer_yunchat_id = buyer_yunchat_id;
    }

    public List<Merchandise> getDetails() {
        return details;
    }

    public void setDetails(List<Merchandise> details) {
        this.details = details;
    }

}
