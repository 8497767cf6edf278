/*
 * Empty BaseEvent subclass; it carries no data, only its type.
 */
package com.lansarix.lord.event;

import com.lansarix.common.eventbus.core.BaseEvent;

public class ChangeMapStyleEvent extends BaseEvent {

    // 切换地图样式的事件
}
