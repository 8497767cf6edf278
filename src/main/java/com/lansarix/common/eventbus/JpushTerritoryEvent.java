/*
 * Event pairing a text message with an optional Serializable payload. Both are set together by the
 * only constructor and can be replaced later through the setters.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

import java.io.Serializable;

public class JpushTerritoryEvent extends BaseEvent {

    private String message;

    /**
     * Held as Serializable, so whatever is stored here must implement that interface.
     */
    private Serializable extra;

    public Serializable getExtra() {
        return extra;
    }

    public String getMessage() {
        return message;
    }

    public void setExtra(Serializable extra) {
        this.extra = extra;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public JpushTerritoryEvent(String message, Serializable extra) {
        this.message = message;
        this.extra = extra;
    }
}
