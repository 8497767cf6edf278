/*
 * Bundles status codes, a count, two text strings and two lists (notices and member beans) into
 * one mutable object. The ints default to 0, and the lists and strings stay null until set. No
 * method reads another field, so values can be set in any order.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class AddedInfoBean {
    /**
     * The status and identity fields are bare ints. What each number means is not defined here, so
     * the code that fills and reads them must agree on the values.
     */
    private int canOpenStatus;
    private int currentIdentity;
    private List<TerritoryNoticeBean> informationList; //疆域公告
    private List<LordMemberBean> lordMemberBeanList; //领主成员列表
    /**
     * residentCount is independent of lordMemberBeanList; nothing checks the count against the
     * list's size.
     */
    private int residentCount; //常驻居民人数
    private int residentState;
    private int spaceStatus; //现有空间状态
    private String tipContent; //提示文案
    private String tipTitle; //提示标题

    public int getCanOpenStatus() {
        return canOpenStatus;
    }

    public int getCurrentIdentity() {
        return currentIdentity;
    }

    /**
     * Returns the stored list reference, which is null if never set, so callers that iterate it
     * should check first.
     */
    public List<TerritoryNoticeBean> getInformationList() {
        return informationList;
    }

    public List<LordMemberBean> getLordMemberBeanList() {
        return lordMemberBeanList;
    }

    public int getResidentCount() {
        return residentCount;
    }

    public int getResidentState() {
        return residentState;
    }

    public void setResidentState(int residentState) {
        this.residentState = residentState;
    }

    public int getSpaceStatus() {
        return spaceStatus;
    }

    public String getTipContent() {
        return tipContent;
    }

    public String getTipTitle() {
        return tipTitle;
    }

    public void setCanOpenStatus(int canOpenStatus) {
        this.canOpenStatus = canOpenStatus;
    }

    public void setCurrentIdentity(int currentIdentity) {
        this.currentIdentity = currentIdentity;
    }

    public void setInformationList(List<TerritoryNoticeBean> informationList) {
        this.informationList = informationList;
    }

    public void setLordMemberBeanList(List<LordMemberBean> lordMemberBeanList) {
        this.lordMemberBeanList = lordMemberBeanList;
    }

    public void setResidentCount(int residentCount) {
        this.residentCount = residentCount;
    }

    public void setSpaceStatus(int spaceStatus) {
        this.spaceStatus = spaceStatus;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public void setTipTitle(String tipTitle) {
        this.tipTitle = tipTitle;
    }
}
