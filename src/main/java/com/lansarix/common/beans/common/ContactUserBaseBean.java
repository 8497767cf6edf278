/*
 * Serializable, bindable bean for a contact's profile: ids, name, avatar, age, sex, roles and a
 * pinned flag. Only the pinned flag takes part in data binding. Its getter is marked bindable, and
 * its setter is the only one that notifies observers, so views bound to any other field do not
 * refresh when it changes.
 */
package com.lansarix.common.beans.common;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lansarix.common.BindingVariableIds;

import java.io.Serializable;

public class ContactUserBaseBean extends BaseObservable implements Serializable {

    private static final long serialVersionUID = 5540287294858212554L;
    private boolean added;
    private int age;
    private String birthday;
    private int hatLevel;
    private int isLeader;
    private int isManager;
    private String nickname;
    /**
     * Stored as a long, unlike the int role and level fields.
     */
    private long reliableValue;
    private String selfie;
    private int sex;
    private String synopsis;
    private boolean topFlag;//是否置顶
    private long uid;
    private String yunxinId;

    public int getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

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

    public long getReliableValue() {
        return reliableValue;
    }

    public String getSelfie() {
        return selfie;
    }

    public int getSex() {
        return sex;
    }

    public String getSynopsis() {
        return synopsis;
    }

    /**
     * Bindable, so the generated id in BindingVariableIds is what setTopFlag uses to notify bound
     * views.
     */
    @Bindable
    public boolean isTopFlag() {
        return topFlag;
    }

    public long getUid() {
        return uid;
    }

    public String getYunxinId() {
        return yunxinId;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public void setReliableValue(long reliableValue) {
        this.reliableValue = reliableValue;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setTopFlag(boolean topFlag) {
        this.topFlag = topFlag;
        // Bound views refresh only for this property; setting any other field here does not notify
        // them.
        notifyPropertyChanged(BindingVariableIds.topFlag);
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setYunxinId(String yunxinId) {
        this.yunxinId = yunxinId;
    }
}
