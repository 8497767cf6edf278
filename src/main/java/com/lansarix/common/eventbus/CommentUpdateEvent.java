/*
 * Carries the changed state of a single comment: where it sits in a list, its id and type, and its
 * reply, forward and reward counts. There are three constructors, each filling a different subset
 * of the fields. Any field a constructor skips stays at zero until its setter is called. There is
 * no no-argument constructor, so every instance starts from one of these subsets.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.eventbus.core.BaseEvent;

/**
 * 评论更新
 */

public class CommentUpdateEvent extends BaseEvent {

    private int position;
    private long commentId;
    // 评论类型
    private int type;
    // 评论回复的个数
    private int replyNum;
    private int rewardDiamondNum;
    private int rewardFudouNum;
    private int sumForward;

    public long getCommentId() {
        return commentId;
    }

    public int getPosition() {
        return position;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public int getRewardDiamondNum() {
        return rewardDiamondNum;
    }

    public int getRewardFudouNum() {
        return rewardFudouNum;
    }

    public int getSumForward() {
        return sumForward;
    }

    public int getType() {
        return type;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public void setRewardDiamondNum(int rewardDiamondNum) {
        this.rewardDiamondNum = rewardDiamondNum;
    }

    public void setRewardFudouNum(int rewardFudouNum) {
        this.rewardFudouNum = rewardFudouNum;
    }

    public void setSumForward(int sumForward) {
        this.sumForward = sumForward;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Fills only type and reply count; position, commentId, both reward counts and sumForward stay
     * 0.
     */
    public CommentUpdateEvent(int type, int replyNum) {
        this.type = type;
        this.replyNum = replyNum;
    }

    /**
     * Same as the two-argument form, plus position and commentId; rewards and sumForward remain 0.
     */
    public CommentUpdateEvent(int position, long commentId, int type, int replyNum) {
        this.position = position;
        this.commentId = commentId;
        this.type = type;
        this.replyNum = replyNum;
    }

    /**
     * Fills the reward counts but not replyNum, which stays 0. Note the parameter order is fudou
     * before diamond, which is the reverse of the getter order above.
     */
    public CommentUpdateEvent(int position, long commentId, int type, int rewardFudouNum, int rewardDiamondNum) {
        this.position = position;
        this.commentId = commentId;
        this.type = type;
        this.rewardFudouNum = rewardFudouNum;
        this.rewardDiamondNum = rewardDiamondNum;
    }
}
