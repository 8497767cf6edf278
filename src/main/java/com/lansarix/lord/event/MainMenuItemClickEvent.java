/*
 * BaseEvent carrying one int type, set by the constructor and read from a public field.
 */
package com.lansarix.lord.event;

import com.lansarix.common.eventbus.core.BaseEvent;

public class MainMenuItemClickEvent extends BaseEvent {
    public int type;

    public MainMenuItemClickEvent(int type) {
        this.type = type;
    }
}
