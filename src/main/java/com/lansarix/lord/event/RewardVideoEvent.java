/*
 * Pairs an int position with a SearchVideoBean. Unlike RewardExpertnoContentEvent, it does not
 * extend BaseEvent and has no no-argument constructor.
 */
package com.lansarix.lord.event;

import com.lansarix.lord.bean.response.SearchVideoBean;

public class RewardVideoEvent {

    private int position;
    private SearchVideoBean searchVideoBean;

    /**
     * Both values must be given here, though setters can replace either one later.
     */
    public RewardVideoEvent(int position, SearchVideoBean searchVideoBean) {
        this.position = position;
        this.searchVideoBean = searchVideoBean;
    }

    public int getPosition() {
        return position;
    }

    public SearchVideoBean getSearchVideoBean() {
        return searchVideoBean;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSearchVideoBean(SearchVideoBean searchVideoBean) {
        this.searchVideoBean = searchVideoBean;
    }
}
