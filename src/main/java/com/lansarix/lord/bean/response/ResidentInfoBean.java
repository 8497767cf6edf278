/*
 * Holds one resident's display data: nickname, selfie and uid as strings, and level, leader and
 * sex as ints, with plain accessors.
 */
package com.lansarix.lord.bean.response;

public class ResidentInfoBean {
    private int hatLevel;
    /**
     * An int rather than a boolean; no value is interpreted here.
     */
    private int isLeader;
    private String nickname;
    private String selfie;
    private int sex;
    /**
     * uid is a String here, while ChatGPTUserInfo in this package stores uid as a long, so
     * converting between them needs explicit parsing.
     */
    private String uid;

    public int getHatLevel() {
        return hatLevel;
    }

    public int getIsLeader() {
        return isLeader;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSelfie() {
        return selfie;
    }

    public int getSex() {
        return sex;
    }

    public String getUid() {
        return uid;
    }

    public void setHatLevel(int hatLevel) {
        this.hatLevel = hatLevel;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
