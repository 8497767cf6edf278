/*
 * Holds one pool record tied to a territory: an amount kept as text, a latitude/longitude pair,
 * integer tile coordinates and two prosperity values. Fields are primitives or strings with plain
 * accessors. Only toString adds behaviour, printing every field in a fixed order. The class is not
 * Serializable.
 */
package com.lansarix.lord.bean.response;

public class FudouPoolBean {
    private String fudouAmount;
    /**
     * lat/lng and tileX/tileY are stored separately; no method converts between them or checks
     * that they describe the same place.
     */
    private double lat;
    private double lng;
    private String territoryId;
    private int tileX;
    private int tileY;

    private int territoryProsperity;
    private int territoryProsperityLevel;

    public String getFudouAmount() {
        return fudouAmount;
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

    public void setFudouAmount(String fudouAmount) {
        this.fudouAmount = fudouAmount;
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

    @Override
    public String toString() {
        // String fields are printed in single quotes and numbers bare. For example, fudouAmount
        // "10", territoryId "t1" and all else zero gives FudouPoolBean{fudouAmount='10', lat=0.0,
        // lng=0.0, territoryId='t1', tileX=0, tileY=0, territoryProsperity=0,
        // territoryProsperityLevel=0}. A null string prints as 'null'.
        return "FudouPoolBean{" +
                "fudouAmount='" + fudouAmount + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", territoryId='" + territoryId + '\'' +
                ", tileX=" + tileX +
                ", tileY=" + tileY +
                ", territoryProsperity=" + territoryProsperity +
                ", territoryProsperityLevel=" + territoryProsperityLevel +
                '}';
    }
}
