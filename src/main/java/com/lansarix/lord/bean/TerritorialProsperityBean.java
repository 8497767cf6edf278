/*
 * Holds one territory's prosperity value and level together with its position, given both as
 * latitude and longitude and as map tile coordinates at a zoom level, plus a bounding box. Callers
 * fill it either through the seven-argument constructor or field by field through setters. getXY
 * combines the two tile numbers into one string key.
 */
package com.lansarix.lord.bean;

import com.lansarix.lord.utils.BoundingBox;

import java.io.Serializable;

/**
 * @ClassName TerritorialProsperityBean
 * Description 领地繁荣面板Bean
 */

public class TerritorialProsperityBean implements Serializable {


    /**
     * Fixing the stream ID keeps already serialized instances readable after edits that would
     * otherwise change the computed default ID.
     */
    private static final long serialVersionUID = -636792063972407763L;


    private int territoryProsperity;
    private int territoryProsperityLevel;
    private double lat;
    private double lng;
    private String territoryId;
    /**
     * The seven-argument constructor does not set zoom or box, so after that constructor they stay
     * 0 and null until their setters run.
     */
    private int zoom;
    private int tileX;
    private int tileY;
    private BoundingBox box;


    public BoundingBox getBox() {
        return box;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getTerritoryId() {
        return territoryId;
    }

    public int getTerritoryProsperity() {
        return territoryProsperity;
    }

    public int getTerritoryProsperityLevel() {
        return territoryProsperityLevel;
    }

    public int getTileX() {
        return tileX;
    }

    public int getTileY() {
        return tileY;
    }

    /**
     * Joins the tile numbers with an underscore: tileX 3 and tileY 7 give "3_7". With tileX -1 the
     * result is "-1_7", because a negative number brings its own minus sign.
     */
    public String getXY() {
        return tileX + "_" + tileY;
    }

    public int getZoom() {
        return zoom;
    }

    public void setBox(BoundingBox box) {
        this.box = box;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setTerritoryId(String territoryId) {
        this.territoryId = territoryId;
    }

    public void setTerritoryProsperity(int territoryProsperity) {
        this.territoryProsperity = territoryProsperity;
    }

    public void setTerritoryProsperityLevel(int territoryProsperityLevel) {
        this.territoryProsperityLevel = territoryProsperityLevel;
    }

    public void setTileX(int tileX) {
        this.tileX = tileX;
    }

    public void setTileY(int tileY) {
        this.tileY = tileY;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public TerritorialProsperityBean() {
    }

    public TerritorialProsperityBean(int territoryProsperity, int territoryProsperityLevel, double lat, double lng, String territoryId, int tileX, int tileY) {
        this.territoryProsperity = territoryProsperity;
        this.territoryProsperityLevel = territoryProsperityLevel;
        this.lat = lat;
        this.lng = lng;
        this.territoryId = territoryId;
        this.tileX = tileX;
        this.tileY = tileY;
    }


    /**
     * Prints every field except zoom and box.
     */
    @Override
    public String toString() {
        return "TerritorialProsperityBean{" +
                "territoryProsperity=" + territoryProsperity +
                ", territoryProsperityLevel=" + territoryProsperityLevel +
                ", lat=" + lat +
                ", lng=" + lng +
                ", territoryId='" + territoryId + '\'' +
                ", tileX=" + tileX +
                ", tileY=" + tileY +
                '}';
    }
}
