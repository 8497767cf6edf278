/*
 * Describes one merchandise line (id, name, image, count and total price), stored and returned
 * unchanged.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class Merchandise implements Serializable {
    private static final long serialVersionUID = -4898818649107839293L;

    /**
     * merchandise_count and merchandise_id are primitive ints, so they read as 0 when unset rather
     * than null.
     */
    private int merchandise_count;
    private int merchandise_id;
    private String merchandise_image;
    private String merchandise_name;
    /**
     * The total price is a String while the count is an int. A unit price or any sum must be
     * parsed by the caller; this class never derives the price from the count.
     */
    private String merchandise_total_price;

    public int getMerchandise_count() {
        return merchandise_count;
    }

    public int getMerchandise_id() {
        return merchandise_id;
    }

    public String getMerchandise_image() {
        return merchandise_image;
    }

    public String getMerchandise_name() {
        return merchandise_name;
    }

    public String getMerchandise_total_price() {
        return merchandise_total_price;
    }

    public void setMerchandise_count(int merchandise_count) {
        this.merchandise_count = merchandise_count;
    }

    public void setMerchandise_id(int merchandise_id) {
        this.merchandise_id = merchandise_id;
    }

    public void setMerchandise_image(String merchandise_image) {
        this.merchandise_image = merchandise_image;
    }

    public void setMerchandise_name(String merchandise_name) {
        this.merchandise_name = merchandise_name;
    }

    public void setMerchandise_total_price(String merchandise_total_price) {
        this.merchandise_total_price = merchandise_total_price;
    }
}
