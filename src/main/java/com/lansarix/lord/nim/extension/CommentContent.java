/*
 * Serializable bean for a commenter shown on a post cell, holding the uid, nickName, selfie, an
 * int isLeader flag and the comment text. It has only getters and setters.
 */
package com.lansarix.lord.nim.extension;

import java.io.Serializable;

/**
 * 帖子cell上显示评论内容的名字bean
 */

public class CommentContent implements Serializable {

    private static final long serialVersionUID = -6671506725140216539L;

    private String uid;
    private String nickName;
    private String selfie;
    /**
     * Held as an int and not a boolean, and this class applies no range check to it.
     */
    private int isLeader;//是否是领主
    private String text;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSelfie() {
        return selfie;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public int getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
