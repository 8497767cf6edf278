/*
 * Pairs a service order's details with the basic profile of a user, both held as nested
 * serializable types. The outer bean only holds the two references, and each nested class has
 * plain getters and setters with no checks. Serializing the outer bean also writes both nested
 * objects, which requires both nested types to be Serializable too, as they are.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class WorkOrderDetailsBean implements Serializable{

    /**
     * detail : {"serviceId":0,"orderId":0,"serviceAddr":"","contactName":"","contactPhone":"","createTime":"","offerDiamondRewardAmount":0,"offerFudouRewardAmount":0}
     * userInfo : {"isLeader":0,"isManager":0,"sex":0,"uid":0,"yunxinId":"","hatLevel":0,"nickname":"","selfie":""}
     */

    private WorkStationServiceOrderDetail detail;
    /**
     * detail and userInfo are null until set, so a call such as getDetail().getOrderId() needs
     * detail to be present first.
     */
    private UserBasicVO userInfo;

    public WorkStationServiceOrderDetail getDetail() {
        return detail;
    }

    public UserBasicVO getUserInfo() {
        return userInfo;
    }

    public void setDetail(WorkStationServiceOrderDetail detail) {
        this.detail = detail;
    }

    public void setUserInfo(UserBasicVO userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * This is a static nested class, so it can be created without an outer WorkOrderDetailsBean
     * instance, as new WorkOrderDetailsBean.WorkStationServiceOrderDetail().
     */
    public static class WorkStationServiceOrderDetail implements Serializable {
        /**
         * serviceId : 0
         * orderId : 0
         * serviceAddr :
         * contactName :
         * contactPhone :
         * createTime :
         * offerDiamondRewardAmount : 0
         * offerFudouRewardAmount : 0
         */

        private long serviceId;
        /**
         * The IDs and reward amounts are longs that start at 0, so by type alone an unset ID
         * cannot be told apart from a real 0.
         */
        private long orderId;
        private String serviceAddr;
        private String contactName;
        private String contactPhone;
        /**
         * createTime is kept as a raw String, and nothing here parses or checks its format.
         */
        private String createTime;
        /**
         * The diamond and fudou reward amounts are separate fields; nothing here adds them up or
         * converts one into the other.
         */
        private long offerDiamondRewardAmount;
        private long offerFudouRewardAmount;

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public long getOfferDiamondRewardAmount() {
            return offerDiamondRewardAmount;
        }

        public long getOfferFudouRewardAmount() {
            return offerFudouRewardAmount;
        }

        public long getOrderId() {
            return orderId;
        }

        public String getServiceAddr() {
            return serviceAddr;
        }

        public long getServiceId() {
            return serviceId;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setOfferDiamondRewardAmount(long offerDiamondRewardAmount) {
            this.offerDiamondRewardAmount = offerDiamondRewardAmount;
        }

        public void setOfferFudouRewardAmount(long offerFudouRewardAmount) {
            this.offerFudouRewardAmount = offerFudouRewardAmount;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public void setServiceAddr(String serviceAddr) {
            this.serviceAddr = serviceAddr;
        }

        public void setServiceId(long serviceId) {
            this.serviceId = serviceId;
        }
    }

    /**
     * This holds a subset of UserBasic's fields but is a separate type. No conversion exists
     * between the two.
     */
    public static class UserBasicVO implements Serializable {
        /**
         * isLeader : 0
         * isManager : 0
         * sex : 0
         * uid : 0
         * yunxinId :
         * hatLevel : 0
         * nickname :
         * selfie :
         */

        private int isLeader;
        /**
         * isManager, like isLeader above it, is an int flag rather than a boolean and starts at 0.
         */
        private int isManager;
        private int sex;
        /**
         * uid is a long and yunxinId is a String. The two identifiers are stored independently,
         * and nothing here links them.
         */
        private long uid;
        private String yunxinId;
        private int hatLevel;
        private String nickname;
        private String selfie;

        /**
         * The getters return the stored values unchanged. String fields such as nickname and
         * selfie are null until set.
         */
        public int getHatLevel() {
            return hatLevel;
        }

        public int getIsLeader() {
            return isLeader;
        }

        public int getIsManager() {
            return isManager;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSelfie() {
            return selfie;
        }

        public int getSex() {
            return sex;
        }

        public long getUid() {
            return uid;
        }

        public String getYunxinId() {
            return yunxinId;
        }

        public void setHatLevel(int hatLevel) {
            this.hatLevel = hatLevel;
        }

        public void setIsLeader(int isLeader) {
            this.isLeader = isLeader;
        }

        public void setIsManager(int isManager) {
            this.isManager = isManager;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSelfie(String selfie) {
            this.selfie = selfie;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public void setYunxinId(String yunxinId) {
            this.yunxinId = yunxinId;
        }
    }
}
