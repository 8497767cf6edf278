/*
 * Holds one claimed place: an id, coordinates, a name, recommendation heat and count, a status,
 * MediaInfo images, a store id, an app URL, a tag and an operation flag. Besides plain accessors,
 * getTypeBg picks a drawable resource from the tag text.
 */
package com.lansarix.lord.bean;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.lord.R;

import java.io.Serializable;
import java.util.List;

public class MyClaimPlaceBean implements Serializable {

    private static final long serialVersionUID = 2830394773996212618L;

    private long id;
    /**
     * lat and lng are plain doubles with no range check, and both default to 0.0.
     */
    private double lat;
    private double lng;
    private String name;
    private long recommendHeat;
    private int status;
    private int recommendCount;
    /**
     * Stored and returned as the same list reference passed to setImages, and null until set.
     */
    private List<MediaInfo> images;
    private String storeId;
    private String appUrl;
    private String tag;
    /**
     * Read through isOperation, the JavaBeans form for a boolean, and false until set.
     */
    private boolean operation;

    public String getAppUrl() {
        return appUrl;
    }

    public long getId() {
        return id;
    }

    public List<MediaInfo> getImages() {
        return images;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public int getRecommendCount() {
        return recommendCount;
    }

    public long getRecommendHeat() {
        return recommendHeat;
    }

    public int getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Compares the tag with three literals in turn and returns the drawable for the first match.
     * Any other tag, including an empty one, gets the same drawable as the first literal. The tag
     * must be non-null, because equals is called on it directly.
     */
    public int getTypeBg() {
        if (getTag().equals("景点")){
            return R.drawable.season2_my_claim_jd_gradient_corner_15dp;
        }
        if (getTag().equals("店铺")){
            return R.drawable.season2_my_claim_dp_gradient_corner_15dp;
        }
        if (getTag().equals("充电站")){
            return R.drawable.season2_my_claim_cdz_gradient_corner_15dp;
        }
        return R.drawable.season2_my_claim_jd_gradient_corner_15dp;
    }

    public boolean isOperation() {
        return operation;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImages(List<MediaInfo> images) {
        this.images = images;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperation(boolean operation) {
        this.operation = operation;
    }

    public void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
    }

    public void setRecommendHeat(long recommendHeat) {
        this.recommendHeat = recommendHeat;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
