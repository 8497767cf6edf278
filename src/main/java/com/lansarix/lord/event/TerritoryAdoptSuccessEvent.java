/*
 * Holds a TerritoryOccupyResponse and a RearTerritoryBean, both passed in through the only
 * constructor. A sender must therefore supply both up front, although either may be null. Both can
 * be replaced later through the setters, and the getters return the same references that were
 * passed in.
 */
package com.lansarix.lord.event;

import com.lansarix.lord.bean.response.RearTerritoryBean;
import com.lansarix.lord.bean.response.TerritoryOccupyResponse;

/**
 * 支持领地成功一个事件
 */
public class TerritoryAdoptSuccessEvent {

    private TerritoryOccupyResponse territoryOccupyResponse;

    private RearTerritoryBean rearTerritoryBean;

    public TerritoryAdoptSuccessEvent(TerritoryOccupyResponse territoryOccupyResponse, RearTerritoryBean rearTerritoryBean) {
        this.territoryOccupyResponse = territoryOccupyResponse;
        this.rearTerritoryBean = rearTerritoryBean;
    }

    public RearTerritoryBean getRearTerritoryBean() {
        return rearTerritoryBean;
    }

    public TerritoryOccupyResponse getTerritoryOccupyResponse() {
        return territoryOccupyResponse;
    }

    public void setRearTerritoryBean(RearTerritoryBean rearTerritoryBean) {
        this.rearTerritoryBean = rearTerritoryBean;
    }

    public void setTerritoryOccupyResponse(TerritoryOccupyResponse territoryOccupyResponse) {
        this.territoryOccupyResponse = territoryOccupyResponse;
    }
}
