/*
 * Plain data holder that fastjson turns to and from JSON through its getter and setter pairs,
 * holding display text, several URLs, tile coordinates and a set of int flags and types.
 * UserInfoManager stores it as JSON text and parses it back, so each property name is also a
 * stored key.
 */
package com.lansarix.common.user;

/**
 * 系统配置/当前用户的附加信息（getAndroidSystemConfig 返回的 JSON），由 {@link UserInfoManager} 保存
 */
public class UserInfo2 {
    /**
     * When the JSON lacks a key, String fields stay null and int fields stay 0; a stored object
     * without tileX gives getTileX() == 0, the same as a real 0.
     */
    private String title;
    private String desc;
    private String image;
    private String url;
    private String owner;
    private String radarUrl;
    private String avatar;
    private String goodsUrl;
    private String expressUrl;
    private int status;
    private int state;
    private int avatarFlag;
    private int rescueFlag;
    /**
     * Tile x and y are kept as a pair and should be set together.
     */
    private int tileX;
    private int tileY;
    private int mode;
    private int scanType;
    private int recommendListType;
    private int userType;
    private int vipStatus;

    /**
     * Renaming a getter or setter changes the JSON key, so data already saved under the old name
     * would then load as null or 0.
     */
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getOwner() { return owner; }
    public void setOwner(String owner) { this.owner = owner; }
    public String getRadarUrl() { return radarUrl; }
    public void setRadarUrl(String radarUrl) { this.radarUrl = radarUrl; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getGoodsUrl() { return goodsUrl; }
    public void setGoodsUrl(String goodsUrl) { this.goodsUrl = goodsUrl; }
    public String getExpressUrl() { return expressUrl; }
    public void setExpressUrl(String expressUrl) { this.expressUrl = expressUrl; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public int getAvatarFlag() { return avatarFlag; }
    public void setAvatarFlag(int avatarFlag) { this.avatarFlag = avatarFlag; }
    public int getRescueFlag() { return rescueFlag; }
    public void setRescueFlag(int rescueFlag) { this.rescueFlag = rescueFlag; }
    public int getTileX() { return tileX; }
    public void setTileX(int tileX) { this.tileX = tileX; }
    public int getTileY() { return tileY; }
    public void setTileY(int tileY) { this.tileY = tileY; }
    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
    public int getScanType() { return scanType; }
    public void setScanType(int scanType) { this.scanType = scanType; }
    public int getRecommendListType() { return recommendListType; }
    public void setRecommendListType(int recommendListType) { this.recommendListType = recommendListType; }
    public int getUserType() { return userType; }
    public void setUserType(int userType) { this.userType = userType; }
    public int getVipStatus() { return vipStatus; }
    public void setVipStatus(int vipStatus) { this.vipStatus = vipStatus; }
}
