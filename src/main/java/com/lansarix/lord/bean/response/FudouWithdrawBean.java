/*
 * Holds one withdrawal record as three strings: a create time, a reward and a title.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class FudouWithdrawBean implements Serializable {
    /**
     * Kept as text rather than as a date or number, so sorting by time or adding up rewards needs
     * parsing.
     */
    private String create_time;
    private String reward;
    private String title;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
