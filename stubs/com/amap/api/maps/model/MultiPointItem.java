// Stand-in for the AMap 3D map SDK (com.amap.api.maps; the served jar loads native GL libraries): one point of a multi-point overlay.
package com.amap.api.maps.model;

public class MultiPointItem {
    private LatLng latLng;
    private Object object;

    public MultiPointItem(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
