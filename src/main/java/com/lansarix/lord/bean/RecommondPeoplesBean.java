/*
 * Carries one recommended person as plain fields with getters and setters and no logic. It holds
 * creator and uid ids as longs, display strings for names, reliability value and selfie, and int
 * flags for leader and manager status.
 */
package com.lansarix.lord.bean;

public class RecommondPeoplesBean {

    private long creator;
    private String creatorNickname;
    private String nickname;
    /**
     * Kept as a String, so any numeric comparison or formatting has to parse it first.
     */
    private String reliableValue;
    private String selfie;
    private int isLeader;
    private long uid;
    /**
     * Unlike isLeader, this flag keeps its underscore in the field and in getIs_manager and
     * setIs_manager, so callers must use those exact names.
     */
    private int is_manager;

    public long getCreator() {
        return creator;
    }

    public String getCreatorNickname() {
        return creatorNickname;
    }

    public int getIsLeader() {
        return isLeader;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReliableValue() {
        return reliableValue;
    }

    public String getSelfie() {
        return selfie;
    }

    public long getUid() {
        return uid;
    }

    public void setCreator(long creator) {
        this.creator = creator;
    }

    public void setCreatorNickname(String creatorNickname) {
        this.creatorNickname = creatorNickname;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    public void setIs_manager(int is_manager) {
        this.is_manager = is_manager;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReliableValue(String reliableValue) {
        this.reliableValue = reliableValue;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
