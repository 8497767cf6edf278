/*
 * Plain Serializable holder for one territory's data: descriptive strings, resident and shop
 * counts, a level and a pair of tile coordinates, with getters and setters and no further logic.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class RearTerritoryBean implements Serializable {
    /**
     * Java serialization checks this explicit UID. Keeping it lets saved instances load after
     * compatible field changes, while altering it makes old ones fail to read.
     */
    private static final long serialVersionUID = -1216704478472881588L;
    private String diamondCouponDesc;
    /**
     * gdp and value are held as strings, so any numeric use must parse them; nothing here
     * validates the text.
     */
    private String gdp;
    private int residentCount;
    private int shopNumber;
    private String territorialNumber;
    private String territoryAddress;
    /**
     * Package-private unlike the other fields, so classes in this package can assign it directly
     * as well as through setTerritoryId.
     */
    String territoryId;
    private int territoryLevel;
    /**
     * tileX and tileY are stored unchecked; no range or pairing rule is kept here.
     */
    private int tileX;
    private int tileY;
    private String value;

    public String getDiamondCouponDesc() {
        return diamondCouponDesc;
    }

    public String getGdp() {
        return gdp;
    }

    public int getResidentCount() {
        return residentCount;
    }

    public int getShopNumber() {
        return shopNumber;
    }

    public String getTerritorialNumber() {
        return territorialNumber;
    }

    public String getTerritoryAddress() {
        return territoryAddress;
    }

    public String getTerritoryId() {
        return territoryId;
    }

    public int getTerritoryLevel() {
        return territoryLevel;
    }

    public int getTileX() {
        return tileX;
    }

    public int getTileY() {
        return tileY;
    }

    public String getValue() {
        return value;
    }

    public void setDiamondCouponDesc(String diamondCouponDesc) {
        this.diamondCouponDesc = diamondCouponDesc;
    }

    public void setGdp(String gdp) {
        this.gdp = gdp;
    }

    public void setResidentCount(int residentCount) {
        this.residentCount = residentCount;
    }

    public void setShopNumber(int shopNumber) {
        this.shopNumber = shopNumber;
    }

    public void setTerritorialNumber(String territorialNumber) {
        this.territorialNumber = territorialNumber;
    }

    public void setTerritoryAddress(String territoryAddress) {
        this.territoryAddress = territoryAddress;
    }

    public void setTerritoryId(String territoryId) {
        this.territoryId = territoryId;
    }

    public void setTerritoryLevel(int territoryLevel) {
        this.territoryLevel = territoryLevel;
    }

    public void setTileX(int tileX) {
        this.tileX = tileX;
    }

    public void setTileY(int tileY) {
        this.tileY = tileY;
    }

    public void setValue(String value) {
        this.value = value;
    }


}
