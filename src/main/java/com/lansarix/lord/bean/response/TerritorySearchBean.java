/*
 * Carries one territory search result: name, address, center latitude and longitude, tile
 * coordinates, owner nickname, uid and picture, GDP, shop and resident counts, code, value and
 * level. Values are stored as given with no checks, and toString prints all of them except uid.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class TerritorySearchBean implements Serializable {

    /**
     * Fixed so serialized results stay readable while the field layout stays compatible.
     */
    private static final long serialVersionUID = -1810640779231557572L;
    /**
     * 地址
     */
    private String address;
    /**
     * 领地GDP
     */
    private double gdp;
    /**
     * 领地中心纬度
     */
    private double lat;
    /**
     * 领地等级
     */
    private int level;
    /**
     * 领地中心经度
     */
    private double lng;

    /**
     * 领地名称
     */
    private String name;
    /**
     * 主人昵称
     */
    private String nickname;
    /**
     * 领地编号
     */
    private String number;
    /**
     * 居民数量
     */
    private int residentNumber;
    /**
     * 领主头像
     */
    private String selfie;
    /**
     * 商铺数量
     */
    private int shopNumber;
    /**
     * 领地x坐标
     */
    private int tileX;
    /**
     * 领地y坐标
     */
    private int tileY;
    /**
     * 领主uid
     */
    private int uid;
    /**
     * 领地价值
     */
    private String value;

    public String getAddress() {
        return address;
    }

    /**
     * GDP is a double while value is a String, so the two can't be compared or summed without
     * parsing value first.
     */
    public double getGdp() {
        return gdp;
    }

    /**
     * The center arrives ready as lat and lng, unlike SimpleTerritoryBean, which works out its
     * center from tile bounds.
     */
    public double getLat() {
        return lat;
    }

    public int getLevel() {
        return level;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Counts are int and read 0 when never set, which looks the same as a real zero.
     */
    public int getResidentNumber() {
        return residentNumber;
    }

    public String getSelfie() {
        return selfie;
    }

    public int getShopNumber() {
        return shopNumber;
    }

    /**
     * Spelled tileX and tileY with capitals, where the other territory types here use tilex and
     * tiley, so code that copies between them must map the names by hand.
     */
    public int getTileX() {
        return tileX;
    }

    public int getTileY() {
        return tileY;
    }

    /**
     * The owner's uid is an int here, while territory codes such as number are strings.
     */
    public int getUid() {
        return uid;
    }

    public String getValue() {
        return value;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setGdp(double gdp) {
        this.gdp = gdp;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setResidentNumber(int residentNumber) {
        this.residentNumber = residentNumber;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setShopNumber(int shopNumber) {
        this.shopNumber = shopNumber;
    }

    public void setTileX(int tileX) {
        this.tileX = tileX;
    }

    public void setTileY(int tileY) {
        this.tileY = tileY;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Leaves uid out, so two results that differ only in owner uid print the same.
        return "TerritorySearchBean{" +
                "name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", lng=" + lng +
                ", lat=" + lat +
                ", tileX=" + tileX +
                ", tileY=" + tileY +
                ", nickname='" + nickname + '\'' +
                ", selfie='" + selfie + '\'' +
                ", gdp=" + gdp +
                ", shopNumber=" + shopNumber +
                ", number='" + number + '\'' +
                ", value='" + value + '\'' +
                ", level=" + level +
                ", residentNumber=" + residentNumber +
                '}';
    }
}
