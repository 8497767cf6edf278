/*
 * Holds five lists of the same entry type, each under its own getter and setter, so one
 * Serializable object carries every list at once. Each entry, a WorkManagerData, holds ids, text,
 * a tag list, reward amounts, a count and int codes, and can hold a nested DemandFeed and a nested
 * CommentContent. Every nested type is static and Serializable as well, which Java serialization
 * of the outer object needs for each entry it reaches.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;
import java.util.List;

public class WorkManagerBean implements Serializable {

    /**
     * All five lists hold WorkManagerData, so a field that an entry in one list does not carry
     * keeps its Java default: null for objects and 0 for numbers.
     */
    private List<WorkManagerData> purchasedServiceList;
    private List<WorkManagerData> demandList;
    private List<WorkManagerData> qaList;
    private List<WorkManagerData> serviceList;
    /**
     * A list that was never set is null, not empty, so code reading it must check for null before
     * iterating.
     */
    private List<WorkManagerData> answeredDemandList;

    public List<WorkManagerData> getPurchasedServiceList() {
        return purchasedServiceList;
    }

    public void setPurchasedServiceList(List<WorkManagerData> purchasedServiceList) {
        this.purchasedServiceList = purchasedServiceList;
    }

    public List<WorkManagerData> getDemandList() {
        return demandList;
    }

    public void setDemandList(List<WorkManagerData> demandList) {
        this.demandList = demandList;
    }

    public List<WorkManagerData> getQaList() {
        return qaList;
    }

    public void setQaList(List<WorkManagerData> qaList) {
        this.qaList = qaList;
    }

    public List<WorkManagerData> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<WorkManagerData> serviceList) {
        this.serviceList = serviceList;
    }

    public List<WorkManagerData> getAnsweredDemandList() {
        return answeredDemandList;
    }

    public void setAnsweredDemandList(List<WorkManagerData> answeredDemandList) {
        this.answeredDemandList = answeredDemandList;
    }

    /**
     * Static nested class, so entries are built and serialized without an outer WorkManagerBean.
     */
    public static class WorkManagerData implements Serializable {

        /**
         * The numeric id is a long and orderId is a separate string; the two are independent, and
         * neither is derived from the other here.
         */
        private long id;
        private String orderId;
        private String title;
        private String content;
        /**
         * The time stays as text and nothing here parses it, so any ordering by time has to parse
         * it first.
         */
        private String createTime;
        private String wordStationName;
        /**
         * Null when unset, which is not the same as an empty list; the getter hands back this same
         * list, so edits show in the entry.
         */
        private List<String> tagList;
        /**
         * Two reward amounts, held as ints and 0 until set; they are separate fields, not a total.
         */
        private int offerFudouRewardAmount;
        private int offerDiamondRewardAmount;
        private int completedOrderNumber;
        /**
         * These three are int codes whose values come only from the data set into them; no
         * constants here name them.
         */
        private int serviceBoxStatus;
        private int serviceBoxSourceType;
        private int subModuleType;
        /**
         * Null when the entry has no nested feed or comment, so read their fields only after a
         * null check.
         */
        private DemandFeed demandFeed;
        private CommentContent commentContent;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getWordStationName() {
            return wordStationName;
        }

        public void setWordStationName(String wordStationName) {
            this.wordStationName = wordStationName;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public int getOfferFudouRewardAmount() {
            return offerFudouRewardAmount;
        }

        public void setOfferFudouRewardAmount(int offerFudouRewardAmount) {
            this.offerFudouRewardAmount = offerFudouRewardAmount;
        }

        public int getOfferDiamondRewardAmount() {
            return offerDiamondRewardAmount;
        }

        public void setOfferDiamondRewardAmount(int offerDiamondRewardAmount) {
            this.offerDiamondRewardAmount = offerDiamondRewardAmount;
        }

        public int getCompletedOrderNumber() {
            return completedOrderNumber;
        }

        public void setCompletedOrderNumber(int completedOrderNumber) {
            this.completedOrderNumber = completedOrderNumber;
        }

        public int getServiceBoxStatus() {
            return serviceBoxStatus;
        }

        public void setServiceBoxStatus(int serviceBoxStatus) {
            this.serviceBoxStatus = serviceBoxStatus;
        }

        public int getServiceBoxSourceType() {
            return serviceBoxSourceType;
        }

        public void setServiceBoxSourceType(int serviceBoxSourceType) {
            this.serviceBoxSourceType = serviceBoxSourceType;
        }

        public int getSubModuleType() {
            return subModuleType;
        }

        public void setSubModuleType(int subModuleType) {
            this.subModuleType = subModuleType;
        }

        /**
         * Returns the held object itself, so setting fields on it changes this entry.
         */
        public DemandFeed getDemandFeed() {
            return demandFeed;
        }

        public void setDemandFeed(DemandFeed demandFeed) {
            this.demandFeed = demandFeed;
        }

        public CommentContent getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(CommentContent commentContent) {
            this.commentContent = commentContent;
        }

        /**
         * Repeats the id, title, content, createTime, wordStationName, tags and both reward
         * amounts of WorkManagerData, without orderId, the count or the codes; its values are held
         * apart from those of the outer entry, so the two can differ.
         */
        public static class DemandFeed implements Serializable {

            private long id;
            private String title;
            private String content;
            private String createTime;
            private String wordStationName;
            /**
             * Null unless set, and getTagList returns this same list object.
             */
            private List<String> tagList;
            private int offerFudouRewardAmount;
            /**
             * Ints that are 0 until set; nothing adds them to the outer entry's amounts.
             */
            private int offerDiamondRewardAmount;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getWordStationName() {
                return wordStationName;
            }

            public void setWordStationName(String wordStationName) {
                this.wordStationName = wordStationName;
            }

            public List<String> getTagList() {
                return tagList;
            }

            public void setTagList(List<String> tagList) {
                this.tagList = tagList;
            }

            public int getOfferFudouRewardAmount() {
                return offerFudouRewardAmount;
            }

            public void setOfferFudouRewardAmount(int offerFudouRewardAmount) {
                this.offerFudouRewardAmount = offerFudouRewardAmount;
            }

            public int getOfferDiamondRewardAmount() {
                return offerDiamondRewardAmount;
            }

            public void setOfferDiamondRewardAmount(int offerDiamondRewardAmount) {
                this.offerDiamondRewardAmount = offerDiamondRewardAmount;
            }

        }

        /**
         * The smallest nested type: an id, the comment text and its creation time as a string.
         */
        public static class CommentContent implements Serializable {

            private long id;
            private String content;
            /**
             * Text, like the other createTime fields, and not parsed here.
             */
            private String createTime;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

        }
    }
}
