/*
 * Holds a team's summary: its id, a join flag, flash-snap and reward counts, display texts and a
 * uid count, all read and written through plain getters and setters.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class FsTeamBean implements Serializable {
    private static final long serialVersionUID = 241646304868041263L;
    /**
     * Boxed, unlike the long teamId in FsFeedTeamBean. It stays null until set, and assigning a
     * null getTeamId() to a long throws NullPointerException.
     */
    private Long teamId;
    /**
     * Exposed through isJoin() and setJoin(boolean), so bean-style tools name the property join.
     */
    private boolean isJoin;
    private int flashSnapCount;
    private long rewardCount;
    private String showText;
    private String top;

    private int uidCount;

    public int getFlashSnapCount() {
        return flashSnapCount;
    }

    public long getRewardCount() {
        return rewardCount;
    }

    public String getShowText() {
        return showText;
    }

    public Long getTeamId() {
        return teamId;
    }

    public String getTop() {
        return top;
    }

    public int getUidCount() {
        return uidCount;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public void setFlashSnapCount(int flashSnapCount) {
        this.flashSnapCount = flashSnapCount;
    }

    public void setJoin(boolean join) {
        isJoin = join;
    }

    public void setRewardCount(long rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public void setUidCount(int uidCount) {
        this.uidCount = uidCount;
    }
}
