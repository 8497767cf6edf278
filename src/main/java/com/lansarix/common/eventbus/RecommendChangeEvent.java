/*
 * Notice that a territory's recommend state changed, carrying that territory's id as a string,
 * which is set at construction.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 推荐状态变化
 */
public class RecommendChangeEvent extends BaseEvent {
    public RecommendChangeEvent(String territory_id) {
        this.territory_id = territory_id;
    }

    private String territory_id;

    public String getTerritory_id() {
        return territory_id;
    }

    public void setTerritory_id(String territory_id) {
        this.territory_id = territory_id;
    }
}
