/*
 * Represents one comment on a story, with its author, the user replied to, text, reply count and
 * reward state, and extends BaseObservable so that bound views follow changes. The two reward
 * flags, the reply count and the two reward totals have @Bindable getters and setters that call
 * notifyPropertyChanged; the other fields change silently. Counts are strings and are never parsed
 * here.
 */
package com.lansarix.lord.bean.response;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lansarix.common.beans.common.UserBean;

import java.io.Serializable;

public class StoryCommentBean extends BaseObservable implements Serializable {
    private static final long serialVersionUID = -5440087344634157683L;
    /**
     * A view-side flag; setCommentFlag sends no notification, so a bound view picks up a change
     * only when it is rebound.
     */
    private boolean commentFlag;  //评论是否展开
    private String createTime;  //创建时间
    private int deletePermission; //删除权限
    private String id;  //评论Id
    private int isRewardDiamond; //是否已经打赏过钻石
    private int isRewardFudou;   //是否已经打赏过福豆
    private String replyNum;  //回复的评论数量
    /**
     * resourceId and id are stored separately, with no check here that resourceId matches any
     * story.
     */
    private String resourceId;
    private String text;    //评论文本信息
    /**
     * Reads null until set, so callers showing a reply target must handle null.
     */
    private UserBean toUserInfo;   //所回复的用户详情
    private String totalDiamondsNum;
    private String totalFudouNum;
    private UserBean userInfo;  //评论的用户

    public String getCreateTime() {
        return createTime;
    }

    public int getDeletePermission() {
        return deletePermission;
    }

    public String getId() {
        return id;
    }

    @Bindable
    public int getIsRewardDiamond() {
        return isRewardDiamond;
    }

    @Bindable
    public int getIsRewardFudou() {
        return isRewardFudou;
    }

    @Bindable
    public String getReplyNum() {
        return replyNum;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getText() {
        return text;
    }

    public UserBean getToUserInfo() {
        return toUserInfo;
    }

    @Bindable
    public String getTotalDiamondsNum() {
        return totalDiamondsNum;
    }

    @Bindable
    public String getTotalFudouNum() {
        return totalFudouNum;
    }

    public UserBean getUserInfo() {
        return userInfo;
    }

    public boolean isCommentFlag() {
        return commentFlag;
    }

    public void setCommentFlag(boolean commentFlag) {
        this.commentFlag = commentFlag;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeletePermission(int deletePermission) {
        this.deletePermission = deletePermission;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRewardDiamond(int isRewardDiamond) {
        this.isRewardDiamond = isRewardDiamond;
        // Uses the same property ids as StoryBean's matching setters: 113 here, and 59, 191 and
        // 187 below.
        notifyPropertyChanged(113);
    }

    public void setIsRewardFudou(int isRewardFudou) {
        this.isRewardFudou = isRewardFudou;
        notifyPropertyChanged(59);
    }

    public void setReplyNum(String replyNum) {
        this.replyNum = replyNum;
        // The reply count has its own id and is the only bindable field with no counterpart in
        // StoryBean.
        notifyPropertyChanged(45);
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setToUserInfo(UserBean toUserInfo) {
        this.toUserInfo = toUserInfo;
    }

    public void setTotalDiamondsNum(String totalDiamondsNum) {
        this.totalDiamondsNum = totalDiamondsNum;
        notifyPropertyChanged(191);
    }

    public void setTotalFudouNum(String totalFudouNum) {
        this.totalFudouNum = totalFudouNum;
        notifyPropertyChanged(187);
    }

    public void setUserInfo(UserBean userInfo) {
        this.userInfo = userInfo;
    }
}
