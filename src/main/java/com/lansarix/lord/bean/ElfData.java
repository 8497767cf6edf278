/*
 * Wraps an elf record and its territory, plus an integer existence flag, as one serializable
 * object. ElfBean holds the elf's position, a separate throw position, its level and status, and
 * several counters, many of them numbers carried as strings. ElfTerritoryBean holds a territory
 * id, a level and tile coordinates. None of the classes compute anything; each getter returns what
 * a setter or constructor stored, so unset strings read null except the three that default to "0".
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class ElfData implements Serializable {


    /**
     * Explicit so serialized instances stay readable after the class is rebuilt; changing it
     * breaks streams written before the change.
     */
    private static final long serialVersionUID = 4978906821179807889L;
    private ElfBean detail;//精灵
    private ElfTerritoryBean elfTerritoryBean;//领地
    /**
     * Kept as an int rather than a boolean; it is 0 when never set, and nothing here interprets
     * other values.
     */
    private int isExist;

    public ElfBean getDetail() {
        return detail;
    }

    public ElfTerritoryBean getElfTerritoryBean() {
        return elfTerritoryBean;
    }

    public int getIsExist() {
        return isExist;
    }

    public void setDetail(ElfBean detail) {
        this.detail = detail;
    }

    public void setElfTerritoryBean(ElfTerritoryBean elfTerritoryBean) {
        this.elfTerritoryBean = elfTerritoryBean;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    /**
     * Quantities such as fds, eatTotalCount and the territory counts are strings, so callers must
     * parse them and handle null for the fields that have no default.
     */
    public static class ElfBean implements Serializable {

        private static final long serialVersionUID = -5395053316480717275L;

        private int activityType;
        private String address;
        private String coverUrl;
        private String createTime;
        private String eatTotalCount;
        /**
         * fds, maxCarryFds and nowEatFds start as "0" because field initializers run in both
         * constructors; nowCarryFds and todayEatFds have no default and read null until set.
         */
        private String fds = "0";
        private String id;
        /**
         * lat/lng and throwLat/throwLng are separate pairs; setting one pair never updates the
         * other, and no range is checked on either.
         */
        private double lat;
        private int level;
        private double lng;
        private String maxCarryFds = "0";
        private int maxEatNumber;
        private String maxEatTerritoryNumber;
        private String name;
        private String nowCarryFds;
        private String nowEatFds = "0";
        private String nowEatTerritoryNumber;
        private int status;
        private String territoryNumber;
        private double throwLat;
        private double throwLng;
        private String todayEatFds;
        private int todayEatNumber;
        private String uid;
        private int workSeconds;


        /**
         * Sets only the address, position, name, level and cover; every other field keeps its
         * initial value. For example, id is null, status is 0 and fds is "0".
         */
        public ElfBean(String address, double lat, double lng, String name, int level, String coverUrl) {
            this.address = address;
            this.lat = lat;
            this.lng = lng;
            this.name = name;
            this.level = level;
            this.coverUrl = coverUrl;
        }


        public int getActivityType() {
            return activityType;
        }

        public String getAddress() {
            return address;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEatTotalCount() {
            return eatTotalCount;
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

        public double getThrowLat() {
            return throwLat;
        }

        public double getThrowLng() {
            return throwLng;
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

        public void setActivityType(int activityType) {
            this.activityType = activityType;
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

        public void setEatTotalCount(String eatTotalCount) {
            this.eatTotalCount = eatTotalCount;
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

        public void setThrowLat(double throwLat) {
            this.throwLat = throwLat;
        }

        public void setThrowLng(double throwLng) {
            this.throwLng = throwLng;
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

        /**
         * Leaves every field at its initial value, so the three "0" string defaults still apply
         * and all other references are null.
         */
        public ElfBean() {
        }
    }

    /**
     * A territory reference holding a level, an id and tile coordinates stored as doubles, unlike
     * the int tile fields in EntranceBean.
     */
    public static class ElfTerritoryBean implements Serializable {


        private static final long serialVersionUID = 6141399674711089798L;

        private int level;
        private String territoryId;
        private double tilex;
        private double tiley;


        public ElfTerritoryBean() {
        }

        /**
         * Fills all four fields, whereas the no-arg constructor above leaves level and both tiles
         * at 0 and territoryId null.
         */
        public ElfTerritoryBean(int level, String territoryId, double tilex, double tiley) {
            this.level = level;
            this.territoryId = territoryId;
            this.tilex = tilex;
            this.tiley = tiley;
        }

        public int getLevel() {
            return level;
        }

        public String getTerritoryId() {
            return territoryId;
        }

        public double getTilex() {
            return tilex;
        }

        public double getTiley() {
            return tiley;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setTerritoryId(String territoryId) {
            this.territoryId = territoryId;
        }

        public void setTilex(double tilex) {
            this.tilex = tilex;
        }

        public void setTiley(double tiley) {
            this.tiley = tiley;
        }
    }
}
