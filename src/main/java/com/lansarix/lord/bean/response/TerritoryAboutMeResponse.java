/*
 * Sorts a user's territories into three lists of SimpleTerritoryBean by relation: managed, owned
 * and resident. Each list is kept and returned as given, without copying or a default value.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class TerritoryAboutMeResponse {

    /**
     * Any of the three lists is null until its setter runs, so check before iterating.
     */
    private List<SimpleTerritoryBean> managerTerritoryList;
    private List<SimpleTerritoryBean> ownTerritoryList;
    private List<SimpleTerritoryBean> residentTerritoryList;

    public List<SimpleTerritoryBean> getManagerTerritoryList() {
        return managerTerritoryList;
    }

    public List<SimpleTerritoryBean> getOwnTerritoryList() {
        return ownTerritoryList;
    }

    public List<SimpleTerritoryBean> getResidentTerritoryList() {
        return residentTerritoryList;
    }

    public void setManagerTerritoryList(List<SimpleTerritoryBean> managerTerritoryList) {
        this.managerTerritoryList = managerTerritoryList;
    }

    public void setOwnTerritoryList(List<SimpleTerritoryBean> ownTerritoryList) {
        this.ownTerritoryList = ownTerritoryList;
    }

    public void setResidentTerritoryList(List<SimpleTerritoryBean> residentTerritoryList) {
        this.residentTerritoryList = residentTerritoryList;
    }
}
