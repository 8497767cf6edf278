/*
 * Carries one product's id, name, price, recommendation value and image address as a Serializable
 * value object. Price and recommendation value are kept as strings, so no number parsing or
 * formatting happens here. An instance can be built empty and filled through setters, or filled at
 * once with the five-argument constructor.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class StatusProduct implements Serializable {
    private static final long serialVersionUID = -4768458228403591430L;
    private long product_id;
    private String product_name;
    private String product_price;
    private String product_recommend_value;
    private String product_img_url;

    /**
     * Leaves product_id at 0 and every string null until the setters run.
     */
    public StatusProduct() {
    }

    public long getProduct_id() {
        return product_id;
    }

    public String getProduct_img_url() {
        return product_img_url;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getProduct_recommend_value() {
        return product_recommend_value;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setProduct_img_url(String product_img_url) {
        this.product_img_url = product_img_url;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public void setProduct_recommend_value(String product_recommend_value) {
        this.product_recommend_value = product_recommend_value;
    }

    /**
     * Arguments follow field order: id, name, price, recommendation value, image URL; because four
     * of them are strings, swapping name and price still compiles.
     */
    public StatusProduct(long product_id, String product_name, String product_price, String product_recommend_value, String product_img_url) {
        this.product_id = product_id;
        this.product_name = product_name;
        this.product_price = product_price;
        this.product_recommend_value = product_recommend_value;
        this.product_img_url = product_img_url;
    }
}
