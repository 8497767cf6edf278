/*
 * Serializable holder for a territory listing reply: territory entries, two lists of tile
 * coordinate pairs, a center position with a radius, and minimum and maximum tile X and Y bounds.
 * Every field is read and written through a plain getter and setter with no checks, so null lists
 * and any int or long value pass through unchanged. toString prints each field, relying on the
 * element types' own toString for the lists and the center.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

public class ListTerritoryNewResponse implements Serializable {
    /**
     * Fixed so serialized instances stay compatible when the class is rebuilt; changing it makes
     * older serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -4119093705600845927L;
    private List<TerritoryBean> territory_list;
    /**
     * Banned and empty tiles share the nested BanTile type, which is only an X/Y pair, so the two
     * lists differ only by which field holds them.
     */
    private List<BanTile> ban_tile;
    private List<BanTile> empty_tile;
    private PositionBean center;
    private long radius;
    /**
     * The four bounds are independent ints that default to 0; nothing here keeps a min at or below
     * its max.
     */
    private int min_tilex;
    private int max_tiley;
    private int min_tiley;
    private int max_tilex;


    public List<TerritoryBean> getTerritory_list() {
        return territory_list;
    }

    public void setTerritory_list(List<TerritoryBean> territory_list) {
        this.territory_list = territory_list;
    }

    public List<BanTile> getBan_tile() {
        return ban_tile;
    }

    public void setBan_tile(List<BanTile> ban_tile) {
        this.ban_tile = ban_tile;
    }

    public List<BanTile> getEmpty_tile() {
        return empty_tile;
    }

    public void setEmpty_tile(List<BanTile> empty_tile) {
        this.empty_tile = empty_tile;
    }

    public PositionBean getCenter() {
        return center;
    }

    public void setCenter(PositionBean center) {
        this.center = center;
    }

    public long getRadius() {
        return radius;
    }

    public void setRadius(long radius) {
        this.radius = radius;
    }

    public int getMin_tilex() {
        return min_tilex;
    }

    public void setMin_tilex(int min_tilex) {
        this.min_tilex = min_tilex;
    }

    public int getMax_tiley() {
        return max_tiley;
    }

    public void setMax_tiley(int max_tiley) {
        this.max_tiley = max_tiley;
    }

    public int getMin_tiley() {
        return min_tiley;
    }

    public void setMin_tiley(int min_tiley) {
        this.min_tiley = min_tiley;
    }

    public int getMax_tilex() {
        return max_tilex;
    }

    public void setMax_tilex(int max_tilex) {
        this.max_tilex = max_tilex;
    }

    @Override
    public String toString() {
        return "ListTerritoryNewResponse{" +
                "territory_list=" + territory_list +
                ", ban_tile=" + ban_tile +
                ", empty_tile=" + empty_tile +
                ", center=" + center +
                ", radius=" + radius +
                ", min_tilex=" + min_tilex +
                ", max_tiley=" + max_tiley +
                ", min_tiley=" + min_tiley +
                ", max_tilex=" + max_tilex +
                '}';
    }

    /**
     * Declares no serialVersionUID, so the runtime derives one from the class shape, and any
     * change to its members changes that id.
     */
    public static class BanTile implements Serializable {
        private int tileX;
        private int tileY;

        /**
         * Explicit no-arg constructor that leaves both coordinates at 0; Java adds no default
         * constructor once the two-argument one exists.
         */
        public BanTile() {
        }

        public int getTileX() {
            return tileX;
        }

        public void setTileX(int tileX) {
            this.tileX = tileX;
        }

        public int getTileY() {
            return tileY;
        }

        public void setTileY(int tileY) {
            this.tileY = tileY;
        }

        @Override
        public String toString() {
            return "BanTile{" +
                    "tileX=" + tileX +
                    ", tileY=" + tileY +
                    '}';
        }

        public BanTile(int tileX, int tileY) {

            this.tileX = tileX;
            this.tileY = tileY;
        }
    }
}
