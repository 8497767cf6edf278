/*
 * Holds a profile with nickname, picture link, int sex code and tag list, each stored as given;
 * getTags returns the stored list, so edits made through it change this object.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class WeiBoVerifyBean {
    private String nickname;//用户名称
    private String selfie;//头像
    private int sex;//性别
    /**
     * Null until setTags runs.
     */
    private List<String> tags;//标签

    public String getNickname() {
        return nickname;
    }

    public String getSelfie() {
        return selfie;
    }

    public int getSex() {
        return sex;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
