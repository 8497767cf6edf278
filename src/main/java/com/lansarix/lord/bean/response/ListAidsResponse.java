/*
 * Groups a list of aid items with the centre and radius of the area they were listed for, plus two
 * URLs, all held as plain values that are set and read through accessors.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class ListAidsResponse {

    private String apply_url;
    private String provide_url;
    /**
     * A long with no unit given in this class; nothing checks it against the items' positions.
     */
    private long radius;
    private CenterPositionBean center;
    private List<AidBean> aid_items;

    public List<AidBean> getAid_items() {
        return aid_items;
    }

    public String getApply_url() {
        return apply_url;
    }

    public CenterPositionBean getCenter() {
        return center;
    }

    public String getProvide_url() {
        return provide_url;
    }

    public long getRadius() {
        return radius;
    }

    public void setAid_items(List<AidBean> aid_items) {
        this.aid_items = aid_items;
    }

    public void setApply_url(String apply_url) {
        this.apply_url = apply_url;
    }

    public void setCenter(CenterPositionBean center) {
        this.center = center;
    }

    public void setProvide_url(String provide_url) {
        this.provide_url = provide_url;
    }

    public void setRadius(long radius) {
        this.radius = radius;
    }
}
