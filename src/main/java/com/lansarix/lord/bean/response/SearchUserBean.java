/*
 * Describes one user in search results with display fields, int levels and flags, and a list of
 * TagBean entries, and only stores and returns them. Serializing it also writes every element of
 * tagList. If that list is non-empty, writeObject succeeds only when TagBean is serializable.
 */
package com.lansarix.lord.bean.response;

import com.lansarix.common.beans.common.TagBean;

import java.io.Serializable;
import java.util.List;

public class SearchUserBean implements Serializable {
    private static final long serialVersionUID = -5889178365910817910L;
    /**
     * hat_level and crownLevel are separate ints, and nothing here enforces a range or ordering
     * between them.
     */
    private int         hat_level;
    private String    nickname;
    /**
     * is_manager and isLeader are int flags rather than booleans, so callers decide which values
     * count as set. Both read 0 when absent.
     */
    private int is_manager;
    private String reliableValue;
    private String selfie;
    /**
     * A long here, while SearchArticleBean keeps uid as a String. Convert to one type before
     * comparing ids across the two beans.
     */
    private long uid;
    /**
     * Held and returned as plain text. As a non-transient field of a Serializable class, it is
     * written out whenever this bean is serialized.
     */
    private String yunchatToken;
    private String yunxinId;
    private int crownLevel;
    private int isLeader;
    private String liveAddress;
    private String mainExpertNoName;
    private String mainTagName;
    /**
     * Keeps the list reference it is given with no copy, so later edits to that list show through
     * getTagList.
     */
    private List<TagBean> tagList;

    public int getCrownLevel() {
        return crownLevel;
    }

    public int getHat_level() {
        return hat_level;
    }

    public int getIsLeader() {
        return isLeader;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public String getLiveAddress() {
        return liveAddress;
    }

    public String getMainExpertNoName() {
        return mainExpertNoName;
    }

    public String getMainTagName() {
        return mainTagName;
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

    public List<TagBean> getTagList() {
        return tagList;
    }

    public long getUid() {
        return uid;
    }

    public String getYunchatToken() {
        return yunchatToken;
    }

    public String getYunxinId() {
        return yunxinId;
    }

    public void setCrownLevel(int crownLevel) {
        this.crownLevel = crownLevel;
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

    public void setLiveAddress(String liveAddress) {
        this.liveAddress = liveAddress;
    }

    public void setMainExpertNoName(String mainExpertNoName) {
        this.mainExpertNoName = mainExpertNoName;
    }

    public void setMainTagName(String mainTagName) {
        this.mainTagName = mainTagName;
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

    public void setTagList(List<TagBean> tagList) {
        this.tagList = tagList;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setYunchatToken(String yunchatToken) {
        this.yunchatToken = yunchatToken;
    }

    public void setYunxinId(String yunxinId) {
        this.yunxinId = yunxinId;
    }
}
