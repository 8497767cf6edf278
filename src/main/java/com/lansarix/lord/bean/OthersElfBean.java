/*
 * Holds the details of another user's elf as a serializable value object, filled and read only
 * through its getter and setter pairs. Most counts are stored as String rather than as numbers,
 * while level, status, the two eat numbers and workSeconds are int and the home coordinates are
 * double.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

/**
 * 查看别人的精灵详情
 */
public class OthersElfBean implements Serializable {

    /**
     * The explicit serialVersionUID keeps serialized instances readable across compatible changes
     * such as adding a field; without it Java would derive a new one from the class shape.
     */
    private static final long serialVersionUID = -3254921522736921086L;

    private String address;//家的地址
    private String coverUrl;//精灵的头像的地址
    private String createTime;//创建日期
    /**
     * This bean count and the other Fds fields are Strings, so arithmetic needs parsing first, and
     * a null or non-numeric value makes Integer.parseInt or Long.parseLong throw.
     */
    private String fds;//饿的复读豆数
    private String id;//精灵的id
    /**
     * lat and lng are primitive doubles, so an unset home location reads as 0.0, 0.0 and cannot be
     * told apart from a real point at those coordinates.
     */
    private double lat;//家的纬度
    private int level;//等级
    private double lng;//家的经度
    private String maxCarryFds;//最大负载豆数
    /**
     * maxEatNumber and todayEatNumber are ints that default to 0, unlike the String-typed
     * territory numbers around them, so the two groups need different null and parse handling.
     */
    private int maxEatNumber;
    private String maxEatTerritoryNumber;//单一领地最大可吃数
    private String name;//名称
    private String nowCarryFds;//现在背的复读豆数
    private String nowEatFds;//现在正在吃的复读豆数
    private String nowEatTerritoryNumber;//现在正在吃的新增领地
    private int status;//状态
    private String territoryNumber;//领地数
    private String todayEatFds;//今天吃的复读豆
    private int todayEatNumber;
    private String uid;//所属人的uid
    /**
     * Int fields such as status and workSeconds default to 0 when unset, so a reader cannot tell a
     * missing value from a real zero.
     */
    private int workSeconds;//领地剩余工作时间


    public String getAddress() {
        return address;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFds() {
        return fds;
    }

    public String getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public int getLevel() {
        return level;
    }

    public double getLng() {
        return lng;
    }

    public String getMaxCarryFds() {
        return maxCarryFds;
    }

    public int getMaxEatNumber() {
        return maxEatNumber;
    }

    public String getMaxEatTerritoryNumber() {
        return maxEatTerritoryNumber;
    }

    public String getName() {
        return name;
    }

    public String getNowCarryFds() {
        return nowCarryFds;
    }

    public String getNowEatFds() {
        return nowEatFds;
    }

    public String getNowEatTerritoryNumber() {
        return nowEatTerritoryNumber;
    }

    public int getStatus() {
        return status;
    }

    public String getTerritoryNumber() {
        return territoryNumber;
    }

    public String getTodayEatFds() {
        return todayEatFds;
    }

    public int getTodayEatNumber() {
        return todayEatNumber;
    }

    public String getUid() {
        return uid;
    }

    public int getWorkSeconds() {
        return workSeconds;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFds(String fds) {
        this.fds = fds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setMaxCarryFds(String maxCarryFds) {
        this.maxCarryFds = maxCarryFds;
    }

    public void setMaxEatNumber(int maxEatNumber) {
        this.maxEatNumber = maxEatNumber;
    }

    public void setMaxEatTerritoryNumber(String maxEatTerritoryNumber) {
        this.maxEatTerritoryNumber = maxEatTerritoryNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowCarryFds(String nowCarryFds) {
        this.nowCarryFds = nowCarryFds;
    }

    public void setNowEatFds(String nowEatFds) {
        this.nowEatFds = nowEatFds;
    }

    public void setNowEatTerritoryNumber(String nowEatTerritoryNumber) {
        this.nowEatTerritoryNumber = nowEatTerritoryNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTerritoryNumber(String territoryNumber) {
        this.territoryNumber = territoryNumber;
    }

    public void setTodayEatFds(String todayEatFds) {
        this.todayEatFds = todayEatFds;
    }

    public void setTodayEatNumber(int todayEatNumber) {
        this.todayEatNumber = todayEatNumber;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWorkSeconds(int workSeconds) {
        this.workSeconds = workSeconds;
    }
}
