/*
 * Serializable bean for one media item. It holds the media's own size and duration, the poster's
 * image and size, a file id, a tag list and two flags. Every field is reached through a plain
 * getter and setter pair, with no checks or derived values.
 */
package com.lansarix.common.beans;

import com.lansarix.common.beans.common.ComprehensiveTag;

import java.io.Serializable;
import java.util.List;

public class MediaInfo implements Serializable {
    /**
     * Fixed so that serialized copies stay readable after compatible changes to the fields.
     */
    private static final long serialVersionUID = -6139855146187714345L;

    private String description;
    private long duration;
    private long fileId;
    private int height;
    /**
     * An int flag kept separately from the boolean isIllegal. The two are set independently, and
     * nothing here keeps them in step.
     */
    private int isWrongful;
    private int mediaType;
    private String poster;
    private int posterHeight;
    private int posterWidth;
    private String title;
    private String url;
    private int width;
    private List<ComprehensiveTag> tags;
    /**
     * Defaults to false, and the setter is named setIllegal.
     */
    private boolean isIllegal; //是否违规
    /**
     * Defaults to true, so an item can be deleted unless a caller turns this off.
     */
    private boolean showDel = true; //是否可以删除

    public String getDescription() {
        return description;
    }

    public long getDuration() {
        return duration;
    }

    public long getFileId() {
        return fileId;
    }

    public int getHeight() {
        return height;
    }

    public int getIsWrongful() {
        return isWrongful;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getPoster() {
        return poster;
    }

    public int getPosterHeight() {
        return posterHeight;
    }

    public int getPosterWidth() {
        return posterWidth;
    }

    /**
     * Returns the list as stored, which may be null when no tags were set.
     */
    public List<ComprehensiveTag> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public boolean isIllegal() {
        return isIllegal;
    }

    public boolean isShowDel() {
        return showDel;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIllegal(boolean illegal) {
        isIllegal = illegal;
    }

    public void setIsWrongful(int isWrongful) {
        this.isWrongful = isWrongful;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setPosterHeight(int posterHeight) {
        this.posterHeight = posterHeight;
    }

    public void setPosterWidth(int posterWidth) {
        this.posterWidth = posterWidth;
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }

    public void setTags(List<ComprehensiveTag> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
