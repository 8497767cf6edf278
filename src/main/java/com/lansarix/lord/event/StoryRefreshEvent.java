/*
 * An event value with the same action codes as the status refresh event but keyed by a story id.
 * It carries reward amounts and flags, a comment id and a comment-count delta, and has no forward
 * count or data size. It is built with an action, optionally a story id, and completed through
 * setters, with unset fields left null or 0.
 */
package com.lansarix.lord.event;

public class StoryRefreshEvent {

    /**
     * Codes 1 to 11 are numerically equal to those in StatusRefreshEvent, so a value compared
     * against one class's constant matches the same-numbered constant of the other.
     */
    public static final int ACTION_REWARD_COMMENT = 4;

    public static final int ACTION_CREATE = 1;
    public static final int ACTION_DELETE = 2;
    public static final int ACTION_REWARD_FEED = 3;
    public static final int ACTION_REWARD_REPLY = 5;
    public static final int ACTION_COMMENT = 6;
    public static final int ACTION_DELETE_COMMENT = 7;
    public static final int ACTION_REPLY = 8;
    public static final int ACTION_DELETE_REPLY = 9;
    public static final int ACTION_FORWARD = 10;
    public static final int ACTION_ACCEPT_OFFER = 11;//接受邀请


    private String storyId;
    private String fudouNumber;
    private String diamondNumber;
    private int action;
    private int changeCommentNumber;//评论、回复变化量

    private int isRewardDiamond;//是否打赏过钻石
    private int isRewardFudou;//是否打赏过福豆
    /**
     * The comment id is a String here, unlike the long used by StatusRefreshEvent, so an unset id
     * reads as null instead of 0.
     */
    private String commentId;

    public StoryRefreshEvent(int action) {
        super();
        this.action = action;
    }


    public StoryRefreshEvent(int action, String storyId) {
        super();
        this.action = action;
        this.storyId = storyId;
    }

    public int getAction() {
        return action;
    }

    public int getChangeCommentNumber() {
        return changeCommentNumber;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getDiamondNumber() {
        return diamondNumber;
    }

    public String getFudouNumber() {
        return fudouNumber;
    }

    public int getIsRewardDiamond() {
        return isRewardDiamond;
    }

    public int getIsRewardFudou() {
        return isRewardFudou;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setChangeCommentNumber(int changeCommentNumber) {
        this.changeCommentNumber = changeCommentNumber;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setDiamondNumber(String diamondNumber) {
        this.diamondNumber = diamondNumber;
    }

    public void setFudouNumber(String fudouNumber) {
        this.fudouNumber = fudouNumber;
    }

    public void setIsRewardDiamond(int isRewardDiamond) {
        this.isRewardDiamond = isRewardDiamond;
    }

    public void setIsRewardFudou(int isRewardFudou) {
        this.isRewardFudou = isRewardFudou;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }
}
