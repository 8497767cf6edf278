package com.lansarix.lord.bean.response;

/**
 * Pairs the territory data as received (originInfo) with extra card data (addedInfo); either may
 * be null.
 */
public class TerritoryCardInfoBean {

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
