/*
 * Describes a package with an id, name, content, phone and end time, audio and video media,
 * several long counters, an int status, a tag list and attached territories. It extends
 * BaseObservable for data binding, but every setter only assigns its field. The territories list
 * reuses FilterTerritoryBean, so each entry carries its own pickFlag.
 */
package com.lansarix.lord.bean.response;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class GuestPackageBean extends BaseObservable implements Serializable {

    private String id;
    private String name;
    private String content;
    private String phone;
    /**
     * endTime is a String, so checking expiry means parsing it first.
     */
    private String endTime;
    private String audioUrl;
    /**
     * A long with no unit fixed here; it is stored as given and reads 0 when unset.
     */
    private long audioDuration;
    private String videoUrl;
    private String videoImage;
    /**
     * The counts are longs, so values beyond the int range fit without overflow.
     */
    private long fdCount;
    private long diamondCount;
    private long territoryTicket;
    private long territoryCount;
    private int status;
    private List<String> tagList;
    /**
     * Elements are FilterTerritoryBean objects, so setting pickFlag on one changes that shared
     * object for anything else holding it.
     */
    private List<FilterTerritoryBean> territories;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public long getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(long audioDuration) {
        this.audioDuration = audioDuration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public long getFdCount() {
        return fdCount;
    }

    public void setFdCount(long fdCount) {
        this.fdCount = fdCount;
    }

    public long getDiamondCount() {
        return diamondCount;
    }

    public void setDiamondCount(long diamondCount) {
        this.diamondCount = diamondCount;
    }

    public long getTerritoryTicket() {
        return territoryTicket;
    }

    public void setTerritoryTicket(long territoryTicket) {
        this.territoryTicket = territoryTicket;
    }

    public long getTerritoryCount() {
        return territoryCount;
    }

    public void setTerritoryCount(long territoryCount) {
        this.territoryCount = territoryCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public List<FilterTerritoryBean> getTerritories() {
        return territories;
    }

    public void setTerritories(List<FilterTerritoryBean> territories) {
        this.territories = territories;
    }

}
