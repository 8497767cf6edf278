/*
 * Field-less BaseEvent subclass; its type alone tells receivers what happened.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 阵地移除成员事件
 */
public class TerritoryRemoveMemberEvent extends BaseEvent {
    public TerritoryRemoveMemberEvent() {
    }
}
