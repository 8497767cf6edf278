/*
 * One video post in a territory feed, observable for data binding. Five counter getters are
 * @Bindable, and only their setters call notifyPropertyChanged, so bound views refresh for those
 * fields alone. equals and hashCode identify a video by createTime, uid and videoUrl only, so two
 * copies with different counts compare equal.
 */
package com.lansarix.lord.bean.response;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class TerritoryVideoBean extends BaseObservable implements Serializable {
    /**
     * A fixed id, so Java serialization does not compute one from the class shape.
     */
    private static final long serialVersionUID = -527435988376891668L;
    //像素点
    private int width;
    /**
     * Together with width, the pixel size of the video; no aspect ratio is computed here.
     */
    private int height;
    private int is_manager;
    //昵称
    private String nickname;
    //头像
    private String selfie;
    //视频简介
    private String videoDescribe;
    //视频Gif缩略图
    private String videoGifUrl;
    //视频封面图
    private String videoCoverUrl;
    private String createTime;
    /**
     * Int flag; no method here interprets its value.
     */
    private int isCanDelete;
    private int sumCommentNum;
    private int sumDiamonds;
    private int sumFudou;
    private int isLeader;
    //视频地址
    private String videoUrl;
    private double lng;
    private double lat;
    //用户uid
    private long uid;
    //是不是最后一个
    private boolean isLastItem;
    private int isRewardDiamonds;
    private int isRewardFudou;
    private int type;
    /**
     * A double that no method here reads beyond its getter.
     */
    private double buildHotVal;
    //视频Id
    private String statusInfoId;

    public double getBuildHotVal() {
        return buildHotVal;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getHeight() {
        return height;
    }

    public int getIsCanDelete() {
        return isCanDelete;
    }

    public int getIsLeader() {
        return isLeader;
    }

    @Bindable
    public int getIsRewardDiamonds() {
        return isRewardDiamonds;
    }

    @Bindable
    public int getIsRewardFudou() {
        return isRewardFudou;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSelfie() {
        return selfie;
    }

    public String getStatusInfoId() {
        return statusInfoId;
    }

    @Bindable
    public int getSumCommentNum() {
        return sumCommentNum;
    }

    @Bindable
    public int getSumDiamonds() {
        return sumDiamonds;
    }

    @Bindable
    public int getSumFudou() {
        return sumFudou;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public String getVideoDescribe() {
        return videoDescribe;
    }

    public String getVideoGifUrl() {
        return videoGifUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Boolean accessor named isLastItem; its setter is setLastItem and sends no change
     * notification.
     */
    public boolean isLastItem() {
        return isLastItem;
    }

    public void setBuildHotVal(double buildHotVal) {
        this.buildHotVal = buildHotVal;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIsCanDelete(int isCanDelete) {
        this.isCanDelete = isCanDelete;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    // data-binding property ids below are the generated values
    public void setIsRewardDiamonds(int isRewardDiamonds) {
        this.isRewardDiamonds = isRewardDiamonds;
        // Assigns first and notifies after, so listeners read the new value.
        notifyPropertyChanged(161);
    }

    public void setIsRewardFudou(int isRewardFudou) {
        this.isRewardFudou = isRewardFudou;
        notifyPropertyChanged(59);
    }

    public void setIs_manager(int is_manager) {
        this.is_manager = is_manager;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Reference equality is a quick exit before any field is compared.
        if (this == o) return true;
        if (o == null) return false;
        // instanceof rather than a class check, so a subclass instance can compare equal to this
        // class.
        if (o instanceof TerritoryVideoBean) {
            TerritoryVideoBean other = (TerritoryVideoBean) o;
            // TextUtils.equals treats two nulls as equal; counters, nickname and the other fields
            // take no part.
            return TextUtils.equals(this.createTime, other.createTime)
                    && this.uid == other.uid
                    && TextUtils.equals(this.videoUrl, other.videoUrl);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal objects hash equal; if equals
        // changes, this must change with it. A null string contributes 0.
        int result = createTime != null ? createTime.hashCode() : 0;
        // Folds the long into an int the way Long.hashCode does, XOR of the high and low 32 bits;
        // for uid 5 the high half is 0, so it adds 5.
        result = 31 * result + (int) (uid ^ (uid >>> 32));
        result = 31 * result + (videoUrl != null ? videoUrl.hashCode() : 0);
        return result;
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setStatusInfoId(String statusInfoId) {
        this.statusInfoId = statusInfoId;
    }

    public void setSumCommentNum(int sumCommentNum) {
        this.sumCommentNum = sumCommentNum;
        // Notifies bound views with this counter's binding id right after the assignment.
        notifyPropertyChanged(165);
    }

    public void setSumDiamonds(int sumDiamonds) {
        this.sumDiamonds = sumDiamonds;
        // Notifies after the assignment, like the other counter setters.
        notifyPropertyChanged(47);

    }

    public void setSumFudou(int sumFudou) {
        this.sumFudou = sumFudou;
        // Notifies after the assignment, like the other counter setters.
        notifyPropertyChanged(208);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public void setVideoDescribe(String videoDescribe) {
        this.videoDescribe = videoDescribe;
    }

    public void setVideoGifUrl(String videoGifUrl) {
        this.videoGifUrl = videoGifUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
