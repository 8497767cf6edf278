/*
 * A mutable event value that carries an action code plus whatever details that action needs about
 * a status: its id, reward amounts and flags, a comment id, and count deltas. A sender builds it
 * with one of the two constructors, then fills only the fields relevant to the action through
 * setters. Every field left untouched keeps its Java default, so strings read as null and numbers
 * as 0. Neither the constructors nor the setters validate their input.
 */
package com.lansarix.lord.event;

public class StatusRefreshEvent {

    /**
     * All action codes share one int space from 1 to 11, with 4 declared ahead of the rest. A
     * receiver can only tell actions apart through getAction(), so two codes with the same value
     * would be indistinguishable.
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


    private String statusId;
    /**
     * Reward amounts are held as strings, so they are passed along unparsed and a missing amount
     * reads as null rather than 0.
     */
    private String fudouNumber;
    private String diamondNumber;
    private int action;
    private int dataSize;
    private int changeForwardNumber;
    private int changeCommentNumber;//评论、回复变化量

    private int isRewardDiamond;//是否打赏过钻石
    private int isRewardFudou;//是否打赏过福豆
    private long commentId;

    public StatusRefreshEvent(int action) {
        super();
        this.action = action;
    }


    public StatusRefreshEvent(int action, String statusId) {
        super();
        this.action = action;
        this.statusId = statusId;
    }

    public int getAction() {
        return action;
    }

    public int getChangeCommentNumber() {
        return changeCommentNumber;
    }

    public int getChangeForwardNumber() {
        return changeForwardNumber;
    }

    public long getCommentId() {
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

    public String getStatusId() {
        return statusId;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setChangeCommentNumber(int changeCommentNumber) {
        this.changeCommentNumber = changeCommentNumber;
    }

    public void setChangeForwardNumber(int changeForwardNumber) {
        this.changeForwardNumber = changeForwardNumber;
    }

    public void setCommentId(long commentId) {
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

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public int getDataSize() {
        return dataSize;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }
}
