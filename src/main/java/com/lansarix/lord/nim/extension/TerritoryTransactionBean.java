/*
 * A Serializable bean describing a territory offered in a trade. fastjson fills it from the data
 * object of TerritoryTransactionAttachment and reads it back through its getters when packing.
 */
package com.lansarix.lord.nim.extension;

import java.io.Serializable;

/**
 * 交易领土Bean
 */
public class TerritoryTransactionBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances compatible across field changes
     * that serialization tolerates.
     */
    private static final long serialVersionUID = -3363292952895841846L;
    /**
     * fastjson matches JSON keys to setters by name, so territorial_number fills
     * setTerritorial_number. Renaming a setter changes which key fills the field.
     */
    private String title;
    private String address;
    private String territorial_number;
    /**
     * price, diamond_price and value are strings, so they pass through as received, and any
     * arithmetic on them needs an explicit parse by the caller.
     */
    private String price;
    private String diamond_price;
    /**
     * tilex, tiley, shop_number, territory_level and sell_type are ints that stay 0 when their key
     * is absent from the JSON.
     */
    private int tilex;
    private int tiley;
    private int shop_number;
    private int territory_level;
    private int sell_type;
    private String value;

    public String getAddress() {
        return address;
    }

    public String getDiamond_price() {
        return diamond_price;
    }

    public String getPrice() {
        return price;
    }

    public int getSell_type() {
        return sell_type;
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

    public void setDiamond_price(String diamond_price) {
        this.diamond_price = diamond_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSell_type(int sell_type) {
        this.sell_type = sell_type;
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
