/*
 * Models a screen-feed response as a list of blocks (FsFeedForScreenBean). Each block holds paging
 * tokens, location, filter settings, tile info and a list of feed entries (FsFeedBean), and each
 * entry holds an FsFeedContentInfo plus permission, statistics and author data. All methods are
 * plain accessors with no validation, so whoever fills or reads the response builds and walks this
 * nesting. The outer response class is not Serializable while the nested beans are, so blocks and
 * entries can be serialized on their own but the wrapper cannot.
 */
package com.lansarix.lord.bean.response;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.lord.bean.ScreenMapBean;
import com.lansarix.lord.bean.UserBasic;

import java.io.Serializable;
import java.util.List;

public class FsFeedForScreenResponse {

    /**
     * Null until set, so callers iterating it must handle null as well as an empty list.
     */
    private List<FsFeedForScreenBean> blockStreamList;

    public List<FsFeedForScreenBean> getBlockStreamList() {
        return blockStreamList;
    }

    public void setBlockStreamList(List<FsFeedForScreenBean> blockStreamList) {
        this.blockStreamList = blockStreamList;
    }

    /**
     * Static nested class, so a block can be constructed, passed around and serialized
     * independently of the outer response.
     */
    public static class FsFeedForScreenBean implements Serializable {

        private static final long serialVersionUID = -1610545663476514060L;

        /**
         * Most fields are wrapper types (Integer, Long, Double, Boolean), so an absent value stays
         * null. Unboxing a null one into a primitive, e.g. assigning getLat() to a double, throws
         * NullPointerException. hasMore is the exception: it is a primitive and reads false when
         * never set.
         */
        private Integer category;
        /**
         * startToken and endToken are independent Longs; nothing here orders them or checks that
         * both are present.
         */
        private Long endToken;///区间
        private List<FsFeedBean> feedList;
        private boolean hasMore;
        private Double lat;
        private Double lng;
        private Integer orderByType;
        private Integer searchScope;
        private Long startToken;
        private Long type;
        private ScreenMapBean tileInfo;
        /**
         * The field is named isAllUnread but its accessors are getAllUnread and setAllUnread, so
         * tools that derive property names from accessors see allUnread rather than the field
         * name.
         */
        private Boolean isAllUnread;


        public Boolean getAllUnread() {
            return isAllUnread;
        }

        public Integer getCategory() {
            return category;
        }

        public Long getEndToken() {
            return endToken;
        }

        public List<FsFeedBean> getFeedList() {
            return feedList;
        }

        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }

        public Integer getOrderByType() {
            return orderByType;
        }

        public Integer getSearchScope() {
            return searchScope;
        }

        public Long getStartToken() {
            return startToken;
        }

        public ScreenMapBean getTileInfo() {
            return tileInfo;
        }

        public Long getType() {
            return type;
        }

        /**
         * hasMore uses the is-prefix because it is a primitive boolean, unlike the wrapper-typed
         * allUnread above.
         */
        public boolean isHasMore() {
            return hasMore;
        }

        public void setAllUnread(Boolean allUnread) {
            isAllUnread = allUnread;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }

        public void setEndToken(Long endToken) {
            this.endToken = endToken;
        }

        public void setFeedList(List<FsFeedBean> feedList) {
            this.feedList = feedList;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }

        public void setOrderByType(Integer orderByType) {
            this.orderByType = orderByType;
        }

        public void setSearchScope(Integer searchScope) {
            this.searchScope = searchScope;
        }

        public void setStartToken(Long startToken) {
            this.startToken = startToken;
        }

        public void setTileInfo(ScreenMapBean tileInfo) {
            this.tileInfo = tileInfo;
        }

        public void setType(Long type) {
            this.type = type;
        }
    }

    /**
     * One feed entry inside a block's feedList; its four parts are independent references, and any
     * of them may be null.
     */
    public static class FsFeedBean implements Serializable {

        private static final long serialVersionUID = 6682948149761018727L;

        private FsFeedContentInfo contentInfo;
        private OperationPermissionBasic operationPermission;
        private StatisticsBasic statistics;
        private UserBasic userInfo;

        public FsFeedContentInfo getContentInfo() {
            return contentInfo;
        }

        public OperationPermissionBasic getOperationPermission() {
            return operationPermission;
        }

        public StatisticsBasic getStatistics() {
            return statistics;
        }

        public UserBasic getUserInfo() {
            return userInfo;
        }

        public void setContentInfo(FsFeedContentInfo contentInfo) {
            this.contentInfo = contentInfo;
        }

        public void setOperationPermission(OperationPermissionBasic operationPermission) {
            this.operationPermission = operationPermission;
        }

        public void setStatistics(StatisticsBasic statistics) {
            this.statistics = statistics;
        }

        public void setUserInfo(UserBasic userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Nested inside FsFeedBean and serializable on its own; several fields are
         * package-private, so other classes in this package can reach them without the accessors.
         */
        public static class FsFeedContentInfo implements Serializable {

            private static final long serialVersionUID = -2650548120784138361L;

            AddressInfo address;

            /**
             * content and showContent are separate strings; nothing derives one from the other,
             * and modifyContent is an int held as given.
             */
            String content;
            String createTime;
            long createTimestamp;
            String deviceName;

            /**
             * id is a long here, unlike the int id of CommentContent, so values above 2147483647
             * fit.
             */
            long id;
            /**
             * mediaInfoList and tagList are null until set, so an empty list and a missing one are
             * distinct states.
             */
            List<MediaInfo> mediaInfoList;

            private int modifyContent;
            private int remainingRewardFudouCount;
            private String showContent;
            private int sourceType;

            private long statusId;
            List<String> tagList;
            /**
             * 帖子标题
             */
            String title;

            public AddressInfo getAddress() {
                return address;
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

            public int getModifyContent() {
                return modifyContent;
            }

            public int getRemainingRewardFudouCount() {
                return remainingRewardFudouCount;
            }

            public String getShowContent() {
                return showContent;
            }

            public int getSourceType() {
                return sourceType;
            }

            public long getStatusId() {
                return statusId;
            }

            public List<String> getTagList() {
                return tagList;
            }

            public String getTitle() {
                return title;
            }

            public void setAddress(AddressInfo address) {
                this.address = address;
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

            public void setModifyContent(int modifyContent) {
                this.modifyContent = modifyContent;
            }

            public void setRemainingRewardFudouCount(int remainingRewardFudouCount) {
                this.remainingRewardFudouCount = remainingRewardFudouCount;
            }

            public void setShowContent(String showContent) {
                this.showContent = showContent;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }

            public void setStatusId(long statusId) {
                this.statusId = statusId;
            }

            public void setTagList(List<String> tagList) {
                this.tagList = tagList;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
