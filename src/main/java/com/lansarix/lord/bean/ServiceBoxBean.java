/*
 * Models a service box as nested serializable value objects. The outer bean holds top-level ids, a
 * parsed content string, a local path and a user, and points to a ServiceBoxData, which in turn
 * points to a ContentInfo with the post text, media, tags, reward amounts and station details.
 * Callers reach the inner objects only through getters, walking from the bean to ServiceBoxData to
 * ContentInfo, and must null-check each link because nothing is created by default. Every class
 * here is a plain getter and setter pair per field, with no checks.
 */
package com.lansarix.lord.bean;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.lord.bean.response.AddressInfo;

import java.io.Serializable;
import java.util.List;

public class ServiceBoxBean implements Serializable {
    private static final long serialVersionUID = -3198011934013409317L;
    /**
     * chatGptToken, flashSnapId and presentType are Long wrappers, so each is null until set and
     * must be null-checked before unboxing.
     */
    private Long chatGptToken;
    private UserBasic chatGptUserInfo;
    private Long flashSnapId;
    private String localFlashSnapPath;
    private String parsedContent;
    private ServiceBoxData serviceBoxData;
    /**
     * presentType is a Long here but an int in ServiceBoxData, so the two are distinct values;
     * copying between them needs an explicit conversion, and the nested one reads 0 when unset.
     */
    private Long presentType;

    public Long getChatGptToken() {
        return chatGptToken;
    }

    public UserBasic getChatGptUserInfo() {
        return chatGptUserInfo;
    }

    public Long getFlashSnapId() {
        return flashSnapId;
    }

    public String getLocalFlashSnapPath() {
        return localFlashSnapPath;
    }

    public String getParsedContent() {
        return parsedContent;
    }

    public Long getPresentType() {
        return presentType;
    }

    public ServiceBoxData getServiceBoxData() {
        return serviceBoxData;
    }

    public void setChatGptToken(Long chatGptToken) {
        this.chatGptToken = chatGptToken;
    }

    public void setChatGptUserInfo(UserBasic chatGptUserInfo) {
        this.chatGptUserInfo = chatGptUserInfo;
    }

    public void setFlashSnapId(Long flashSnapId) {
        this.flashSnapId = flashSnapId;
    }

    public void setLocalFlashSnapPath(String localFlashSnapPath) {
        this.localFlashSnapPath = localFlashSnapPath;
    }

    public void setParsedContent(String parsedContent) {
        this.parsedContent = parsedContent;
    }

    public void setPresentType(Long presentType) {
        this.presentType = presentType;
    }

    public void setServiceBoxData(ServiceBoxData serviceBoxData) {
        this.serviceBoxData = serviceBoxData;
    }

    /**
     * This ContentInfo is nested in ServiceBoxBean; ServiceBoxManagementItemBean declares another
     * class with the same simple name and fewer fields, so imports must name the outer class to
     * get the intended one.
     */
    public static class ContentInfo implements Serializable {
        private static final long serialVersionUID = 7386454516102725064L;
        private AddressInfo address;

        /**
         * Counters and ids in ContentInfo are primitive long, so an unset value reads as 0 rather
         * than null.
         */
        private long buyNumber;

        private long completedOrderNumber;
        private String content;
        private String createTime;
        /**
         * Creation time is kept twice, as the display string createTime and as the numeric
         * createTimestamp; the setters do not keep the two in step, so each must be set on its
         * own.
         */
        private long createTimestamp;
        private String deviceName;
        private long id;
        /**
         * mediaInfoList and tagList stay null until set rather than starting empty, so iterating
         * them needs a null check.
         */
        private List<MediaInfo> mediaInfoList;


        /**
         * 悬赏金额
         */
        private long offerDiamondRewardAmount;

        /**
         * 悬赏复读豆
         */
        private long offerFudouRewardAmount;
        private List<String> tagList;
        private String title;

        /**
         * 文字站名称
         */
        private String wordStationName;
        /**
         * 文字站id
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
     * ServiceBoxData holds the location and presentation settings of a box and links to its
     * ContentInfo and its users.
     */
    public static class ServiceBoxData implements Serializable {
        private static final long serialVersionUID = -2537073498752899001L;

        private ContentInfo contentInfo;
        /**
         * 纬度
         */
        private Double lat;

        /**
         * 缩放等级
         */
        private int level;

        /**
         * 经度
         */
        private Double lng;

        /**
         * 地点
         */
        private String place;

        /**
         * presentType and sourceType are plain int codes with no constants or checks in this
         * class, so any value set is stored and returned as given.
         */
        private int presentType;

        /**
         * 服务盒提示
         */
        private String prompt;

        /**
         * 数据源类型
         */
        private int sourceType;
        private String url;
        private UserBasic userInfo;
        /**
         * userInfo holds a single user and userInfoList a list; they are independent fields, and
         * setting one does not change the other.
         */
        private List<UserBasic> userInfoList;

        /**
         * 投票id
         */
        private Long voteId;

        public ContentInfo getContentInfo() {
            return contentInfo;
        }

        /**
         * lat and lng are Double wrappers, so a missing position reads as null, while the level
         * beside them is an int that reads 0 when unset.
         */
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

        public int getSourceType() {
            return sourceType;
        }

        public String getUrl() {
            return url;
        }

        public UserBasic getUserInfo() {
            return userInfo;
        }

        public List<UserBasic> getUserInfoList() {
            return userInfoList;
        }

        /**
         * voteId is a Long and stays null until set, so unboxing it needs a null check.
         */
        public Long getVoteId() {
            return voteId;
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

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUserInfo(UserBasic userInfo) {
            this.userInfo = userInfo;
        }

        public void setUserInfoList(List<UserBasic> userInfoList) {
            this.userInfoList = userInfoList;
        }

        public void setVoteId(Long voteId) {
            this.voteId = voteId;
        }
    }
}
