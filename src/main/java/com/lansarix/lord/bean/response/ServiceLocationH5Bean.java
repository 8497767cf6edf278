/*
 * Serializable set of map settings: a centre latitude and longitude as doubles, an int service
 * radius and a float zoom, with plain accessors.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class ServiceLocationH5Bean implements Serializable {

    private double lat;
    private double lng;
    /**
     * Radius is an int and zoom is a float; both read 0 when unset, and no range is checked here.
     */
    private int serviceRadius;
    private float zoom;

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

    public int getServiceRadius() {
        return serviceRadius;
    }

    public void setServiceRadius(int serviceRadius) {
        this.serviceRadius = serviceRadius;
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

}
