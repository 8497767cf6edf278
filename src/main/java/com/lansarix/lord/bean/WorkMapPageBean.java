/*
 * Holds one workstation's map entry: its wsid and name, its level, its latitude and longitude, and
 * its tile coordinates.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class WorkMapPageBean implements Serializable{

    /**
     * wsid is a boxed Long, so it can be null. Unboxing a null wsid into a long, as in long id =
     * getWsid(), throws NullPointerException.
     */
    private Long wsid;
    private String workStationName;
    /**
     * The tile numbers and the coordinates are stored side by side, and no method here derives one
     * from the other.
     */
    private int tileX;
    private int tileY;
    private double lng;
    private double lat;
    private int level;

    public double getLat() {
        return lat;
    }

    public int getLevel() {
        return level;
    }

    public double getLng() {
        return lng;
    }

    public int getTileX() {
        return tileX;
    }

    public int getTileY() {
        return tileY;
    }

    public String getWorkStationName() {
        return workStationName;
    }

    public Long getWsid() {
        return wsid;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setTileX(int tileX) {
        this.tileX = tileX;
    }

    public void setTileY(int tileY) {
        this.tileY = tileY;
    }

    public void setWorkStationName(String workStationName) {
        this.workStationName = workStationName;
    }

    public void setWsid(Long wsid) {
        this.wsid = wsid;
    }
}
