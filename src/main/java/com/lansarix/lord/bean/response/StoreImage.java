/*
 * Describes one image record with two long ids, a tag, an index and create and update times. The
 * index and both times are stored as strings, so any ordering or date handling is up to the
 * reader.
 */
package com.lansarix.lord.bean.response;

public class StoreImage {

    private String createTime;
    private String imageTag;
    private String index;
    /**
     * sid and siid are separate long ids, and both read 0 until set.
     */
    private long sid;
    private long siid;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getImageTag() {
        return imageTag;
    }

    public String getIndex() {
        return index;
    }

    public long getSid() {
        return sid;
    }

    public long getSiid() {
        return siid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImageTag(String imageTag) {
        this.imageTag = imageTag;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public void setSiid(long siid) {
        this.siid = siid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
