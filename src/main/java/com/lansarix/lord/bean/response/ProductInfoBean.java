/*
 * Plain holder for a product's id, name, image URL, price and recommendation text. Its getters and
 * setters do no conversion or checks. Unlike the other product beans here, it does not implement
 * Serializable.
 */
package com.lansarix.lord.bean.response;

/**
 * 商品bean
 */

public class ProductInfoBean {
    /*商品id*/
    private long product_id;
    /*商品名称*/
    private String product_name;
    /*商品图片*/
    private String product_img_url;
    /*商品价格*/
    private String product_price;
    /*推荐语*/
    private String product_recommend_value;
    public long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public String getProduct_recommend_value() {
        return product_recommend_value;
    }

    public void setProduct_recommend_value(String product_recommend_value) {
        this.product_recommend_value = product_recommend_value;
    }

    /**
     * The price is held as a String, so its text is returned as stored and any numeric handling
     * falls to callers.
     */
    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getProduct_img_url() {
        return product_img_url;
    }

    public void setProduct_img_url(String product_img_url) {
        this.product_img_url = product_img_url;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }


}
