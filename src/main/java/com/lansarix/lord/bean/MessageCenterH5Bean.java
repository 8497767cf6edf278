/*
 * Plain holder for the jump fields: an index, territory id and number strings, and tile x and y,
 * each with a getter and setter and no checks.
 */
package com.lansarix.lord.bean;

/**
 * 用于接收h5页面活动跳转参数
 */

public class MessageCenterH5Bean {

    private int index;
    private String territory_id;
    private String territorial_number;
    /**
     * Tile coordinates are plain ints, with no zoom level stored alongside them.
     */
    private int tile_x;
    private int tile_y;

    public int getIndex() {
        return index;
    }

    public String getTerritory_id() {
        return territory_id;
    }

    public String getTerritorial_number() {
        return territorial_number;
    }

    public int getTile_x() {
        return tile_x;
    }

    public int getTile_y() {
        return tile_y;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTerritory_id(String territory_id) {
        this.territory_id = territory_id;
    }

    public void setTerritorial_number(String territorial_number) {
        this.territorial_number = territorial_number;
    }

    public void setTile_x(int tile_x) {
        this.tile_x = tile_x;
    }

    public void setTile_y(int tile_y) {
        this.tile_y = tile_y;
    }
}
