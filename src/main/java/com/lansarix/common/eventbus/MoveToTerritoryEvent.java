/*
 * Event asking the receiver to switch to a territory at a tile position, with an optional zoom
 * level. It has no no-argument constructor, so the tile coordinates are always supplied.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 切换到领地
 */

public class MoveToTerritoryEvent extends BaseEvent {


    /**
     * Leaves zoom at 0; receivers that treat 0 as a real zoom level need the three-argument form
     * instead.
     */
    public MoveToTerritoryEvent(int tilex, int tiley) {
        this.tilex = tilex;
        this.tiley = tiley;
    }

    private int tilex;

    private int tiley;

    private int zoom;

    public int getTilex() {
        return tilex;
    }

    public int getTiley() {
        return tiley;
    }

    public int getZoom() {
        return zoom;
    }

    public void setTilex(int tilex) {
        this.tilex = tilex;
    }

    public void setTiley(int tiley) {
        this.tiley = tiley;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public MoveToTerritoryEvent(int tilex, int tiley, int zoom) {
        this.tilex = tilex;
        this.tiley = tiley;
        this.zoom = zoom;
    }
}
