/*
 * Holds one territory's id, status code and tile coordinates, and derives a map point from the
 * tile: getCenterLatLng asks TileMath for the tile's bounding box, passing tilex, tiley and a
 * fixed 16, and returns the box's midpoint as a LatLng.
 */
package com.lansarix.lord.bean.response;

import com.amap.api.maps.model.LatLng;
import com.lansarix.lord.utils.BoundingBox;
import com.lansarix.lord.utils.TileMath;

/**
 * simple territory info
 *
 */
public class SimpleTerritoryBean {
    /**
     * 领地ID
     */
    private String id;
    /**
     * 领地状态
     */
    private int status;
    private int tilex;
    private int tiley;

    public LatLng getCenterLatLng() {
        BoundingBox bb = TileMath.getTileBoundingBox(getTilex(), getTiley(), 16);
        // Takes the midpoint of each pair of opposite edges; for edges at 30.0 and 30.2 the
        // latitude comes out as 30.1.
        double lat = (bb.getSouth() + bb.getNorth()) / 2.0;
        double lng = (bb.getEast() + bb.getWest()) / 2.0;
        return new LatLng(lat, lng);
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getTilex() {
        return tilex;
    }

    public int getTiley() {
        return tiley;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTilex(int tilex) {
        this.tilex = tilex;
    }

    public void setTiley(int tiley) {
        this.tiley = tiley;
    }
}
