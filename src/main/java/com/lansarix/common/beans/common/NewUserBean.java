/*
 * Serializable bean for a newly listed user: name, avatar, id, role flags, level and tags. It
 * holds the same kind of data as ContactUserBaseBean, but uid here is an int. Copying an id
 * between the two beans needs an explicit narrowing that loses values beyond the int range.
 */
package com.lansarix.common.beans.common;

import java.io.Serializable;
import java.util.List;

public class NewUserBean implements Serializable {
    private static final long serialVersionUID = 9206741520017903890L;

    private int hatLevel;
    private int isLeader;
    private int isManager;
    private String nickname;
    private String selfie;
    /**
     * An int, while ContactUserBaseBean stores uid as a long.
     */
    private int uid;
    private String yunxinId;
    private List<TagBean> tags;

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

    public String getSelfie() {
        return selfie;
    }

    /**
     * Returns the stored list itself, which is null until setTags is called.
     */
    public List<TagBean> getTags() {
        return tags;
    }

    public int getUid() {
        return uid;
    }

    public String getYunxinId() {
        return yunxinId;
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

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setYunxinId(String yunxinId) {
        this.yunxinId = yunxinId;
    }
}
