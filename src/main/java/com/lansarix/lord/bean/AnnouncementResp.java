/*
 * Holds one announcement: its content, a start and an end time kept as raw strings, string ids for
 * the announcement and its author, the author's nickname, selfie and hat level, and three integer
 * flags. Nothing parses the times or checks the flags. No serialVersionUID is declared, so the
 * derived value changes with any change to the class.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class AnnouncementResp implements Serializable {

    private String content;
    private String endTime;
    private int hatLevel;
    private String id;
    /**
     * These flags are ints rather than booleans, and this class gives no meaning to their values.
     */
    private int isDelete;
    private int isLeader;
    private int isManager;
    private String nickName;
    private String selfie;
    private String startTime;
    private String uid;

    public String getContent() {
        return content;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getHatLevel() {
        return hatLevel;
    }

    public String getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsLeader() {
        return isLeader;
    }

    public int getIsManager() {
        return isManager;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSelfie() {
        return selfie;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUid() {
        return uid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHatLevel(int hatLevel) {
        this.hatLevel = hatLevel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
