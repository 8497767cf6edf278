/*
 * Serializable entry holding an id, a price and a diamond count as strings, plus a selected flag.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class DiamondsBean implements Serializable {

    private String id;
    private String price;
    private String diamond;
    /**
     * Kept apart from the data fields; nothing here clears the flag on other entries, so any
     * one-of-many choice rests with whoever calls setSelected.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
