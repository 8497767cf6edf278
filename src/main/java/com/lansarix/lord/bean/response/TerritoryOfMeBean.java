/*
 * Carries one territory's details as a serializable value: address, distance as text, level,
 * location, code, owner nickname, picture URL, sex code and tile coordinates. getTerritoryLevelId
 * turns the stored level into a Drawable through the LevelDrawableProvider singleton, and the
 * nested Loc holds the location as a coordinate array with a type string.
 */
package com.lansarix.lord.bean.response;

import android.graphics.drawable.Drawable;

import com.lansarix.lord.utils.LevelDrawableProvider;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 领主信息
 */
public class TerritoryOfMeBean implements Serializable {


    /**
     * Fixed so serialized copies stay readable while the field layout stays compatible.
     */
    private static final long serialVersionUID = -1944440481666872586L;
    /**
     * 地址
     */
    private String address;
    /**
     * 距离
     */
    private String distance;
    /**
     * 等级
     */
    private int level;
    /**
     * 领地位置
     */
    private Loc loc;
    /**
     * 当前领地编码
     */
    private String number;
    /**
     * 主人昵称
     */
    private String owner;
    /**
     * 用户图像URL
     */
    private String selfie;
    /**
     * 性别
     */
    private int sex;


    /**
     * x坐标映射
     */
    private int tilex;
    /**
     * y坐标映射
     */
    private int tiley;

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public int getLevel() {
        return level;
    }

    public Loc getLoc() {
        return loc;
    }

    public String getNumber() {
        return number;
    }

    public String getOwner() {
        return owner;
    }

    public String getSelfie() {
        return selfie;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Computed on each call from getLevel rather than stored, so no Drawable enters the serialized
     * state and the picture follows the latest setLevel.
     */
    public Drawable getTerritoryLevelId() {
        return LevelDrawableProvider.getInstance().getLevelDrawable(getLevel());
    }

    public int getTilex() {
        return tilex;
    }

    public int getTiley() {
        return tiley;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLoc(Loc loc) {
        this.loc = loc;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTilex(int tilex) {
        this.tilex = tilex;
    }

    public void setTiley(int tiley) {
        this.tiley = tiley;
    }

    @Override
    public String toString() {
        // Lists every field; loc prints through Loc.toString, or as null when unset.
        return "TerritoryOfMeBean{" +
                "owner='" + owner + '\'' +
                ", number='" + number + '\'' +
                ", distance='" + distance + '\'' +
                ", level=" + level +
                ", selfie='" + selfie + '\'' +
                ", loc=" + loc +
                ", sex=" + sex +
                ", address='" + address + '\'' +
                ", tilex=" + tilex +
                ", tiley=" + tiley +
                '}';
    }

    /**
     * Static, so a Loc holds no link to an outer TerritoryOfMeBean and serializes on its own.
     */
    public static class Loc implements Serializable {
        private static final long serialVersionUID = -5157372294929838187L;
        private double[] coordinates;
        private String type;

        public double[] getCoordinates() {
            // Returns the stored array itself, so writes to its elements change this Loc.
            return coordinates;
        }

        public String getType() {
            return type;
        }

        public void setCoordinates(double[] coordinates) {
            this.coordinates = coordinates;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Arrays.toString prints the elements, such as [120.1, 30.2], where plain
            // concatenation would print only the array's type and hash; a null array prints as
            // null.
            return "Loc{" +
                    "coordinates=" + Arrays.toString(coordinates) +
                    ", type='" + type + '\'' +
                    '}';
        }
    }
}
