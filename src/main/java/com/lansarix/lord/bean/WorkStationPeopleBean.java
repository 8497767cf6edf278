/*
 * Holds one contact entry with a uid, nickname, avatar, role, hat level, and leader and manager
 * markers. TerritoryMemberChooseListBean keeps its contacts and nearby people as lists of this
 * type.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

/**
 * @ClassName WorkStationPeopleBean
 * Description 通讯录
 */

public class WorkStationPeopleBean implements Serializable {

    /**
     * Has the same fields as WorkStationMemberBean's item class, but this is a separate top-level
     * type, and nothing here converts between the two.
     */
    private int hatLevel;
    private int isLeader;
    private int isManager;
    private String nickname;
    private int role;
    private String selfie;
    /**
     * Numeric fields start at 0 and String fields at null until their setters run.
     */
    private long uid;

    public int getHatLevel() {
        return hatLevel;
    }

    public int getIsLeader() {
        return isLeader;
    }

    public int getIsManager() {
        return isManager;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRole() {
        return role;
    }

    public String getSelfie() {
        return selfie;
    }

    public long getUid() {
        return uid;
    }

    public void setHatLevel(int hatLevel) {
        this.hatLevel = hatLevel;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
