/*
 * Holds one territory record as fastjson binds it, each field under the JSON key equal to its
 * property name. When a key is absent, the ints stay 0 and the strings stay null.
 */
package com.lansarix.lord.nim.extension;

import java.io.Serializable;

public class ReceivedTerritoryBean implements Serializable {

    /**
     * While this value stays the same, earlier serialized copies remain readable after compatible
     * field changes.
     */
    private static final long serialVersionUID = -7941487779889115759L;

    private String address;
    private int shop_number;
    /**
     * territorial_number is held as text, not as a number, so the value is kept as sent.
     */
    private String territorial_number;
    private int territory_level;
    /**
     * Tile coordinates are ints, and 0 also results when the key is missing.
     */
    private int tilex;
    private int tiley;
    private String title;
    /**
     * Held as raw text and never parsed here.
     */
    private String value;

    public String getAddress() {
        return address;
    }

    public int getShop_number() {
        return shop_number;
    }

    public String getTerritorial_number() {
        return territorial_number;
    }

    public int getTerritory_level() {
        return territory_level;
    }

    public int getTilex() {
        return tilex;
    }

    public int getTiley() {
        return tiley;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setShop_number(int shop_number) {
        this.shop_number = shop_number;
    }

    public void setTerritorial_number(String territorial_number) {
        this.territorial_number = territorial_number;
    }

    public void setTerritory_level(int territory_level) {
        this.territory_level = territory_level;
    }

    public void setTilex(int tilex) {
        this.tilex = tilex;
    }

    public void setTiley(int tiley) {
        this.tiley = tiley;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
