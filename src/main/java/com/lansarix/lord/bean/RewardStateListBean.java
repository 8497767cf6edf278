/*
 * Holds one entry of a reward list: nickname, selfie, a total count and int flags for leader,
 * manager and whether the entry is the current user. It has plain accessors only.
 */
package com.lansarix.lord.bean;

public class RewardStateListBean {

    private int isLeader;
    private int isMyself;
    private String nickname;
    private String selfie;
    private int totalNum;
    /**
     * An int here, while RecommondPeoplesBean keeps uid as a long, so passing a value from there
     * to here needs a narrowing cast.
     */
    private int uid;
    /**
     * Keeps its underscore in the field and in getIs_manager and setIs_manager.
     */
    private int is_manager;

    public int getIsLeader() {
        return isLeader;
    }

    public int getIsMyself() {
        return isMyself;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSelfie() {
        return selfie;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getUid() {
        return uid;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    public void setIsMyself(int isMyself) {
        this.isMyself = isMyself;
    }

    public void setIs_manager(int is_manager) {
        this.is_manager = is_manager;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
