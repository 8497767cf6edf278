/*
 * Bundles one recommendation: an int type, a reason text, a count and a url, two RecommendPerson
 * references, and a RecommendOther item with title, price and image. It also holds a position
 * given both as lat/lng and as integer tile coordinates. No method derives one field from another;
 * each getter returns what its setter stored.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class AnnouncementBean implements Serializable {

    private int recommendType;
    private String recommendReason;
    private int recommendNum;
    private String url;
    private RecommendPerson user;
    /**
     * Same type as user but a separate reference; nothing here links the two or fills one from the
     * other.
     */
    private RecommendPerson firstRecommendUser;
    private RecommendOther other;
    /**
     * lat/lng and tileX/tileY are set independently, so nothing keeps the tile in step with the
     * coordinates. A caller changing one pair must update the other itself.
     */
    private double lat;
    private double lng;
    private int tileX;
    private int tileY;

    public int getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public int getRecommendNum() {
        return recommendNum;
    }

    public void setRecommendNum(int recommendNum) {
        this.recommendNum = recommendNum;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public RecommendPerson getUser() {
        return user;
    }

    public void setUser(RecommendPerson user) {
        this.user = user;
    }

    public RecommendPerson getFirstRecommendUser() {
        return firstRecommendUser;
    }

    public void setFirstRecommendUser(RecommendPerson firstRecommendUser) {
        this.firstRecommendUser = firstRecommendUser;
    }

    public RecommendOther getOther() {
        return other;
    }

    public void setOther(RecommendOther other) {
        this.other = other;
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

    /**
     * A static nested class, so it needs no AnnouncementBean instance. price is a String and must
     * be parsed before any arithmetic.
     */
    public static class RecommendOther implements Serializable {

        private String title;
        private String price;
        private String imgUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

    }
}
