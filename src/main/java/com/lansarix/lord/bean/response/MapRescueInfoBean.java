/*
 * Holds rescue data for one map spot: two RescueBean lists, territory info and two flags.
 * isAidInfoEmpty is the only derived value and reports whether both lists lack entries. Unlike
 * most beans beside it, this class does not implement Serializable.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class MapRescueInfoBean {

    private List<RescueBean> apply_items;

    private List<RescueBean> provide_items;

    private TerritoryInfoBean territory_info;

    private boolean is_banarea; // 是否应玩家举报封禁, True-封禁, False-没被封禁.

    private boolean is_occupied; // 空地是否有人占领, true-有人, false-没人.

    public List<RescueBean> getApply_items() { return apply_items; }

    public List<RescueBean> getProvide_items() { return provide_items; }

    public TerritoryInfoBean getTerritory_info() { return territory_info; }

    /**
     * Treats null and empty alike. If apply_items is null and provide_items is an empty list, the
     * result is true. If provide_items has one element, the result is false whatever apply_items
     * holds.
     */
    public boolean isAidInfoEmpty() {
        boolean apply = apply_items != null && apply_items.size() > 0;
        boolean provide = provide_items != null && provide_items.size() > 0;
        return !apply && !provide;
    }

    public boolean isIs_banarea() {
        return is_banarea;
    }

    public boolean isIs_occupied() {
        return is_occupied;
    }

    public void setApply_items(List<RescueBean> apply_items) { this.apply_items = apply_items; }

    public void setIs_banarea(boolean is_banarea) {
        this.is_banarea = is_banarea;
    }

    public void setIs_occupied(boolean is_occupied) {
        this.is_occupied = is_occupied;
    }

    public void setProvide_items(List<RescueBean> provide_items) { this.provide_items = provide_items; }

    public void setTerritory_info(TerritoryInfoBean territory_info) { this.territory_info = territory_info; }
}
