/*
 * Holds three int permission settings, for chat, comments and status, through plain getters and
 * setters. The class gives the values no meaning of its own, and each reads 0 until set.
 */
package com.lansarix.lord.bean.response;

public class PrivacyBean {
    private int chatPermission;
    private int commentPermission;
    private int statusPermission;

    public int getChatPermission() {
        return chatPermission;
    }

    public int getCommentPermission() {
        return commentPermission;
    }

    public int getStatusPermission() {
        return statusPermission;
    }

    public void setChatPermission(int chatPermission) {
        this.chatPermission = chatPermission;
    }

    public void setCommentPermission(int commentPermission) {
        this.commentPermission = commentPermission;
    }

    public void setStatusPermission(int statusPermission) {
        this.statusPermission = statusPermission;
    }
}
