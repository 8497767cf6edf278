/*
 * Holds one article result of a search as a plain mutable bean with no logic, validation or rules
 * tying one field to another. Each value goes in through its setter and comes back unchanged from
 * the matching getter.
 */
package com.lansarix.lord.bean.response;

public class SearchArticleBean {
    private String articleUrl;
    /**
     * A double, so it reads 0.0 when never set. The bean does no ranking or scaling of this value.
     */
    private double buildArticleHotVal;
    private String content;
    private String contentDescribe;
    /**
     * Kept as a raw long with no unit conversion. Like the other numeric fields it reads 0 when
     * the source omits it, so a missing value looks the same as a real zero.
     */
    private long createTime;
    private long expertId;
    private int hatLevel;
    private String icon;
    private long id;
    /**
     * An int, not a boolean, so any value can be stored. The accessors keep the underscore, so
     * accessor-based mapping sees this property as is_manager.
     */
    private int is_manager;
    private String thumb;
    private String title;
    /**
     * Stored as a String, while SearchUserBean keeps uid as a long. Callers must convert before
     * comparing the two.
     */
    private String uid;
    private String webUrl;

    public String getArticleUrl() {
        return articleUrl;
    }

    public double getBuildArticleHotVal() {
        return buildArticleHotVal;
    }

    public String getContent() {
        return content;
    }

    public String getContentDescribe() {
        return contentDescribe;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getExpertId() {
        return expertId;
    }

    public int getHatLevel() {
        return hatLevel;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public void setBuildArticleHotVal(double buildArticleHotVal) {
        this.buildArticleHotVal = buildArticleHotVal;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentDescribe(String contentDescribe) {
        this.contentDescribe = contentDescribe;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExpertId(long expertId) {
        this.expertId = expertId;
    }

    public void setHatLevel(int hatLevel) {
        this.hatLevel = hatLevel;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_manager(int is_manager) {
        this.is_manager = is_manager;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
