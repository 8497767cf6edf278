/*
 * Holds one order as fastjson binds it, each property under the JSON key of the same name. The int
 * oid is filled from an oid key, so an id key in the payload leaves it 0. Prices are kept as text,
 * so no number parsing or rounding happens here.
 */
package com.lansarix.lord.nim.extension;

import java.io.Serializable;

public class OrderBean implements Serializable {

    /**
     * While this value stays the same, Java serialization still reads earlier copies after
     * compatible field changes.
     */
    private static final long serialVersionUID = -3235133249259363029L;
    /**
     * id : 85
     * title : 义乌匹克球拍
     * name : 义乌匹克球
     * amount : 14.00
     * fudou_amount : 450.00
     * count : 1
     * picture : ofshop/goods/images/39.jpg
     */

    private int oid;
    private String title;
    private String name;
    /**
     * amount and fudou_amount hold decimal text such as 14.00 and are never converted to numbers
     * in this class.
     */
    private String amount;
    private String fudou_amount;
    /**
     * count is an int, so a missing key leaves 0.
     */
    private int count;
    private String picture;
    /**
     * buyer_id and seller_id are strings, unlike the int oid.
     */
    private String buyer_id;
    private String seller_id;

    public String getAmount() {
        return amount;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public int getCount() {
        return count;
    }

    public String getFudou_amount() {
        return fudou_amount;
    }

    public String getName() {
        return name;
    }

    public int getOid() {
        return oid;
    }

    public String getPicture() {
        return picture;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFudou_amount(String fudou_amount) {
        this.fudou_amount = fudou_amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
