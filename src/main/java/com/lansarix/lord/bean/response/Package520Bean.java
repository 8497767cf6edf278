/*
 * Describes one package: an id, a center point given as longitude and latitude doubles, an
 * is_leader int, an owner uid, remarks and a list of Territory520Bean entries. Accessors store and
 * return the values as given. getTerritory_list hands back the stored list itself, so changes made
 * through it show up in this bean.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class Package520Bean {

    private String package_id;
    /**
     * Stays 0.0 until it is set. Since 0.0 is a real coordinate, an unset center cannot be told
     * apart by value from one that lies at 0.0.
     */
    private double center_lng;
    private double center_lat;
    private int is_leader;
    private String uid;
    private String remarks;
    private List<Territory520Bean> territory_list;

    public String getPackage_id() {
        return package_id;
    }

    public double getCenter_lng() {
        return center_lng;
    }

    public double getCenter_lat() {
        return center_lat;
    }

    public int getIs_leader() {
        return is_leader;
    }

    public String getUid() {
        return uid;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<Territory520Bean> getTerritory_list() {
        return territory_list;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public void setCenter_lng(double center_lng) {
        this.center_lng = center_lng;
    }

    public void setCenter_lat(double center_lat) {
        this.center_lat = center_lat;
    }

    public void setIs_leader(int is_leader) {
        this.is_leader = is_leader;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTerritory_list(List<Territory520Bean> territory_list) {
        this.territory_list = territory_list;
    }


}
