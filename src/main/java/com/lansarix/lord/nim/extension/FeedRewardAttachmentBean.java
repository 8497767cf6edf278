/*
 * Bean that fastjson fills from the business_data of reward messages (codes 82 to 84). It holds
 * the rewarded content's ids and feed details, the comment content and media, the rewarded user's
 * id, selfie and nickname, several int flags, and the text and title. Unlike
 * FeedCommentAttachmentBean it does not implement Serializable.
 */
package com.lansarix.lord.nim.extension;

import com.lansarix.common.beans.MediaInfo;

import java.util.List;

/**
 * 打赏帖子/评论
 */
public class FeedRewardAttachmentBean {

    /**
     * 内容的pid
     */
    private String pid;

    /**
     * Kept as the string received.
     */
    private String id;

    /**
     * 帖子id
     */
    private String feedId;

    /**
     * 帖子类型
     */
    private int feedType;

    /**
     * 被打赏的类型
     */
    private int type;

    /**
     * 评论内容
     */
    private CommentContent commentContent;

    /**
     * 图片和视频
     */
    private List<MediaInfo> mediaInfoList;

    /**
     * 被打赏者的头像
     */
    private String rewardSelfie;

    /**
     * 被打赏者的昵称
     */
    private String rewardNickname;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * An int kept as received, 0 when missing.
     */
    private int rewardIsLeader;

    /**
     * Read as the received int; absent keys leave 0.
     */
    private int isForward;

    /**
     * 被打赏者
     */
    private String rewardUid;

    /**
     * An int stored as received, 0 when absent.
     */
    private int isRewardFudou;

    /**
     * Stored as received; 0 if the key is missing.
     */
    private int isRewardDiamonds;

    /**
     * 内容
     */
    private String text;

    /**
     * 标题
     */
    private String title;

    public CommentContent getCommentContent() {
        return commentContent;
    }

    /**
     * commentId is an int here, declared at the end of the class, while FeedCommentAttachmentBean
     * keeps it as a String; a non-numeric value in the JSON would not fit this field.
     */
    public int getCommentId() {
        return commentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFeedId() {
        return feedId;
    }

    public int getFeedType() {
        return feedType;
    }

    public String getId() {
        return id;
    }

    public int getIsForward() {
        return isForward;
    }

    public int getIsRewardDiamonds() {
        return isRewardDiamonds;
    }

    /**
     * Returns the stored int unchanged, 0 when the key was missing.
     */
    public int getIsRewardFudou() {
        return isRewardFudou;
    }

    public List<MediaInfo> getMediaInfoList() {
        return mediaInfoList;
    }

    public String getPid() {
        return pid;
    }

    public int getRewardIsLeader() {
        return rewardIsLeader;
    }

    public String getRewardNickname() {
        return rewardNickname;
    }

    public String getRewardSelfie() {
        return rewardSelfie;
    }

    public String getRewardUid() {
        return rewardUid;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setCommentContent(CommentContent commentContent) {
        this.commentContent = commentContent;
    }

    /**
     * fastjson writes commentId through this setter, so the JSON value must fit an int.
     */
    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsForward(int isForward) {
        this.isForward = isForward;
    }

    public void setIsRewardDiamonds(int isRewardDiamonds) {
        this.isRewardDiamonds = isRewardDiamonds;
    }

    public void setIsRewardFudou(int isRewardFudou) {
        this.isRewardFudou = isRewardFudou;
    }

    public void setMediaInfoList(List<MediaInfo> mediaInfoList) {
        this.mediaInfoList = mediaInfoList;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRewardIsLeader(int rewardIsLeader) {
        this.rewardIsLeader = rewardIsLeader;
    }

    public void setRewardNickname(String rewardNickname) {
        this.rewardNickname = rewardNickname;
    }

    public void setRewardSelfie(String rewardSelfie) {
        this.rewardSelfie = rewardSelfie;
    }

    public void setRewardUid(String rewardUid) {
        this.rewardUid = rewardUid;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 评论的id
     */
    private int commentId;
}
