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
}
