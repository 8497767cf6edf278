/*
 * Carries one change to an exp or story, tagged with an action code, so that a receiver can
 * refresh what it shows. The sender sets the action, and optionally storyId, through a constructor
 * and fills every other field by setter. Unset ints stay 0 and unset strings stay null. The class
 * holds no logic and does not extend BaseEvent, unlike some sibling events.
 */
package com.lansarix.lord.event;

public class ExpRefreshEvent {

    /**
     * Codes for the action field. Creating and deleting an exp use 111 and 222, while 3 through 11
     * use the same numbers as the same-named FeedRefreshEvent codes.
     */
    public static final int ACTION_CREATE_DISCUSSION = 1;
    public static final int ACTION_DELETE_DISCUSSION = 2;
    public static final int ACTION_CREATE_EXP = 111;
    public static final int ACTION_DELETE_EXP = 222;
    public static final int ACTION_REWARD_FEED = 3;
    public static final int ACTION_REWARD_COMMENT = 4;
    public static final int ACTION_REWARD_REPLY = 5;
    public static final int ACTION_COMMENT = 6;
    public static final int ACTION_DELETE_COMMENT = 7;
    public static final int ACTION_REPLY = 8;
    public static final int ACTION_DELETE_REPLY = 9;
    public static final int ACTION_FORWARD = 10;
    public static final int ACTION_ACCEPT_OFFER = 11;

    private int action;
    private int isRewardDiamond;
    /**
     * Amounts are held as strings, so a receiver that needs a number must parse them first.
     */
    private String diamondNumber;
    private int isRewardFudou;
    private String fudouNumber;
    private String commentId;
    private String expId;
    private String storyId;
    private int changeCommentNumber;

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

    public String getExpId() {
        return expId;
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

    public void setExpId(String expId) {
        this.expId = expId;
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

    public ExpRefreshEvent(int action) {
        this.action = action;
    }

    /**
     * This is the only constructor that fills storyId; expId, commentId and the reward fields
     * still need setters.
     */
    public ExpRefreshEvent(int action, String storyId) {
        this.action = action;
        this.storyId = storyId;
    }

}
