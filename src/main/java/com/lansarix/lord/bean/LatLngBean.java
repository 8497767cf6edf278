/*
 * A latitude and longitude pair of doubles, built empty and then set, or built in one step.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class LatLngBean implements Serializable {

    private double lat;
    private double lng;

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

    /**
     * The no-argument form leaves both values at 0.0.
     */
    public LatLngBean() {
    }

    public LatLngBean(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

}
