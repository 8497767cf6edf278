/*
 * Groups the data a territory card shows. It holds the territory's base record (originInfo), extra
 * data in addedInfo, flags for which content tabs exist, and lists of hot-store recommendations,
 * residents and ads. Besides plain accessors, its only computed value maps the prosperity level to
 * a badge drawable, falling back to the level-one badge outside the range. Two nested types carry
 * a hot store's detail URL and a work station's id and name. The work station type is
 * Serializable, so it can travel inside a Serializable payload.
 */
package com.lansarix.lord.bean.response;

public class TerritoryCardInfoBean {

    /**
     * Both parts are independent references that stay null until set; callers reading originInfo
     * or addedInfo should expect a missing part.
     */
    private AddedInfoBean addedInfo;
    private TerritoryInfoBean originInfo;

    public AddedInfoBean getAddedInfo() {
        return addedInfo;
    }

    public TerritoryInfoBean getOriginInfo() {
        return originInfo;
    }

    public void setAddedInfo(AddedInfoBean addedInfo) {
        this.addedInfo = addedInfo;
    }

    public void setOriginInfo(TerritoryInfoBean originInfo) {
        this.originInfo = originInfo;
    }

    /** Which content tabs the territory has: status, recommend, work station. */
    private boolean hasStatus;
    private boolean hasRecommend;
    private boolean hasWorkStation;
    private TerritoryWorkStation territoryWorkStation;
    private CultivateInfoBean cultivateInfo;
    private java.util.List<PoiHotStoreRecommendInfo> poiHotStoreRecommendInfos;
    private AnnouncementInfoBean announcement;
    private boolean canUpgradeTerritoryLevel;
    private boolean durationInCommunityUpgradeActivity;
    /**
     * Prosperity value and level are stored separately; only the level picks the badge in
     * getTerritoryProsperityIconId.
     */
    private int territoryProsperity;
    private int territoryProsperityLevel;
    private java.util.List<ResidentInfoBean> residentInfoList;
    /**
     * Public field with no accessor in this class, so callers read and write it directly.
     */
    public java.util.List<com.lansarix.lord.bean.MapADItem> territoryAdList;

    public AnnouncementInfoBean getAnnouncement() {
        return announcement;
    }

    public boolean isCanUpgradeTerritoryLevel() {
        return canUpgradeTerritoryLevel;
    }

    public void setCanUpgradeTerritoryLevel(boolean canUpgradeTerritoryLevel) {
        this.canUpgradeTerritoryLevel = canUpgradeTerritoryLevel;
    }

    public boolean isDurationInCommunityUpgradeActivity() {
        return durationInCommunityUpgradeActivity;
    }

    public void setDurationInCommunityUpgradeActivity(boolean durationInCommunityUpgradeActivity) {
        this.durationInCommunityUpgradeActivity = durationInCommunityUpgradeActivity;
    }

    public int getTerritoryProsperity() {
        return territoryProsperity;
    }

    /** Prosperity badge of the prosperity level (1..7, others fall back to level 1). */
    public int getTerritoryProsperityIconId() {
        // Position i holds the badge for level i + 1, seven entries in all; the array is built
        // anew on each call.
        int[] icons = {com.lansarix.lord.R.drawable.territory_level_1, com.lansarix.lord.R.drawable.territory_level_2,
                com.lansarix.lord.R.drawable.territory_level_3, com.lansarix.lord.R.drawable.territory_level_4,
                com.lansarix.lord.R.drawable.territory_level_5, com.lansarix.lord.R.drawable.territory_level_6,
                com.lansarix.lord.R.drawable.territory_level_7};
        // The range test prevents an out-of-bounds read. Example: level 3 reads icons[2], which is
        // territory_level_3, while level 0, a negative level or 8 fails the test and gets
        // icons[0].
        return territoryProsperityLevel >= 1 && territoryProsperityLevel <= icons.length ? icons[territoryProsperityLevel - 1] : icons[0];
    }

    public java.util.List<ResidentInfoBean> getResidentInfoList() {
        return residentInfoList;
    }

    public CultivateInfoBean getCultivateInfo() {
        return cultivateInfo;
    }

    public void setCultivateInfo(CultivateInfoBean cultivateInfo) {
        this.cultivateInfo = cultivateInfo;
    }

    public java.util.List<PoiHotStoreRecommendInfo> getPoiHotStoreRecommendInfos() {
        return poiHotStoreRecommendInfos;
    }

    public void setPoiHotStoreRecommendInfos(java.util.List<PoiHotStoreRecommendInfo> poiHotStoreRecommendInfos) {
        this.poiHotStoreRecommendInfos = poiHotStoreRecommendInfos;
    }

    public boolean isHasStatus() {
        return hasStatus;
    }

    public void setHasStatus(boolean hasStatus) {
        this.hasStatus = hasStatus;
    }

    public boolean isHasRecommend() {
        return hasRecommend;
    }

    public void setHasRecommend(boolean hasRecommend) {
        this.hasRecommend = hasRecommend;
    }

    public boolean isHasWorkStation() {
        return hasWorkStation;
    }

    public void setHasWorkStation(boolean hasWorkStation) {
        this.hasWorkStation = hasWorkStation;
    }

    public TerritoryWorkStation getTerritoryWorkStation() {
        return territoryWorkStation;
    }

    public void setTerritoryWorkStation(TerritoryWorkStation territoryWorkStation) {
        this.territoryWorkStation = territoryWorkStation;
    }

    /** A recommended hot store near the territory; tapping it opens its detail page. */
    public static class PoiHotStoreRecommendInfo {
        private String locationDetailUrl;

        public String getLocationDetailUrl() {
            return locationDetailUrl;
        }

        public void setLocationDetailUrl(String locationDetailUrl) {
            this.locationDetailUrl = locationDetailUrl;
        }
    }

    /** The work station of a territory, passed to its work station page. */
    public static class TerritoryWorkStation implements java.io.Serializable {
        /**
         * Primitive id, so an unset work station reads as 0 rather than null.
         */
        private long workStationId;
        private String workStationName;

        public long getWorkStationId() {
            return workStationId;
        }

        public void setWorkStationId(long workStationId) {
            this.workStationId = workStationId;
        }

        public String getWorkStationName() {
            return workStationName;
        }

        public void setWorkStationName(String workStationName) {
            this.workStationName = workStationName;
        }
    }
}
