/*
 * Returns a list of FilterTerritoryBean alongside an int territoryNumber.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

public class FilterTerritoryResponse implements Serializable {

    private List<FilterTerritoryBean> territories;
    /**
     * Stored apart from the list, not computed from territories.size(), so the two may disagree.
     */
    private int territoryNumber;

    public List<FilterTerritoryBean> getTerritories() {
        return territories;
    }

    public void setTerritories(List<FilterTerritoryBean> territories) {
        this.territories = territories;
    }

    public int getTerritoryNumber() {
        return territoryNumber;
    }

    public void setTerritoryNumber(int territoryNumber) {
        this.territoryNumber = territoryNumber;
    }

}
