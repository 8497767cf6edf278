/*
 * Holds a user's basic profile: identity numbers, nickname, avatar image, sex, age and birthday, a
 * short synopsis, a hat level, leader and manager markers, a main tag and a reliability value.
 * Each field has a plain getter and setter with no checks or conversions.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class UserBasic implements Serializable {

    private static final long serialVersionUID = -2124014705218393131L;

    /**
     * The fields have package access, so other classes in this package can read and write them
     * directly without the setters.
     */
    String mainTag;
    int hatLevel;
    /**
     * isLeader and isManager are ints rather than booleans, and no method here turns them into a
     * true or false answer.
     */
    int isLeader;
    int isManager;
    String nickname;
    String selfie;
    int sex;
    long uid;
    String yunxinId;
    /**
     * reliableValueString and reliableValue are stored separately. Setting one does not update the
     * other, so the two can disagree.
     */
    String reliableValueString;
    long reliableValue;
    String synopsis;
    String birthday;
    /**
     * age is not computed from birthday; the two are set independently.
     */
    int age;

    public String getMainTag() {
        return mainTag;
    }

    public void setMainTag(String mainTag) {
        this.mainTag = mainTag;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getReliableValueString() {
        return reliableValueString;
    }

    public void setReliableValueString(String reliableValueString) {
        this.reliableValueString = reliableValueString;
    }

    public long getReliableValue() {
        return reliableValue;
    }

    public void setReliableValue(long reliableValue) {
        this.reliableValue = reliableValue;
    }

    public int getHatLevel() {
        return hatLevel;
    }

    public void setHatLevel(int hatLevel) {
        this.hatLevel = hatLevel;
    }

    public int getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    public int getIsManager() {
        return isManager;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSelfie() {
        return selfie;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getYunxinId() {
        return yunxinId;
    }

    public void setYunxinId(String yunxinId) {
        this.yunxinId = yunxinId;
    }
}
