/*
 * Event that carries one int type code describing a change to territory residents.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 领地居民变化
 */
public class DwellerChangeEvent extends BaseEvent {
    private final int type;

    public DwellerChangeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
