/*
 * One shape on the territory overview map: an int kind, a list of coordinate arrays and a string
 * id, plus tile coordinates. toString prints single, coordinates and id, but not tilex or tiley.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

/**
 * 位面概览接口
 *
 * single 位面类型 0位面 1投放点
 * coordinates 坐标
 * id 格式为 x_y
 */

public class TerritoryPolygon {


    private int single;
    /**
     * Each element is a boxed Double array; in toString the list prints each array through
     * Object.toString, i.e. type and hash, not the numbers inside.
     */
    private List<Double[]> coordinates;
    private String id;

    /**
     * 投放位使用
     */
    private int tilex;
    /**
     * Paired with tilex as the tile position; both read 0 when unset.
     */
    private int tiley;

    public List<Double[]> getCoordinates() {
        return coordinates;
    }

    public String getId() {
        return id;
    }

    public int getSingle() {
        return single;
    }

    public int getTilex() {
        return tilex;
    }

    public int getTiley() {
        return tiley;
    }

    public void setCoordinates(List<Double[]> coordinates) {
        this.coordinates = coordinates;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSingle(int single) {
        this.single = single;
    }

    public void setTilex(int tilex) {
        this.tilex = tilex;
    }

    public void setTiley(int tiley) {
        this.tiley = tiley;
    }

    @Override
    public String toString() {
        // Leaves out tilex and tiley, so two entries that differ only in tile position print
        // alike.
        return "TerritoryPolygon{" +
                "single=" + single +
                ", coordinates=" + coordinates +
                ", id='" + id + '\'' +
                '}';
    }
}
