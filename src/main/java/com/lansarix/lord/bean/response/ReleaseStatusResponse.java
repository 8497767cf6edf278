/*
 * Holds three strings returned for a release step: an id, a territory id and a territory number,
 * all kept as text with no parsing, each null until set.
 */
package com.lansarix.lord.bean.response;

public class ReleaseStatusResponse {
    private String id;
    private String territoryId;
    private String territoryNumber;

    public String getId() {
        return id;
    }

    public String getTerritoryId() {
        return territoryId;
    }

    public String getTerritoryNumber() {
        return territoryNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTerritoryId(String territoryId) {
        this.territoryId = territoryId;
    }

    public void setTerritoryNumber(String territoryNumber) {
        this.territoryNumber = territoryNumber;
    }
}
