/*
 * Holds a territory's price in diamonds and in fudou, both as strings, with an int sellCultivate
 * value; no field is checked or converted.
 */
package com.lansarix.lord.bean.response;

public class TerritoryPriceBean {
    private String diamondPrice;
    private String fudouPrice;
    private int sellCultivate;

    /**
     * The price is a string, so it must be parsed before any arithmetic.
     */
    public String getDiamondPrice() {
        return diamondPrice;
    }

    public String getFudouPrice() {
        return fudouPrice;
    }

    public int getSellCultivate() {
        return sellCultivate;
    }

    public void setDiamondPrice(String diamondPrice) {
        this.diamondPrice = diamondPrice;
    }

    public void setFudouPrice(String fudouPrice) {
        this.fudouPrice = fudouPrice;
    }

    public void setSellCultivate(int sellCultivate) {
        this.sellCultivate = sellCultivate;
    }
}
