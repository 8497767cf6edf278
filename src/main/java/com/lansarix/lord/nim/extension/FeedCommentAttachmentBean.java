/*
 * Serializable bean that fastjson fills through its setters from the business_data of comment
 * messages (codes 80 and 81). It holds the comment and feed ids, the title, the comment type, the
 * content, the media list and the creation time, with no logic of its own. FeedCommentAttachment
 * creates it and hands it out through its getter.
 */
package com.lansarix.lord.nim.extension;

import com.lansarix.common.beans.MediaInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 评论帖子/回复评论
 */
public class FeedCommentAttachmentBean implements Serializable {

    /**
     * A fixed value keeps serialized copies readable while the field set stays the same.
     */
    private static final long serialVersionUID = -6644927426768967160L;

    /**
     * 评论的id
     */
    private String commentId;

    /**
     * 帖子id
     */
    private String feedId;

    /**
     * 帖子标题
     */
    private String title;

    /**
     * 评论的类型
     */
    private int type;

    /**
     * 内容
     */
    private CommentContent commentContent;

    /**
     * 图片
     */
    private List<MediaInfo> mediaInfoList;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * Kept as the string sent in the JSON.
     */
    private String pid;

    /**
     * 主键
     */
    private String id;

    /**
     * 帖子类型
     */
    private int feedType;

    /**
     * Stored as the int received, 0 when the key is absent.
     */
    private int isForward;

    /**
     * fastjson matches JSON keys such as "commentId" or "mediaInfoList" through these JavaBean
     * getters and setters, so renaming one changes which key it reads.
     */
    public CommentContent getCommentContent() {
        return commentContent;
    }

    public String getCommentId() {
        return commentId;
    }

    /**
     * Returned as the text received; no date parsing takes place.
     */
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

    public List<MediaInfo> getMediaInfoList() {
        return mediaInfoList;
    }

    public String getPid() {
        return pid;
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

    public void setCommentId(String commentId) {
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

    public void setMediaInfoList(List<MediaInfo> mediaInfoList) {
        this.mediaInfoList = mediaInfoList;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
