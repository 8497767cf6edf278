/*
 * Describes an entrance on a territory tile: a type, a validity value and a level, the territory
 * id and tile coordinates, an upgrade flag, and two optional nested payloads. AdEntrance carries
 * an advertisement or recommendation with its own location, tile, territory and service fields,
 * and SelfieEntrance carries just a selfie string. Nothing links entranceType to which payload is
 * present, so callers should null-check both. Each nested class overrides toString, while the
 * outer class keeps Object's default.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class EntranceBean implements Serializable {


    /**
     * Pinned so serialized entrances stay compatible across builds; each nested class pins its own
     * value.
     */
    private static final long serialVersionUID = 2342659075577629611L;

    private AdEntrance adEntrance;
    private SelfieEntrance selfieEntrance;
    /**
     * entranceType, isValid and level are plain ints that are 0 when unset; no method here
     * interprets them.
     */
    private int entranceType;
    private int isValid;
    private int level;
    private String territoryId;
    /**
     * Tile coordinates here are ints and are separate from AdEntrance's own tileX/tileY; the two
     * pairs are never synchronized.
     */
    private int tileX;
    private int tileY;
    /**
     * Defaults to false and is read through isCanUpgradeTerritoryLevel; the setter accepts either
     * value without checks.
     */
    private boolean canUpgradeTerritoryLevel;

    public AdEntrance getAdEntrance() {
        return adEntrance;
    }

    public int getEntranceType() {
        return entranceType;
    }

    public int getIsValid() {
        return isValid;
    }

    public int getLevel() {
        return level;
    }

    public SelfieEntrance getSelfieEntrance() {
        return selfieEntrance;
    }

    public String getTerritoryId() {
        return territoryId;
    }

    public int getTileX() {
        return tileX;
    }

    public int getTileY() {
        return tileY;
    }

    public boolean isCanUpgradeTerritoryLevel() {
        return canUpgradeTerritoryLevel;
    }

    public void setAdEntrance(AdEntrance adEntrance) {
        this.adEntrance = adEntrance;
    }

    public void setCanUpgradeTerritoryLevel(boolean canUpgradeTerritoryLevel) {
        this.canUpgradeTerritoryLevel = canUpgradeTerritoryLevel;
    }

    public void setEntranceType(int entranceType) {
        this.entranceType = entranceType;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSelfieEntrance(SelfieEntrance selfieEntrance) {
        this.selfieEntrance = selfieEntrance;
    }

    public void setTerritoryId(String territoryId) {
        this.territoryId = territoryId;
    }

    public void setTileX(int tileX) {
        this.tileX = tileX;
    }

    public void setTileY(int tileY) {
        this.tileY = tileY;
    }

    /**
     * Holds the ad or recommendation payload. Java serialization matches fields by name, so
     * renaming any of these mixed camelCase and snake_case fields stops its value from being
     * restored from streams written before the rename.
     */
    public static class AdEntrance implements Serializable {

        private static final long serialVersionUID = -4105792327312585732L;
        /**
         * adLat/adLng are the ad's own position, independent of every other coordinate in this
         * file.
         */
        private double adLat;
        private double adLng;
        private int adsense;
        private String current_recommendation_value;
        private String picture;
        private String recommendReason;
        private int recommendType;
        /**
         * service_id is a long while service_price is a string, so prices are never parsed or
         * validated here.
         */
        private long service_id;
        private String service_name;
        private String service_price;
        private String skipUrl;
        private String storeName;
        private String tagName;
        /**
         * territory_id and territory_owner belong to the ad and are distinct from the outer
         * territoryId.
         */
        private String territory_id;
        private String territory_owner;
        private int tileX;
        private int tileY;
        private String userName;

        public double getAdLat() {
            return adLat;
        }

        public double getAdLng() {
            return adLng;
        }

        public int getAdsense() {
            return adsense;
        }

        public String getCurrent_recommendation_value() {
            return current_recommendation_value;
        }

        public String getPicture() {
            return picture;
        }

        public String getRecommendReason() {
            return recommendReason;
        }

        public int getRecommendType() {
            return recommendType;
        }

        public long getService_id() {
            return service_id;
        }

        public String getService_name() {
            return service_name;
        }

        public String getService_price() {
            return service_price;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTerritory_id() {
            return territory_id;
        }

        public String getTerritory_owner() {
            return territory_owner;
        }

        public int getTileX() {
            return tileX;
        }

        public int getTileY() {
            return tileY;
        }

        public String getUserName() {
            return userName;
        }

        public void setAdLat(double adLat) {
            this.adLat = adLat;
        }

        public void setAdLng(double adLng) {
            this.adLng = adLng;
        }

        public void setAdsense(int adsense) {
            this.adsense = adsense;
        }

        public void setCurrent_recommendation_value(String current_recommendation_value) {
            this.current_recommendation_value = current_recommendation_value;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setRecommendReason(String recommendReason) {
            this.recommendReason = recommendReason;
        }

        public void setRecommendType(int recommendType) {
            this.recommendType = recommendType;
        }

        public void setService_id(long service_id) {
            this.service_id = service_id;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public void setService_price(String service_price) {
            this.service_price = service_price;
        }

        public void setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTerritory_id(String territory_id) {
            this.territory_id = territory_id;
        }

        public void setTerritory_owner(String territory_owner) {
            this.territory_owner = territory_owner;
        }

        public void setTileX(int tileX) {
            this.tileX = tileX;
        }

        public void setTileY(int tileY) {
            this.tileY = tileY;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Lists all eighteen fields and quotes the string fields, so a null string prints as
         * 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "AdEntrance{" +
                    "adLat=" + adLat +
                    ", adLng=" + adLng +
                    ", adsense=" + adsense +
                    ", current_recommendation_value='" + current_recommendation_value + '\'' +
                    ", picture='" + picture + '\'' +
                    ", recommendReason='" + recommendReason + '\'' +
                    ", recommendType=" + recommendType +
                    ", service_id=" + service_id +
                    ", service_name='" + service_name + '\'' +
                    ", service_price='" + service_price + '\'' +
                    ", skipUrl='" + skipUrl + '\'' +
                    ", storeName='" + storeName + '\'' +
                    ", tagName='" + tagName + '\'' +
                    ", territory_id='" + territory_id + '\'' +
                    ", territory_owner='" + territory_owner + '\'' +
                    ", tileX=" + tileX +
                    ", tileY=" + tileY +
                    ", userName='" + userName + '\'' +
                    '}';
        }
    }

    /**
     * Holds a single selfie string, which is null until set.
     */
    public static class SelfieEntrance implements Serializable {

        private static final long serialVersionUID = -1278839260633050137L;
        private String selfie;

        public String getSelfie() {
            return selfie;
        }

        public void setSelfie(String selfie) {
            this.selfie = selfie;
        }

        /**
         * Example: with selfie unset, this prints SelfieEntrance{selfie='null'}.
         */
        @Override
        public String toString() {
            return "SelfieEntrance{" +
                    "selfie='" + selfie + '\'' +
                    '}';
        }
    }
}
