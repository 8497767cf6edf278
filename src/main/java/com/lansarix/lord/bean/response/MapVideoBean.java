/*
 * Carries one page of territory videos in list, plus the territory's number and id, its total
 * video count and several next-page ids. Each next-page id feeds a different ordering of the
 * following request, as the field comment lists. All values are stored and returned unchanged,
 * with no checks.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class MapVideoBean {
    /**
     * territoryNum : 地块编号
     * territoryId : 地块ID,
     * nextTerritoryId : 下一页地块ID,
     * nextUserId : 下一页寄售最高价格用户ID,
     * nextHottestId : 下一页最近热门视频ID,
     * sumVideoNum : 地块视频总数,
     * nextUserTerritoryId : 下一页寄售时间序视频ID
     */

    private String territoryNum;
    private String territoryId;
    private String nextTerritoryId;
    private String nextUserId;
    private String nextHottestId;
    /**
     * An int, so an unset total reads as 0, while the String ids beside it stay null.
     */
    private int sumVideoNum;
    private String nextUserTerritoryId;
    /**
     * Null when never set, so callers must check it before iterating.
     */
    private List<TerritoryVideoBean> list;

    public List<TerritoryVideoBean> getList() {
        return list;
    }

    public void setList(List<TerritoryVideoBean> list) {
        this.list = list;
    }

    public String getTerritoryNum() {
        return territoryNum;
    }

    public void setTerritoryNum(String territoryNum) {
        this.territoryNum = territoryNum;
    }

    public String getTerritoryId() {
        return territoryId;
    }

    public void setTerritoryId(String territoryId) {
        this.territoryId = territoryId;
    }

    public String getNextTerritoryId() {
        return nextTerritoryId;
    }

    public void setNextTerritoryId(String nextTerritoryId) {
        this.nextTerritoryId = nextTerritoryId;
    }

    public String getNextUserId() {
        return nextUserId;
    }

    public void setNextUserId(String nextUserId) {
        this.nextUserId = nextUserId;
    }

    public String getNextHottestId() {
        return nextHottestId;
    }

    public void setNextHottestId(String nextHottestId) {
        this.nextHottestId = nextHottestId;
    }

    public int getSumVideoNum() {
        return sumVideoNum;
    }

    public void setSumVideoNum(int sumVideoNum) {
        this.sumVideoNum = sumVideoNum;
    }

    public String getNextUserTerritoryId() {
        return nextUserTerritoryId;
    }

    public void setNextUserTerritoryId(String nextUserTerritoryId) {
        this.nextUserTerritoryId = nextUserTerritoryId;
    }

    /**
     * Prints every scalar field but leaves out list. Logging a bean therefore shows the paging
     * state and total count without dumping a page of videos.
     */
    @Override
    public String toString() {
        return "MapVideoBean{" +
                "territoryNum='" + territoryNum + '\'' +
                ", territoryId='" + territoryId + '\'' +
                ", nextTerritoryId='" + nextTerritoryId + '\'' +
                ", nextUserId='" + nextUserId + '\'' +
                ", nextHottestId='" + nextHottestId + '\'' +
                ", sumVideoNum=" + sumVideoNum +
                ", nextUserTerritoryId='" + nextUserTerritoryId + '\'' +
                '}';
    }
}
