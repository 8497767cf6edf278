/*
 * Carries two sample territories for a user guide, one empty and one not, each a
 * UserGuideTerritory with a count, an open-area flag, a location, a code, a shop count, tile
 * coordinates and a zoom. UserGuideTerritory and its LocDTO are inner, not static, classes, so
 * each instance is bound to an enclosing instance and serializing one also writes that outer
 * object.
 */
package com.lansarix.lord.bean.response;

import android.graphics.Point;

import java.io.Serializable;

public class UserGuideTerritoryBean implements Serializable {

    private static final long serialVersionUID = 6474748277831540934L;


    /**
     * 空领地
     */
    private UserGuideTerritory territoriesEmpty;

    /**
     * 非空领地
     */
    private UserGuideTerritory territoriesNotEmpty;

    public UserGuideTerritory getTerritoriesEmpty() {
        return territoriesEmpty;
    }

    public UserGuideTerritory getTerritoriesNotEmpty() {
        return territoriesNotEmpty;
    }

    public void setTerritoriesEmpty(UserGuideTerritory territoriesEmpty) {
        this.territoriesEmpty = territoriesEmpty;
    }

    public void setTerritoriesNotEmpty(UserGuideTerritory territoriesNotEmpty) {
        this.territoriesNotEmpty = territoriesNotEmpty;
    }


    @Override
    public String toString() {
        // Prints each territory through UserGuideTerritory.toString, or as null when unset.
        return "UserGuideTerritoryBean{" +
                "territoriesEmpty=" + territoriesEmpty +
                ", territoriesNotEmpty=" + territoriesNotEmpty +
                '}';
    }

    /**
     * Being an inner class, it can only be built with an enclosing UserGuideTerritoryBean, as in
     * bean.new UserGuideTerritory().
     */
    public class UserGuideTerritory implements Serializable{


        private static final long serialVersionUID = -4125039730615924374L;
        private int count;
        private int isOpenArea;
        private LocDTO loc;
        private String number;
        private int shopnumber;
        private int tilex;
        private int tiley;
        private int Zoom;

        /**
         * Marked transient, so serialization skips it and it comes back null when a copy is read
         * from a stream; it has to be filled again with setScreenLocation after that.
         */
        private transient Point[] screenLocation;

        public int getCount() {
            return count;
        }

        public int getIsOpenArea() {
            return isOpenArea;
        }

        public LocDTO getLoc() {
            return loc;
        }

        public String getNumber() {
            return number;
        }

        /**
         * Returns the stored array itself, not a copy.
         */
        public Point[] getScreenLocation() {
            return screenLocation;
        }

        public int getShopnumber() {
            return shopnumber;
        }

        public int getTilex() {
            return tilex;
        }

        public int getTiley() {
            return tiley;
        }

        public int getZoom() {
            return Zoom;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setIsOpenArea(int isOpenArea) {
            this.isOpenArea = isOpenArea;
        }

        public void setLoc(LocDTO loc) {
            this.loc = loc;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setScreenLocation(Point[] point) {
            this.screenLocation = point;
        }

        public void setShopnumber(int shopnumber) {
            this.shopnumber = shopnumber;
        }

        public void setTilex(int tilex) {
            this.tilex = tilex;
        }

        public void setTiley(int tiley) {
            this.tiley = tiley;
        }

        public void setZoom(int zoom) {
            // The field is Zoom and the parameter is zoom, so the names differ in case and no
            // this. is needed to reach the field.
            Zoom = zoom;
        }

        @Override
        public String toString() {
            // Prints number, loc, tile coordinates, shop count and open-area flag, but not count,
            // Zoom or screenLocation; LocDTO has no toString, so loc shows as its type and hash.
            return "UserGuideTerritory{" +
                    "number='" + number + '\'' +
                    ", loc=" + loc +
                    ", tilex=" + tilex +
                    ", tiley=" + tiley +
                    ", shopnumber=" + shopnumber +
                    ", isOpenArea=" + isOpenArea +
                    '}';
        }

        public class LocDTO implements Serializable {
            /**
             * Boxed Double, so elements may be null, and unboxing a null one throws
             * NullPointerException.
             */
            private Double[] coordinates;
            private String type;

            public Double[] getCoordinates() {
                return coordinates;
            }

            public String getType() {
                return type;
            }

            public void setCoordinates(Double[] coordinates) {
                this.coordinates = coordinates;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }

}
