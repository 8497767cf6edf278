/*
 * Describes a screen area on a map by its top-left and bottom-right LatLngBean corners, plus int
 * tile coordinates and an int zoom, in a serializable holder.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class ScreenMapBean implements Serializable {
    private static final long serialVersionUID = 6433107468160313700L;

    int tileX;

    int tileY;
    /**
     * This zoom is an int, while ScreenInfoBean keeps its own zoom as a float, so the two are
     * stored separately and neither updates the other.
     */
    int zoom;
    LatLngBean bottomRightLoc;
    LatLngBean topLeftLoc;


    public LatLngBean getBottomRightLoc() {
        return bottomRightLoc;
    }

    public int getTileX() {
        return tileX;
    }

    public int getTileY() {
        return tileY;
    }

    public LatLngBean getTopLeftLoc() {
        return topLeftLoc;
    }

    public int getZoom() {
        return zoom;
    }

    public void setBottomRightLoc(LatLngBean bottomRightLoc) {
        this.bottomRightLoc = bottomRightLoc;
    }

    public void setTileX(int tileX) {
        this.tileX = tileX;
    }

    public void setTileY(int tileY) {
        this.tileY = tileY;
    }

    public void setTopLeftLoc(LatLngBean topLeftLoc) {
        this.topLeftLoc = topLeftLoc;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public ScreenMapBean() {
    }

    /**
     * Sets only the two corners; tileX, tileY and zoom stay 0 until their setters are called.
     */
    public ScreenMapBean(LatLngBean bottomRightLoc, LatLngBean topLeftLoc) {
        this.bottomRightLoc = bottomRightLoc;
        this.topLeftLoc = topLeftLoc;
    }
}
