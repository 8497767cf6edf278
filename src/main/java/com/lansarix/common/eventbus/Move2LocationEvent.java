/*
 * Event asking the map to move to a latitude and longitude, with an optional zoom level and map
 * mode.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 地图移动到指定经纬度
 */
public class Move2LocationEvent extends BaseEvent {
    private final double lat;
    private final double lng;
    /**
     * Stays 0 when the two-argument constructor is used; mapModel also stays 0 until setMapModel
     * is called after construction.
     */
    private float zoom;
    private int mapModel;

    public Move2LocationEvent(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * The double zoom is narrowed to float, so a value such as 15.5 arrives as 15.5f.
     */
    public Move2LocationEvent(double lat, double lng, double zoom) {
        this(lat, lng);
        this.zoom = (float) zoom;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public float getZoom() {
        return zoom;
    }

    public int getMapModel() {
        return mapModel;
    }

    public void setMapModel(int mapModel) {
        this.mapModel = mapModel;
    }
}
