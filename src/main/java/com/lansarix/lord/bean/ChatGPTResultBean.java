/*
 * Holds a reply with a hasResult flag and one ServiceBoxData payload. The payload carries a level,
 * optional coordinates and place, presentType and sourceType codes, a prompt, a URL, an optional
 * vote id, one UserBasic and a list of them, plus a ContentInfo. ContentInfo holds an address, a
 * station name, media and tag lists, a title and content, creation time in two forms, order counts
 * and two reward amounts. Every member is a plain field with a getter and a setter, so any check
 * on which parts are filled falls to the caller.
 */
package com.lansarix.lord.bean;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.lord.bean.response.AddressInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Description:chatgpt 接口返回
 */
public class ChatGPTResultBean implements Serializable {

    /**
     * False by default, so the reply counts as having no result unless it is set.
     */
    private boolean hasResult;
    /**
     * Null until set, even when hasResult is true; callers must check it separately.
     */
    private ServiceBoxData serviceBoxData;

    public boolean isHasResult() {
        return hasResult;
    }

    public ServiceBoxData getServiceBoxData() {
        return serviceBoxData;
    }

    public void setHasResult(boolean hasResult) {
        this.hasResult = hasResult;
    }

    public void setServiceBoxData(ServiceBoxData serviceBoxData) {
        this.serviceBoxData = serviceBoxData;
    }

    public static class ServiceBoxData implements Serializable {

        private int level;
        /**
         * Boxed Double, so lat and lng can be null when absent; unboxing a null into a double
         * throws NullPointerException.
         */
        private Double lng;
        private Double lat;
        private String place;
        /**
         * An integer code whose values are not defined in this class.
         */
        private int presentType;
        private String prompt;
        private ContentInfo contentInfo;
        private String url;
        private UserBasic userInfo;
        private List<UserBasic> userInfoList;

        /**
         * Boxed like the coordinates, so a missing vote is null rather than 0.
         */
        private Long voteId;
        private int sourceType;

        public ContentInfo getContentInfo() {
            return contentInfo;
        }

        public Double getLat() {
            return lat;
        }

        public int getLevel() {
            return level;
        }

        public Double getLng() {
            return lng;
        }

        public String getPlace() {
            return place;
        }

        public int getPresentType() {
            return presentType;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setContentInfo(ContentInfo contentInfo) {
            this.contentInfo = contentInfo;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public void setPresentType(int presentType) {
            this.presentType = presentType;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }


        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public UserBasic getUserInfo() {
            return userInfo;
        }

        public List<UserBasic> getUserInfoList() {
            return userInfoList;
        }

        public void setUserInfo(UserBasic userInfo) {
            this.userInfo = userInfo;
        }

        public void setUserInfoList(List<UserBasic> userInfoList) {
            this.userInfoList = userInfoList;
        }

        public Long getVoteId() {
            return voteId;
        }

        public void setVoteId(Long voteId) {
            this.voteId = voteId;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }
    }

    /**
     * Static nested class, so it can be built and serialized without an outer ChatGPTResultBean.
     */
    public static class ContentInfo implements Serializable {

        private AddressInfo address;
        private String wordStationName;
        /**
         * Both lists are stored by reference and null until set.
         */
        private List<MediaInfo> mediaInfoList;
        private List<String> tagList;

        private String content;
        private String title;
        /**
         * The time is held both as a string and as createTimestamp, and nothing here keeps the two
         * in step.
         */
        private String createTime;
        /**
         * The reward amounts are longs that default to 0 when not set.
         */
        private long offerDiamondRewardAmount;
        private long buyNumber;//已下订个数
        private long completedOrderNumber;//已下订（购买）数量
        private long createTimestamp;
        private String deviceName;
        private long id;
        private long offerFudouRewardAmount;
        /**
         * Defaults to 0 when not set, and so does id.
         */
        private long wsid;


        public AddressInfo getAddress() {
            return address;
        }

        public long getBuyNumber() {
            return buyNumber;
        }

        public long getCompletedOrderNumber() {
            return completedOrderNumber;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public long getCreateTimestamp() {
            return createTimestamp;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public long getId() {
            return id;
        }

        public List<MediaInfo> getMediaInfoList() {
            return mediaInfoList;
        }

        public long getOfferDiamondRewardAmount() {
            return offerDiamondRewardAmount;
        }

        public long getOfferFudouRewardAmount() {
            return offerFudouRewardAmount;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public String getTitle() {
            return title;
        }

        public String getWordStationName() {
            return wordStationName;
        }

        public long getWsid() {
            return wsid;
        }

        public void setAddress(AddressInfo address) {
            this.address = address;
        }

        public void setBuyNumber(long buyNumber) {
            this.buyNumber = buyNumber;
        }

        public void setCompletedOrderNumber(long completedOrderNumber) {
            this.completedOrderNumber = completedOrderNumber;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimestamp(long createTimestamp) {
            this.createTimestamp = createTimestamp;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setMediaInfoList(List<MediaInfo> mediaInfoList) {
            this.mediaInfoList = mediaInfoList;
        }

        public void setOfferDiamondRewardAmount(long offerDiamondRewardAmount) {
            this.offerDiamondRewardAmount = offerDiamondRewardAmount;
        }

        public void setOfferFudouRewardAmount(long offerFudouRewardAmount) {
            this.offerFudouRewardAmount = offerFudouRewardAmount;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWordStationName(String wordStationName) {
            this.wordStationName = wordStationName;
        }

        public void setWsid(long wsid) {
            this.wsid = wsid;
        }
    }

    /**
     * Covers only the outer class; ServiceBoxData and ContentInfo declare none, so their derived
     * values change whenever their fields change, and old serialized data may then fail to load.
     */
    private static final long serialVersionUID = 1466615051330569747L;
}
