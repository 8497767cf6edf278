/*
 * Pairs a raw String payload in object with an int type, and can also carry a StatusProduct in
 * rec_product and a double build_user_hot_val. No method here reads one field to interpret
 * another.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class ComprehensiveBean implements Serializable {

    private static final long serialVersionUID = 2311100385726662978L;

    /**
     * Kept as an unparsed String; turning it into a typed value is left to whoever reads it.
     */
    private String object;
    private int type;

    private StatusProduct rec_product;  //推荐商品

    private double build_user_hot_val;

    public String getObject() {
        return object;
    }

    public int getType() {
        return type;
    }

    public StatusProduct getRec_product() {
        return rec_product;
    }

    public double getBuild_user_hot_val() {
        return build_user_hot_val;
    }

    public void setBuild_user_hot_val(double build_user_hot_val) {
        this.build_user_hot_val = build_user_hot_val;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRec_product(StatusProduct rec_product) {
        this.rec_product = rec_product;
    }
}
