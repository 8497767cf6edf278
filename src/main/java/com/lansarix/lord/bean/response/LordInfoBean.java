/*
 * Holds one published item tied to a territory (id, publish id, status, title, url, a top flag,
 * and creation and update times) in a Serializable bean with accessors only.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class LordInfoBean implements Serializable {

    /**
     * Fixed so that stored items still deserialize after compatible field changes; changing it
     * breaks loading of earlier streams.
     */
    private static final long serialVersionUID = 7068267115851629025L;

    private long createTime;
    private int id;
    private boolean istop;
    private int publishId;
    private int status;
    private String territoryId;
    private String title;
    /**
     * Both times are longs, and nothing here checks that updateTime is not earlier than
     * createTime.
     */
    private long updateTime;
    private String url;

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getPublishId() {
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

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The boolean getter applies the is-prefix to the field name istop, which gives isIstop; it
     * returns false until the flag is set.
     */
    public boolean isIstop() {
        return istop;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIstop(boolean istop) {
        this.istop = istop;
    }

    public void setPublishId(int publishId) {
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

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
