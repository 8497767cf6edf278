/*
 * Serializable record of a store's name, address, phone, a reason string, picture, video and cover
 * URLs, latitude and longitude, and tile x and y coordinates, with plain getters and setters and
 * no validation.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class StoreBasicInfo implements Serializable {

    private String name;
    private String address;
    /**
     * Phone is a string, so its formatting and any leading zeros are kept exactly as received.
     */
    private String phone;
    private String reason;
    private String picUrl;
    private String videoUrl;
    private String cover;
    /**
     * Lat/lng and tilex/tiley are separate fields with nothing here keeping them consistent; as
     * primitives they read 0 when missing, which a caller cannot tell apart from a real zero.
     */
    private double lat;
    private double lng;
    private int tilex;
    private int tiley;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getTilex() {
        return tilex;
    }

    public void setTilex(int tilex) {
        this.tilex = tilex;
    }

    public int getTiley() {
        return tiley;
    }

    public void setTiley(int tiley) {
        this.tiley = tiley;
    }

}
