/*
 * Pairs a list of Package520Bean entries with a double zoom value. Both are stored and returned as
 * given, and the list is null until set.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class Activity520Response {
    private List<Package520Bean> list;
    private double zoom;

    public List<Package520Bean> getList() {
        return list;
    }

    public double getZoom() {
        return zoom;
    }

    public void setList(List<Package520Bean> list) {
        this.list = list;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }
}
