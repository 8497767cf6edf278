/*
 * Carries a pre-registration record as a Serializable holder of profile text, timing values, a sex
 * code, a name-type code and a list of tag strings. Nothing here computes, converts or validates
 * anything. Each getter returns exactly what its setter last stored, and numeric fields default to
 * zero when never set.
 */
package com.lansarix.common.beans.common;

import java.io.Serializable;
import java.util.List;

public class PreRegisterInfo implements Serializable {

    /**
     * This fixed value must match the one in any serialized form being read back. Changing it
     * makes existing serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1003121827541213324L;

    private String id;
    private String nickname;
    private String selfie;
    private int sex;
    private String description;

    /**
     * createTime is kept as text, while remainingTime and expireAt below are longs. This class
     * never converts between them or keeps them consistent.
     */
    private String createTime;
    private long remainingTime;
    private String phone;

    private long expireAt;
    private int nameType;
    /**
     * Serialization writes the list object itself, so the List implementation passed to setTagList
     * must be Serializable for writeObject to succeed.
     */
    private List<String> tagList;


    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public String getId() {
        return id;
    }

    public int getNameType() {
        return nameType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public String getSelfie() {
        return selfie;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Returns the stored reference, so changes made through the returned list show up in this
     * object.
     */
    public List<String> getTagList() {
        return tagList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNameType(int nameType) {
        this.nameType = nameType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Stores the caller's list as given, without copying it, so this object and the caller share
     * it.
     */
    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }


}
