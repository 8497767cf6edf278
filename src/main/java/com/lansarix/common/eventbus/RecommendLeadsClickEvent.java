/*
 * A BaseEvent subclass that carries one leads string. The constructor sets it, the setter can
 * replace it, and it is stored unchecked, so it may be null.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

public class RecommendLeadsClickEvent extends BaseEvent {

    private String leads;

    public RecommendLeadsClickEvent(String leads) {
        this.leads = leads;
    }

    public String getLeads() {
        return leads;
    }

    public void setLeads(String leads) {
        this.leads = leads;
    }
}
