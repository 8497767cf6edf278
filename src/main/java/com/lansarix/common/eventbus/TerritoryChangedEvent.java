/*
 * Event that carries the tile x and y coordinates of a territory whose information changed.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 领地信息变化
 */
public class TerritoryChangedEvent extends BaseEvent {
    private final int tilex;
    private final int tiley;

    public TerritoryChangedEvent(int tilex, int tiley) {
        this.tilex = tilex;
        this.tiley = tiley;
    }

    public int getTilex() {
        return tilex;
    }

    public int getTiley() {
        return tiley;
    }
}
