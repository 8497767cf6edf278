/*
 * Carries one ranked recommendation entry: who recommended it and who came first, product, store
 * or custom details, display text, tags and totals. It extends BaseObservable, but only the
 * recommend count is observable: its getter is @Bindable and its setter fires a property-change
 * notification, so data-bound views refresh when it changes. Every other setter only stores its
 * value, so a view bound to those fields shows a new value only after it is bound again. Nested
 * objects and lists are held by reference and stay null until set.
 */
package com.lansarix.lord.bean.response;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lansarix.common.beans.common.ComprehensiveTag;

import java.util.List;

/**
 * 推荐排行
 */
public class RecommendRankBean extends BaseObservable {

    private String createTime;
    /**
     * firstPerson and recommendPerson share the RecommendPerson type but are separate fields;
     * setting one does not fill the other.
     */
    private RecommendPerson firstPerson;
    private String image;
    private int recommendCount;
    /**
     * The custom, product and store info objects are independent and each may be null; nothing
     * here ties which one is present to recommendType.
     */
    private RecommendCustomInfo recommendCustomInfo;
    private String recommendId;
    private RecommendPerson recommendPerson;
    private ThirdProductBean recommendProductionInfo;
    private String recommendReason;
    private StoreInfo recommendStoreInfo;
    private String recommendTip;
    /**
     * The tip colour is kept as a raw String and is not parsed or checked here.
     */
    private String recommendTipColor;
    private String recommendTitle;
    private int recommendType;
    private String skipUrl;
    private List<ComprehensiveTag> tags;
    /**
     * Both totals are longs, so sums beyond the int range fit without overflow, whereas
     * recommendCount is an int.
     */
    private long totalDiamondsNum;
    private long totalFudouNum;

    public String getCreateTime() {
        return this.createTime;
    }

    public RecommendPerson getFirstPerson() {
        return this.firstPerson;
    }

    public String getImage() {
        return this.image;
    }

    @Bindable
    public int getRecommendCount() {
        return this.recommendCount;
    }

    public RecommendCustomInfo getRecommendCustomInfo() {
        return this.recommendCustomInfo;
    }

    public String getRecommendId() {
        return this.recommendId;
    }

    public RecommendPerson getRecommendPerson() {
        return this.recommendPerson;
    }

    public ThirdProductBean getRecommendProductionInfo() {
        return this.recommendProductionInfo;
    }

    public String getRecommendReason() {
        return this.recommendReason;
    }

    public StoreInfo getRecommendStoreInfo() {
        return this.recommendStoreInfo;
    }

    public String getRecommendTip() {
        return this.recommendTip;
    }

    public String getRecommendTipColor() {
        return this.recommendTipColor;
    }

    public String getRecommendTitle() {
        return this.recommendTitle;
    }

    public int getRecommendType() {
        return this.recommendType;
    }

    public String getSkipUrl() {
        return this.skipUrl;
    }

    public List<ComprehensiveTag> getTags() {
        return this.tags;
    }

    public long getTotalDiamondsNum() {
        return this.totalDiamondsNum;
    }

    public long getTotalFudouNum() {
        return totalFudouNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFirstPerson(RecommendPerson firstPerson) {
        this.firstPerson = firstPerson;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * The value is assigned before notifying, so listeners that call getRecommendCount during the
     * callback see the new count; setting an unchanged value still sends a notification.
     */
    public void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
        // data binding id of the recommendCount property
        notifyPropertyChanged(81);
    }

    public void setRecommendCustomInfo(RecommendCustomInfo recommendCustomInfo) {
        this.recommendCustomInfo = recommendCustomInfo;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public void setRecommendPerson(RecommendPerson recommendPerson) {
        this.recommendPerson = recommendPerson;
    }

    public void setRecommendProductionInfo(ThirdProductBean recommendProductionInfo) {
        this.recommendProductionInfo = recommendProductionInfo;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public void setRecommendStoreInfo(StoreInfo recommendStoreInfo) {
        this.recommendStoreInfo = recommendStoreInfo;
    }

    public void setRecommendTip(String recommendTip) {
        this.recommendTip = recommendTip;
    }

    public void setRecommendTipColor(String recommendTipColor) {
        this.recommendTipColor = recommendTipColor;
    }

    public void setRecommendTitle(String recommendTitle) {
        this.recommendTitle = recommendTitle;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show through getTags.
     */
    public void setTags(List<ComprehensiveTag> tags) {
        this.tags = tags;
    }

    public void setTotalDiamondsNum(long totalDiamondsNum) {
        this.totalDiamondsNum = totalDiamondsNum;
    }

    public void setTotalFudouNum(long totalFudouNum) {
        this.totalFudouNum = totalFudouNum;
    }
}
