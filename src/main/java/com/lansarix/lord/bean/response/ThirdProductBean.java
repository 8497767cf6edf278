/*
 * Serializable name and price pair; price is held as a string, so it must be parsed before any
 * arithmetic.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class ThirdProductBean implements Serializable {

    private String name;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
