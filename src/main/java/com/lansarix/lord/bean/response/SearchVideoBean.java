/*
 * Models one video search result and extends the data-binding BaseObservable so bound views can
 * refresh when some values change. Five getters carry @Bindable, and each of their setters stores
 * the value and then calls notifyPropertyChanged with a numeric property id. Every other setter
 * only assigns the field, so a view bound to one of those fields is not told of later changes. The
 * rest is plain storage of size, urls, author data, counters and an optional recProduct.
 */
package com.lansarix.lord.bean.response;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

/**
 * BaseObservable is not Serializable itself. On deserialization its no-arg constructor runs and no
 * registered callbacks are restored, so observers must be attached again to a deserialized copy.
 */
public class SearchVideoBean extends BaseObservable implements Serializable {
    private static final long serialVersionUID = -854874367639505250L;
    private double buildVideoHotVal;
    private String describe;
    private String formatCreateTime;
    private int hatLevel;
    private int isLeader;
    /**
     * width and height are stored as given, with no check for zero. Both read 0 when unset, so
     * code that derives a ratio from them must handle that case.
     */
    private int height;
    private int is_manager;
    private String nickname;
    private int  isRewardFudou;
    private int  isRewardDiamonds;
    private long statusInfoId;
    /**
     * A String, unlike the long diamond and fudou totals. Callers can show it as text but must
     * parse it before doing arithmetic.
     */
    private String totalCommentNum;
    private long totalDiamondsNum;
    private long totalFudouNum;
    private long uid;
    private String  videoCoverUrl;
    private String  videoGifUrl;
    private String  videoUrl;
    private int  width;
    private int  source;
    private String   selfie;

    /**
     * Serialized along with the bean, so writeObject succeeds only if this field is null or its
     * StatusProduct is serializable.
     */
    private StatusProduct recProduct;

    public double getBuildVideoHotVal() {
        return buildVideoHotVal;
    }

    public String getDescribe() {
        return describe;
    }

    public String getFormatCreateTime() {
        return formatCreateTime;
    }

    public int getHatLevel() {
        return hatLevel;
    }

    public int getHeight() {
        return height;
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

    public String getNickname() {
        return nickname;
    }

    public StatusProduct getRecProduct() {
        return recProduct;
    }

    public String getSelfie() {
        return selfie;
    }

    public int getSource() {
        return source;
    }

    public long getStatusInfoId() {
        return statusInfoId;
    }

    @Bindable
    public String getTotalCommentNum() {
        return totalCommentNum;
    }

    @Bindable
    public long getTotalDiamondsNum() {
        return totalDiamondsNum;
    }

    @Bindable
    public long getTotalFudouNum() {
        return totalFudouNum;
    }

    public long getUid() {
        return uid;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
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

    public void setBuildVideoHotVal(double buildVideoHotVal) {
        this.buildVideoHotVal = buildVideoHotVal;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setFormatCreateTime(String formatCreateTime) {
        this.formatCreateTime = formatCreateTime;
    }

    public void setHatLevel(int hatLevel) {
        this.hatLevel = hatLevel;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    public void setIsRewardDiamonds(int isRewardDiamonds) {
        this.isRewardDiamonds = isRewardDiamonds;
        // Stores the value first and then notifies, so an observer that reads getIsRewardDiamonds
        // in its callback sees the new value. The literal passed must be the id of this same
        // property, or a different bound field refreshes instead.
        notifyPropertyChanged(161);
    }

    public void setIsRewardFudou(int isRewardFudou) {
        this.isRewardFudou = isRewardFudou;
        // Same store-then-notify order as the diamonds flag, under its own id.
        notifyPropertyChanged(59);
    }

    public void setIs_manager(int is_manager) {
        this.is_manager = is_manager;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRecProduct(StatusProduct recProduct) {
        this.recProduct = recProduct;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatusInfoId(long statusInfoId) {
        this.statusInfoId = statusInfoId;
    }

    public void setTotalCommentNum(String totalCommentNum) {
        this.totalCommentNum = totalCommentNum;
        // Only a change made through this setter reaches bound views. Writing the comment text any
        // other way leaves them stale.
        notifyPropertyChanged(16);
    }

    public void setTotalDiamondsNum(long totalDiamondsNum) {
        this.totalDiamondsNum = totalDiamondsNum;
        // Each total notifies under its own id. Updating totalDiamondsNum does not refresh a view
        // bound to totalFudouNum, and the reverse holds too.
        notifyPropertyChanged(191);
    }

    public void setTotalFudouNum(long totalFudouNum) {
        this.totalFudouNum = totalFudouNum;
        notifyPropertyChanged(187);
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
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
