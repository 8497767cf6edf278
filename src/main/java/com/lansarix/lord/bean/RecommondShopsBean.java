/*
 * Carries one recommended shop as string fields plus an int reward flag, with accessors and no
 * logic. The two business-day fields are independent: setBusinessDay and setBusiness_day each
 * write only their own field. Code reading one of them will not see a value stored in the other.
 */
package com.lansarix.lord.bean;

public class RecommondShopsBean {

    private String businessDay;
    private String name;
    private String recUid;
    private String nickname;
    private String skipUrl;
    /**
     * Held as a String rather than a number, so any arithmetic on it needs parsing first.
     */
    private String fudou;
    private String picture;
    private String sid;
    /**
     * Independent of businessDay; either one or both may be set, and each stays null until its own
     * setter runs.
     */
    private String business_day;
    private int isReward;//是否是打赏过的

    public String getBusinessDay() {
        return businessDay;
    }

    public String getBusiness_day() {
        return business_day;
    }

    public String getFudou() {
        return fudou;
    }

    public int getIsReward() {
        return isReward;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPicture() {
        return picture;
    }

    public String getRecUid() {
        return recUid;
    }

    public String getSid() {
        return sid;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setBusinessDay(String businessDay) {
        this.businessDay = businessDay;
    }

    public void setBusiness_day(String business_day) {
        this.business_day = business_day;
    }

    public void setFudou(String fudou) {
        this.fudou = fudou;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setRecUid(String recUid) {
        this.recUid = recUid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }
}
