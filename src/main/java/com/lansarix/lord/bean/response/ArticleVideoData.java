/*
 * Serializable summary of view, comment and reward counts plus a creation time String, with plain
 * accessors. It extends no observable base and its setters send no notifications, so bound views
 * do not refresh when values change.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class ArticleVideoData implements Serializable {
    private static final long serialVersionUID = 3941306353195189252L;
    /**
     * All counts are ints that read 0 when unset, so zero cannot be told apart from a missing
     * value.
     */
    private int browse;
    private int commentCounts;
    private String createTime;
    private int rewardDiamond;
    private int rewardFudou;

    public int getBrowse() {
        return this.browse;
    }

    public int getCommentCounts() {
        return this.commentCounts;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public int getRewardDiamond() {
        return this.rewardDiamond;
    }

    public int getRewardFudou() {
        return this.rewardFudou;
    }

    public void setBrowse(int browse) {
        this.browse = browse;
    }

    public void setCommentCounts(int commentCounts) {
        this.commentCounts = commentCounts;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRewardDiamond(int rewardDiamond) {
        this.rewardDiamond = rewardDiamond;
    }

    public void setRewardFudou(int rewardFudou) {
        this.rewardFudou = rewardFudou;
    }
}
