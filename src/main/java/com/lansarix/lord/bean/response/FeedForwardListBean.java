/*
 * Holds one row of a forward list: user id, content, time and thumb strings, a nickname, and two
 * int markers.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class FeedForwardListBean implements Serializable {

    private String uid;
    private String content;
    /**
     * time is kept as a String, so sorting or comparing rows by time needs parsing first; lexical
     * order need not match chronological order.
     */
    private String time;
    private String thumb;
    private String nickname;
    /**
     * isLeader and is_manager are two int markers in different naming styles; an unset one reads
     * 0.
     */
    private int isLeader;
    private int is_manager;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public void setIs_manager(int is_manager) {
        this.is_manager = is_manager;
    }

}
