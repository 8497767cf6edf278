/*
 * Pairs a list of territories with the centre position and radius they were listed around. Values
 * are stored and returned as set, and the list is null until setTerritory_list is called.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class ListTerritoryResponse {

    private PositionBean center;
    private long radius;
    private List<TerritoryBean> territory_list;

    public PositionBean getCenter() {
        return center;
    }

    public long getRadius() {
        return radius;
    }

    public List<TerritoryBean> getTerritory_list() {
        return territory_list;
    }

    public void setCenter(PositionBean center) {
        this.center = center;
    }

    public void setRadius(long radius) {
        this.radius = radius;
    }

    public void setTerritory_list(List<TerritoryBean> territory_list) {
        this.territory_list = territory_list;
    }
}
