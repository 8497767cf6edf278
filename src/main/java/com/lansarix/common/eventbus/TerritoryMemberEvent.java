/*
 * Field-less BaseEvent subclass; it carries no payload beyond its type.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 阵地成员发生变化事件
 */
public class TerritoryMemberEvent extends BaseEvent {
    public TerritoryMemberEvent() {
    }
}
