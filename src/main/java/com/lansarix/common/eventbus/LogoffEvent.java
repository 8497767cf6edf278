/*
 * Field-less BaseEvent subclass; receivers can tell it apart only by its type.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

public class LogoffEvent extends BaseEvent {
    public LogoffEvent() {
    }
}
