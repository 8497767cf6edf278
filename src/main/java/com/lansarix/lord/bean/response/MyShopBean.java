/*
 * Serializable record of a territory id with its tile coordinates, latitude, longitude and
 * location text, exposed through plain getters and setters.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class MyShopBean implements Serializable {

    private String territoryId;
    /**
     * Tile coordinates and lat/lng sit side by side with nothing here keeping them in step, so
     * updating one pair does not change the other; the primitives read 0 when unset.
     */
    private int tilex;
    private int tiley;
    private double lat;
    private double lng;
    private String location;

    public String getTerritoryId() {
        return territoryId;
    }

    public void setTerritoryId(String territoryId) {
        this.territoryId = territoryId;
    }

    public int getTilex() {
        return tilex;
    }

    public void setTilex(int tilex) {
        this.tilex = tilex;
    }

    public int getTiley() {
        return tiley;
    }

    public void setTiley(int tiley) {
        this.tiley = tiley;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

}
