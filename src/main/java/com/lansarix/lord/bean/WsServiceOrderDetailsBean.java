/*
 * Holds an order detail response: the top-level bean pairs one Detail record with seller and buyer
 * UserBasic profiles, each reached through its own getter and setter. Detail carries the order's
 * scalar fields, the media and tag lists and an AddressInfo. Its one derived value is
 * getFromString, which builds a display fragment from deviceName and string resources. Both
 * classes are Serializable with fixed serialVersionUIDs, and since Detail is an inner class, every
 * Detail is bound to an enclosing WsServiceOrderDetailsBean.
 */
package com.lansarix.lord.bean;

import android.text.TextUtils;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AddressInfo;

import java.io.Serializable;
import java.util.List;

public class WsServiceOrderDetailsBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after recompiling;
     * changing it makes Java deserialization of those instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4262983428107956455L;

    /**
     * The three references are null until their setters run, so callers null-check before reading
     * through them.
     */
    private Detail detail;
    private UserBasic sellerUserInfo;
    private UserBasic buyerUserInfo;

    public UserBasic getBuyerUserInfo() {
        return buyerUserInfo;
    }

    public Detail getDetail() {
        return detail;
    }

    public UserBasic getSellerUserInfo() {
        return sellerUserInfo;
    }

    public void setBuyerUserInfo(UserBasic buyerUserInfo) {
        this.buyerUserInfo = buyerUserInfo;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public void setSellerUserInfo(UserBasic sellerUserInfo) {
        this.sellerUserInfo = sellerUserInfo;
    }

    /**
     * Declared without static, so each Detail keeps a hidden reference to its outer bean: creating
     * one needs an outer instance (outer.new Detail()), and serializing a Detail also writes that
     * outer bean.
     */
    public class Detail implements Serializable{

        private static final long serialVersionUID = 2038996773749760180L;

        /**
         * The numeric ids are primitives, so an unset id reads as 0 rather than null, while the
         * String fields below stay null until set.
         */
        private int id;
        private boolean open;
        private int serviceId;
        private String title;
        private String content;
        private long createTimestamp;
        private long orderId;
        private String createTime;
        private int wsid;
        private String workStationName;
        private String serviceAddr;
        private String orderNumber; //订单号
        private String  contactName; //联系人
        private String contactPhone; //联系人手机
        private String deviceName; //下单设备
        private String purchaseTime; //购买时间
        /**
         * The two reward amounts are primitive longs, so an unset amount reads as 0 and never
         * null.
         */
        private long offerFudouRewardAmount; //赠送福斗值
        private long offerDiamondRewardAmount; //赠送智慧钻
        /**
         * Both lists are null until set, and the getters hand back the stored list itself, so a
         * caller that edits the returned list changes this bean's contents.
         */
        private List<MediaInfo> mediaInfoList;
        private List<String> tagList;//标签
        private AddressInfo address;//地址

        public AddressInfo getAddress() {
            return address;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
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

        /**
         * Returns a display fragment only when deviceName is non-empty: the one_char_empty
         * resource string, then the come_from string, then the name, joined in that order.
         * TextUtils.isEmpty treats both null and "" as empty, and either yields "" rather than
         * null, so callers can append the result directly. For deviceName "X" the result is the
         * two resource strings followed by "X".
         */
        public String getFromString() {
            if (!TextUtils.isEmpty(getDeviceName())){
                return ResourceUtils.getString(R.string.one_char_empty)+ResourceUtils
                        .getString(R.string.come_from)+ getDeviceName();
            }else {
                return  "";
            }
        }

        public int getId() {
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

        public long getOrderId() {
            return orderId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getPurchaseTime() {
            return purchaseTime;
        }

        public String getServiceAddr() {
            return serviceAddr;
        }

        public int getServiceId() {
            return serviceId;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public String getTitle() {
            return title;
        }

        public String getWorkStationName() {
            return workStationName;
        }

        public int getWsid() {
            return wsid;
        }

        public boolean isOpen() {
            return open;
        }

        public void setAddress(AddressInfo address) {
            this.address = address;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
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

        public void setId(int id) {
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

        public void setOpen(boolean open) {
            this.open = open;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setPurchaseTime(String purchaseTime) {
            this.purchaseTime = purchaseTime;
        }

        public void setServiceAddr(String serviceAddr) {
            this.serviceAddr = serviceAddr;
        }

        public void setServiceId(int serviceId) {
            this.serviceId = serviceId;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWorkStationName(String workStationName) {
            this.workStationName = workStationName;
        }

        public void setWsid(int wsid) {
            this.wsid = wsid;
        }
    }
}
