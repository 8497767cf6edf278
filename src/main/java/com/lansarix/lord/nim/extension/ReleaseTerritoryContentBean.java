/*
 * Holds one published territory post with its author, media list, territory and tile position.
 * Unlike the other beans in this package, it uses camelCase JSON keys and does not implement
 * Serializable.
 */
package com.lansarix.lord.nim.extension;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.beans.common.UserBean;

import java.util.List;

/**
 * 发布的领地内容
 */
public class ReleaseTerritoryContentBean {
    private String id;
    /**
     * pid and id are both kept as strings, whatever form the server sends them in.
     */
    private String pid;
    private String text;
    /**
     * A nested object bound from a userInfo JSON object by the same name-matching rules.
     */
    private UserBean userInfo;
    /**
     * fastjson reads the MediaInfo element type from the generic declaration, so each list entry
     * becomes a MediaInfo. An absent key leaves the list null, not empty.
     */
    private List<MediaInfo> mediaInfoList;
    private String territoryId;
    private String territoryNumber;
    private String title;
    /**
     * tileX and tileY default to 0 when their keys are missing.
     */
    private int tileX;
    private int tileY;
    private String skipUrl;
    /**
     * These are longs despite the is prefix. The getIsReward... methods make the JSON keys
     * isRewardFudou and isRewardDiamond, and a missing key gives 0.
     */
    private long isRewardFudou;
    private long isRewardDiamond;

    public String getId() {
        return id;
    }

    public long getIsRewardDiamond() {
        return isRewardDiamond;
    }

    public long getIsRewardFudou() {
        return isRewardFudou;
    }

    public List<MediaInfo> getMediaInfoList() {
        return mediaInfoList;
    }

    public String getPid() {
        return pid;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public String getTerritoryId() {
        return territoryId;
    }

    public String getTerritoryNumber() {
        return territoryNumber;
    }

    public String getText() {
        return text;
    }

    public int getTileX() {
        return tileX;
    }

    public int getTileY() {
        return tileY;
    }

    public String getTitle() {
        return title;
    }

    public UserBean getUserInfo() {
        return userInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRewardDiamond(long isRewardDiamond) {
        this.isRewardDiamond = isRewardDiamond;
    }

    public void setIsRewardFudou(long isRewardFudou) {
        this.isRewardFudou = isRewardFudou;
    }

    public void setMediaInfoList(List<MediaInfo> mediaInfoList) {
        this.mediaInfoList = mediaInfoList;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public void setTerritoryId(String territoryId) {
        this.territoryId = territoryId;
    }

    public void setTerritoryNumber(String territoryNumber) {
        this.territoryNumber = territoryNumber;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTileX(int tileX) {
        this.tileX = tileX;
    }

    public void setTileY(int tileY) {
        this.tileY = tileY;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserInfo(UserBean userInfo) {
        this.userInfo = userInfo;
    }
}
