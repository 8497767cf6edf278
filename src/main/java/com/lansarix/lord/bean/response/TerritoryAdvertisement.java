/*
 * Describes an advert placed on a territory: its name, price and recommendation value as strings,
 * a map position in adLat and adLng, the owner, territory and service ids, a picture, and an AMap
 * BitmapDescriptor for drawing it as a marker. Some fields are declared between the accessors
 * rather than at the top, which changes nothing at runtime.
 */
package com.lansarix.lord.bean.response;

import com.amap.api.maps.model.BitmapDescriptor;

import java.io.Serializable;

public class TerritoryAdvertisement implements Serializable {
    /**
     * Fixed so that serialized adverts stay readable while the field set stays compatible.
     */
    private static final long serialVersionUID = -3834678559426714231L;
    private String service_name;        //广告名称
    private String current_recommendation_value;
    /**
     * Latitude and longitude are separate doubles; nothing here checks their ranges or ties them
     * to tile coordinates.
     */
    private double adLat;
    private double adLng;
    private String service_price;
    /**
     * An int that reads 0 until set; the class does not interpret it.
     */
    private int adsense;

    public BitmapDescriptor getBitmapDescriptor() {
        return bitmapDescriptor;
    }

    public void setBitmapDescriptor(BitmapDescriptor bitmapDescriptor) {
        this.bitmapDescriptor = bitmapDescriptor;
    }

    public int getAdsense() {
        return adsense;
    }

    public void setAdsense(int adsense) {
        this.adsense = adsense;
    }

    public String getTerritory_owner() {
        return territory_owner;
    }

    public void setTerritory_owner(String territory_owner) {
        this.territory_owner = territory_owner;
    }

    private String territory_owner;

    public String getService_price() {
        return service_price;
    }

    public void setService_price(String service_price) {
        this.service_price = service_price;
    }

    /**
     * Reads null until setBitmapDescriptor is called, so code that draws the marker must handle
     * null.
     */
    private BitmapDescriptor bitmapDescriptor;

    public double getAdLat() {
        return adLat;
    }

    public void setAdLat(double adLat) {
        this.adLat = adLat;
    }

    public double getAdLng() {
        return adLng;
    }

    public void setAdLng(double adLng) {
        this.adLng = adLng;
    }

    private String territory_id;    //属地Id

    private String picture;

    private long service_id;

    public String getCurrent_recommendation_value() {
        return current_recommendation_value;
    }

    public void setCurrent_recommendation_value(String current_recommendation_value) {
        this.current_recommendation_value = current_recommendation_value;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public long getService_id() {
        return service_id;
    }

    public void setService_id(long service_id) {
        this.service_id = service_id;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getTerritory_id() {
        return territory_id;
    }

    public void setTerritory_id(String territory_id) {
        this.territory_id = territory_id;
    }
}
