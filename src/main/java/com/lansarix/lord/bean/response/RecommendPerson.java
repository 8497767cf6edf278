/*
 * Describes one person with level, leader and manager flags as ints and nickname, picture,
 * reliable value and uid as strings; besides plain accessors, toString renders every field for
 * logging.
 */
package com.lansarix.lord.bean.response;

public class RecommendPerson {
    /**
     * Accessor names mirror the underscored field names exactly, as in getHat_level and
     * getIs_manager.
     */
    private int hat_level;
    private int isLeader;
    private int is_manager;
    private String nickname;
    private String reliableValue;
    private String selfie;
    /**
     * uid is a String here, unlike the numeric uid kept by other beans.
     */
    private String uid;

    public int getHat_level() {
        return hat_level;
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

    public String getUid() {
        return uid;
    }

    public void setHat_level(int hat_level) {
        this.hat_level = hat_level;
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

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are not; a null string prints as quoted
        // text, e.g. nickname='null'.
        return "RecommendPerson{" +
                "hat_level=" + hat_level +
                ", isLeader=" + isLeader +
                ", is_manager=" + is_manager +
                ", nickname='" + nickname + '\'' +
                ", reliableValue='" + reliableValue + '\'' +
                ", selfie='" + selfie + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }
}
