/*
 * Serializable latitude and longitude pair held as doubles with plain accessors; both read 0.0
 * until set.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class PositionBean implements Serializable {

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

}
