/*
 * Backs one recommended-user row for data binding: uid, nickname, selfie and an isLeader int, plus
 * a selectFlag that starts true. Only selectFlag is observable. Its setter notifies listeners,
 * while the other setters change fields silently, so bound views do not refresh when those fields
 * change.
 */
package com.lansarix.lord.bean.response;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class RecommendFollowBean extends BaseObservable {

    private String uid;

    private String nickname;

    private String selfie;

    private int isLeader;

    /**
     * Defaults to true, so every new entry starts selected until setSelectFlag(false) is called.
     */
    private boolean selectFlag=true;
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public int getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }


    @Bindable
    public boolean isSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
        // generated binding id of the selectFlag property
        notifyPropertyChanged(4);
    }
}
