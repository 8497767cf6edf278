/*
 * Carries a saved article's record: browse, collect and thumbs counters, title and content text,
 * the author's expertId, status and type, and create and update times as long values. Every setter
 * only assigns its field. Although the class extends BaseObservable, no setter raises a change
 * notification, so bound views do not refresh on their own after a set.
 */
package com.lansarix.lord.bean.response;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class ArtiicleSaveBean extends BaseObservable implements Serializable {

    private int browse;
    private int collect;
    private String content;
    private long createTime;
    private int expertId;
    /**
     * Typed Object rather than a number or String, so any caller reading getId() must check the
     * runtime type before casting.
     */
    private Object id;
    private int status;
    private int thumbs;
    private String title;
    private int type;
    private long updateTime;

    public int getBrowse() {
        return browse;
    }

    public int getCollect() {
        return collect;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getExpertId() {
        return expertId;
    }

    public Object getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getThumbs() {
        return thumbs;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setBrowse(int browse) {
        this.browse = browse;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThumbs(int thumbs) {
        this.thumbs = thumbs;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
