/*
 * Holds one person entry as plain mutable state, read and written only through matching getters
 * and setters, with no validation or derived values. It is Serializable with a fixed
 * serialVersionUID, so Java serialization still accepts streams written before fields were added
 * or removed; fields missing from such a stream take their defaults.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class RecommendManBean implements Serializable {

    private static final long serialVersionUID = 8243743455409012677L;
    private int creator;
    private String creatorNickname;
    /**
     * The leader flag is an int, not a boolean, and reads 0 when it is unset.
     */
    private int isLeader;
    private String nickname;
    private String reliableValue;
    private boolean removePower;
    private String selfie;
    /**
     * uid is an int here, while sibling beans keep it as a String or a long, so comparing ids
     * across them needs a conversion.
     */
    private int uid;

    public int getCreator() {
        return creator;
    }

    public String getCreatorNickname() {
        return creatorNickname;
    }

    public int getIsLeader() {
        return isLeader;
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

    public int getUid() {
        return uid;
    }

    public boolean isRemovePower() {
        return removePower;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setCreatorNickname(String creatorNickname) {
        this.creatorNickname = creatorNickname;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReliableValue(String reliableValue) {
        this.reliableValue = reliableValue;
    }

    public void setRemovePower(boolean removePower) {
        this.removePower = removePower;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
