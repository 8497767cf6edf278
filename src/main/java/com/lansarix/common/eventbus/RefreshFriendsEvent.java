/*
 * Field-less BaseEvent subclass; it carries no payload beyond its type.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 好友数据发生变化事件
 */
public class RefreshFriendsEvent extends BaseEvent {
    public RefreshFriendsEvent() {
    }
}
