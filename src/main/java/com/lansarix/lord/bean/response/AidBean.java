/*
 * Holds an id, a category string and a lat/lng pair as plain settable fields with no validation.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class AidBean implements Serializable {

    private String id;
    private String category;
    /**
     * Doubles default to 0.0, so an unset position reads as 0,0 rather than as absent.
     */
    private double lat;
    private double lng;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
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

}
