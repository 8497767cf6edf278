/*
 * Holds one recommended user's name, description, phone, selfie address, uid and tags, plus the
 * int is_referd, as plain values with no logic of their own.
 */
package com.lansarix.lord.bean.response;

import com.lansarix.common.beans.common.TagBean;

import java.util.List;

public class SystemRecommendBean {

    private String desc;
    /**
     * Reads 0 until set; the class gives its values no meaning, so callers decide how each number
     * is shown.
     */
    private int is_referd;
    private String name;
    private String phone;
    private String selfie;
    private String uid;
    /**
     * Reads null until set, so a caller listing tags must check it before iterating.
     */
    private List<TagBean> tags;

    public String getDesc() {
        return desc;
    }

    public int getIs_referd() {
        return is_referd;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSelfie() {
        return selfie;
    }

    public List<TagBean> getTags() {
        return tags;
    }

    public String getUid() {
        return uid;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIs_referd(int is_referd) {
        this.is_referd = is_referd;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
