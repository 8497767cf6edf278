/*
 * Describes a team of flash snaps for display: counts, texts, membership and activity flags, and
 * the team's feed entries as FsFeedForScreenResponse.FsFeedBean items. It has the same counters
 * and texts as FsTeamBean plus content, isUnderActivity and feedList. Unlike FsTeamBean, it keeps
 * teamId as a primitive long, which reads 0 rather than null when unset.
 */
package com.lansarix.lord.bean;

import com.lansarix.lord.bean.response.FsFeedForScreenResponse;

import java.io.Serializable;
import java.util.List;

public class FsFeedTeamBean implements Serializable {
    private static final long serialVersionUID = 6064790597994486055L;
    private long rewardCount;
    private String showText;
    private long teamId;
    private String content;
    private String top;

    private int uidCount;

    /**
     * The getter is isJoin() and the setter is setJoin(boolean), so bean-style tools see a
     * property named join rather than isJoin. isUnderActivity below follows the same pattern.
     */
    private boolean isJoin;

    private boolean isUnderActivity;

    private int flashSnapCount;
    /**
     * Null until setFeedList is called. The setter stores the reference as given, so later changes
     * the caller makes to that list show through getFeedList.
     */
    private List<FsFeedForScreenResponse.FsFeedBean> feedList;

    public String getContent() {
        return content;
    }

    public List<FsFeedForScreenResponse.FsFeedBean> getFeedList() {
        return feedList;
    }

    public int getFlashSnapCount() {
        return flashSnapCount;
    }

    public long getRewardCount() {
        return rewardCount;
    }

    public String getShowText() {
        return showText;
    }

    public long getTeamId() {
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

    public boolean isUnderActivity() {
        return isUnderActivity;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFeedList(List<FsFeedForScreenResponse.FsFeedBean> feedList) {
        this.feedList = feedList;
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

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public void setUidCount(int uidCount) {
        this.uidCount = uidCount;
    }

    public void setUnderActivity(boolean underActivity) {
        isUnderActivity = underActivity;
    }
}
