/*
 * Pairs one FeedCommentListBean with two counts. The counts are kept as strings exactly as
 * supplied, so any numeric use needs parsing by the caller. Serializing an instance also
 * serializes the nested commentInfo.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class FeedQACommentListBean implements Serializable{

    private FeedCommentListBean commentInfo;
    private String commentNumber;
    private String replyNumber;

    public FeedCommentListBean getCommentInfo() {
        return commentInfo;
    }

    public String getCommentNumber() {
        return commentNumber;
    }

    public String getReplyNumber() {
        return replyNumber;
    }

    public void setCommentInfo(FeedCommentListBean commentInfo) {
        this.commentInfo = commentInfo;
    }

    public void setCommentNumber(String commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setReplyNumber(String replyNumber) {
        this.replyNumber = replyNumber;
    }
}
