/*
 * Plain holder for one territory notice. Each field has a matching getter and setter, and no
 * method reads another field, so nothing is derived or checked here.
 */
package com.lansarix.lord.bean.response;

public class TerritoryNoticeBean {
    private String createTime;
    /**
     * Primitive long ids read as 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private long id;
    /**
     * Primitive, so an absent value reads as false; the getter follows the boolean pattern and is
     * called isIstop.
     */
    private boolean istop;
    private long publishId;
    private int status;
    private String territoryId;
    private String title;
    private String updateTime;
    private String url;

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public long getPublishId() {
        return publishId;
    }

    public int getStatus() {
        return status;
    }

    public String getTerritoryId() {
        return territoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public boolean isIstop() {
        return istop;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIstop(boolean istop) {
        this.istop = istop;
    }

    public void setPublishId(long publishId) {
        this.publishId = publishId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTerritoryId(String territoryId) {
        this.territoryId = territoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
