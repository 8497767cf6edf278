/*
 * Describes one change to a feed post, such as creation, deletion, a reward, a comment, a reply, a
 * forward or an accepted offer, for receivers that refresh feed lists. The action code picks the
 * change, and the other fields carry whatever that change needs. A constructor sets only the
 * action and, optionally, feedId; the rest come through setters. Unset ints read 0 and unset
 * strings read null, and the type holds no logic of its own.
 */
package com.lansarix.lord.event;

public class FeedRefreshEvent {

    /**
     * Action codes run from 1 to 11; values 3 to 11 equal the same-named codes in ExpRefreshEvent.
     */
    public static final int ACTION_CREATE = 1;
    public static final int ACTION_DELETE = 2;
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

    private String feedId;
    private String commentId;
    /**
     * Counts such as comments, replies, forwards, diamonds and fudou are strings here, so
     * receivers must parse them before any arithmetic.
     */
    private String commentNumber;
    private String replyNumber;
    private String forwardNumber;
    private int isRewardDiamond;
    private String diamondNumber;
    private int isRewardFudou;
    private String fudouNumber;
    private String cid;
    // Work-station posts: the station id and the kind (1 demand, 3 service, 4 question).
    private String wsId;
    /**
     * Defaults to 0, which is none of the kinds listed above, until setDemandOrService is called.
     */
    private int demandOrService;

    public String getWsId() {
        return wsId;
    }

    public void setWsId(String wsId) {
        this.wsId = wsId;
    }

    public int getDemandOrService() {
        return demandOrService;
    }

    public void setDemandOrService(int demandOrService) {
        this.demandOrService = demandOrService;
    }

    public int getAction() {
        return action;
    }

    public String getCid() {
        return cid;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentNumber() {
        return commentNumber;
    }

    public String getDiamondNumber() {
        return diamondNumber;
    }

    public String getFeedId() {
        return feedId;
    }

    public String getForwardNumber() {
        return forwardNumber;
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

    public String getReplyNumber() {
        return replyNumber;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentNumber(String commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setDiamondNumber(String diamondNumber) {
        this.diamondNumber = diamondNumber;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setForwardNumber(String forwardNumber) {
        this.forwardNumber = forwardNumber;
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

    public void setReplyNumber(String replyNumber) {
        this.replyNumber = replyNumber;
    }

    public FeedRefreshEvent(int action) {
        this.action = action;
    }

    /**
     * Use this form when the event names a single feed; every other field still needs a setter.
     */
    public FeedRefreshEvent(int action, String feedId) {
        this.action = action;
        this.feedId = feedId;
    }
}
