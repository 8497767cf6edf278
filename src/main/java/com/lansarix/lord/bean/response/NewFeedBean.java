/*
 * Models one work-station feed entry in a response body. The outer bean carries an int type and
 * three payloads that may each be null: one for demands awaiting takers, one for Q&A requests and
 * one for skill sales. Each payload wrapper groups the poster's UserBasic, an
 * OperationPermissionBasic, a StatisticsBasic and a detail object. The three detail classes extend
 * FeedBasicInfo for the shared content, time, media and device fields. Display helpers read
 * through this chain: the getFromString methods build a source label from two string resources and
 * a deviceName, and the demand wrapper picks a status watermark drawable from offerRewardStatus.
 * Every class here is Serializable with a fixed serialVersionUID.
 */
package com.lansarix.lord.bean.response;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.UserBasic;

import java.io.Serializable;
import java.util.List;

/**
 * 新的工作站相关接口中的消息体
 */
public class NewFeedBean extends BaseObservable implements Serializable {

    /**
     * Java serialization checks this explicit UID on read. Keeping it lets instances saved before
     * a compatible field change still load, while changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = -2436721255151860889L;

    /*
     * 待接单需求
     */
    private WorkStationDemandFeed demand;

    /*
     * 求答疑
     */
    private WorkStationQAFeed qa;

    /*
     * 卖技能
     */
    private WorkStationServiceFeed service;

    /**
     * No method in this class reads it, and nothing here links its value to which of demand, qa
     * and service is non-null. Each of those stays null until its setter runs or a deserializer
     * fills it, so readers must null-check the payload they use.
     */
    private int type;

    public WorkStationDemandFeed getDemand() {
        return demand;
    }

    public WorkStationQAFeed getQa() {
        return qa;
    }

    public WorkStationServiceFeed getService() {
        return service;
    }

    public int getType() {
        return type;
    }

    public void setDemand(WorkStationDemandFeed demand) {
        this.demand = demand;
    }

    public void setQa(WorkStationQAFeed qa) {
        this.qa = qa;
    }

    public void setService(WorkStationServiceFeed service) {
        this.service = service;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Shared body of a feed item. The Q&A, service and demand detail classes extend it, so the
     * deviceName read by the getFromString helpers, along with content, media and tags, comes from
     * here. Fields are package-private, so code in this package can read or write them without the
     * accessors.
     */
    public static class FeedBasicInfo implements Serializable {

        /**
         * 序列化
         */
        private static final long serialVersionUID = -3692848599062649797L;

        /**
         * Held apart from the private isOpen flag of WorkStationServiceFeed; nothing here keeps
         * the two in step.
         */
        boolean open;

        /*
         * 地址信息
         */
        AddressInfo address;

        /*
         * 内容
         */
        String content;

        /*
         * 发布时间
         */
        String createTime;

        /*
         * 发表时间时间戳
         */
        long createTimestamp;

        /*
         * 来源
         */
        String deviceName;

        /*
         * id
         */
        long id;

        /*
         * 媒体信息，图片
         */
        List<MediaInfo> mediaInfoList;

        /*
         * 标签列表
         */
        List<String> tagList;

        /*
         * 标题
         */
        String title;

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public AddressInfo getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        /**
         * createTime and createTimestamp are stored independently. Setting one never updates the
         * other, so a sender must fill both if both are shown.
         */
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

        /**
         * Returns the stored list itself rather than a copy, so edits through the result change
         * this bean. It is null unless a list has been assigned.
         */
        public List<MediaInfo> getMediaInfoList() {
            return mediaInfoList;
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

        /**
         * Stores the caller's list reference as is, so later changes to that list show through
         * getMediaInfoList.
         */
        public void setMediaInfoList(List<MediaInfo> mediaInfoList) {
            this.mediaInfoList = mediaInfoList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * 确认回复AI秘书
     */
    public static class AiSecretary implements Serializable {
        /**
         * 序列化
         */
        private static final long serialVersionUID = -8971325344581617017L;

        /*
         * 创建时间
         */
        String createTime;
        /*
         * AI回复
         */
        String gptAnswer;
        /*
         * 用户信息
         */
        UserBasic userInfo;

        public String getCreateTime() {
            return createTime;
        }

        public String getGptAnswer() {
            return gptAnswer;
        }

        /**
         * This is the user attached to the AI reply, separate from the userInfo of the
         * WorkStationQAFeed that holds this object.
         */
        public UserBasic getUserInfo() {
            return userInfo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGptAnswer(String gptAnswer) {
            this.gptAnswer = gptAnswer;
        }

        public void setUserInfo(UserBasic userInfo) {
            this.userInfo = userInfo;
        }

    }

    // 求答疑的详细内容
    public static class WorkStationQAListFeed extends FeedBasicInfo implements Serializable {

        /**
         * 序列化
         */
        private static final long serialVersionUID = -2396262983529563071L;

        /*
         * 职业站名称
         */
        String wordStationName;

        /*
         * id
         */
        long wsid;

        /**
         * wordStationName and wsid are declared separately in each detail subclass rather than in
         * FeedBasicInfo. Code holding only a FeedBasicInfo reference cannot reach them without
         * casting to the concrete class.
         */
        public String getWordStationName() {
            return wordStationName;
        }

        public long getWsid() {
            return wsid;
        }

        public void setWordStationName(String wordStationName) {
            this.wordStationName = wordStationName;
        }

        public void setWsid(long wsid) {
            this.wsid = wsid;
        }

    }

    // 卖技能的详细内容
    public static class WorkStationServiceListFeed extends FeedBasicInfo implements Serializable {

        /**
         * 序列化
         */
        private static final long serialVersionUID = -7640002668267906713L;

        /*
         * 购买数量
         */
        int buyNumber;

        /*
         * 完成订单数量
         */
        int completedOrderNumber;

        /*
         * 悬赏钻石数
         */
        long offerDiamondRewardAmount;

        /*
         * 悬赏福豆数
         */
        long offerFudouRewardAmount;

        /*
         * 职业站名称
         */
        String wordStationName;

        /*
         * id
         */
        long wsid;

        public int getBuyNumber() {
            return buyNumber;
        }

        public int getCompletedOrderNumber() {
            return completedOrderNumber;
        }

        /**
         * Builds the source label from this item's own inherited deviceName, so unlike the wrapper
         * versions it needs no null check of a nested object. When deviceName is null or empty
         * (TextUtils.isEmpty covers both), the result is "". Otherwise it joins the one_char_empty
         * string, the come_from string and the device name, in that order. For a deviceName of
         * "abc" the result is the two resource texts followed by "abc"; for "" it is just "".
         */
        public String getFromString() {
            String from = "";
            if (!TextUtils.isEmpty(getDeviceName())) {
                from = ResourceUtils.getString(R.string.one_char_empty) +
                        ResourceUtils.getString(R.string.come_from) + getDeviceName();
            }

            return from;
        }

        /**
         * Reward amounts are longs stored as given; nothing here checks sign or range.
         */
        public long getOfferDiamondRewardAmount() {
            return offerDiamondRewardAmount;
        }

        public long getOfferFudouRewardAmount() {
            return offerFudouRewardAmount;
        }

        public String getWordStationName() {
            return wordStationName;
        }

        public long getWsid() {
            return wsid;
        }

        public void setBuyNumber(int buyNumber) {
            this.buyNumber = buyNumber;
        }

        public void setCompletedOrderNumber(int completedOrderNumber) {
            this.completedOrderNumber = completedOrderNumber;
        }

        public void setOfferDiamondRewardAmount(long offerDiamondRewardAmount) {
            this.offerDiamondRewardAmount = offerDiamondRewardAmount;
        }

        public void setOfferFudouRewardAmount(long offerFudouRewardAmount) {
            this.offerFudouRewardAmount = offerFudouRewardAmount;
        }

        public void setWordStationName(String wordStationName) {
            this.wordStationName = wordStationName;
        }

        public void setWsid(long wsid) {
            this.wsid = wsid;
        }

    }

    // 待接单需求的详细内容
    public static class WorkStationDemandListFeed extends FeedBasicInfo implements Serializable {

        /**
         * 序列化
         */
        private static final long serialVersionUID = -7425080727249701751L;

        /*
         * 悬赏钻石数
         */
        long offerDiamondRewardAmount;

        /*
         * 悬赏福豆数
         */
        long offerFudouRewardAmount;

        /*
         * 悬赏结束时间
         */
        String offerRewardEndTime;

        /*
         * 悬赏状态: 0默认 1正在抢单 2已采纳 3已过期
         */
        int offerRewardStatus;

        /*
         * 职业站名称
         */
        String wordStationName;

        /*
         * id
         */
        long wsid;

        public long getOfferDiamondRewardAmount() {
            return offerDiamondRewardAmount;
        }

        public long getOfferFudouRewardAmount() {
            return offerFudouRewardAmount;
        }

        /**
         * Kept as the raw string. No parsing or expiry comparison happens here, and
         * offerRewardStatus is not derived from it.
         */
        public String getOfferRewardEndTime() {
            return offerRewardEndTime;
        }

        /**
         * getWatermark in WorkStationDemandFeed switches on this value: 1, 2 and 3 each select a
         * drawable, and 0 or any other value yields no watermark.
         */
        public int getOfferRewardStatus() {
            return offerRewardStatus;
        }

        public String getWordStationName() {
            return wordStationName;
        }

        public long getWsid() {
            return wsid;
        }

        public void setOfferDiamondRewardAmount(long offerDiamondRewardAmount) {
            this.offerDiamondRewardAmount = offerDiamondRewardAmount;
        }

        public void setOfferFudouRewardAmount(long offerFudouRewardAmount) {
            this.offerFudouRewardAmount = offerFudouRewardAmount;
        }

        public void setOfferRewardEndTime(String offerRewardEndTime) {
            this.offerRewardEndTime = offerRewardEndTime;
        }

        public void setOfferRewardStatus(int offerRewardStatus) {
            this.offerRewardStatus = offerRewardStatus;
        }

        public void setWordStationName(String wordStationName) {
            this.wordStationName = wordStationName;
        }

        public void setWsid(long wsid) {
            this.wsid = wsid;
        }

    }

    /**
     * Q&A wrapper that pairs the asker's UserBasic, permissions and statistics with the
     * WorkStationQAListFeed body, plus an AiSecretary reply that may be null.
     */
    public static class WorkStationQAFeed implements Serializable {

        /**
         * 序列化
         */
        private static final long serialVersionUID = -231768822401222389L;

        AiSecretary aiSecretary;
        /*
         * 操作权限
         */
        OperationPermissionBasic operationPermission;
        /*
         * 统计
         */
        StatisticsBasic statistics;
        UserBasic userInfo;

        /**
         * Source of deviceName for getFromString; when this is null, that method returns ""
         * instead of throwing.
         */
        WorkStationQAListFeed workStationQaListFeed;

        public AiSecretary getAiSecretary() {
            return aiSecretary;
        }

        /**
         * The null check on the detail object comes first, so a wrapper without a body yields ""
         * instead of a NullPointerException. Otherwise the result is the two resource strings
         * followed by the body's deviceName.
         */
        public String getFromString() {
            String from = "";
            if (getWorkStationQaListFeed() != null
                    && !TextUtils.isEmpty(getWorkStationQaListFeed().getDeviceName())) {
                from = ResourceUtils.getString(R.string.one_char_empty) +
                        ResourceUtils.getString(R.string.come_from) + getWorkStationQaListFeed().getDeviceName();
            }

            return from;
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

        public WorkStationQAListFeed getWorkStationQaListFeed() {
            return workStationQaListFeed;
        }

        public void setAiSecretary(AiSecretary aiSecretary) {
            this.aiSecretary = aiSecretary;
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

        public void setWorkStationQaListFeed(WorkStationQAListFeed workStationQaListFeed) {
            this.workStationQaListFeed = workStationQaListFeed;
        }

    }

    /**
     * Skill-sale wrapper with the same permission, statistics and user layout as the other two
     * wrappers, plus its own open flag.
     */
    public static class WorkStationServiceFeed implements Serializable {

        /**
         * 序列化
         */
        private static final long serialVersionUID = -6611757339855996357L;

        /**
         * Private unlike the other fields, and independent of the open flag inherited by the
         * nested WorkStationServiceListFeed; setOpen writes only this one.
         */
        private boolean isOpen;

        /*
         * 操作权限
         */
        OperationPermissionBasic operationPermission;
        /*
         * 统计
         */
        StatisticsBasic statistics;
        UserBasic userInfo;

        WorkStationServiceListFeed workStationServiceListFeed;

        /**
         * Same rule as the Q&A version, but reads deviceName from workStationServiceListFeed. When
         * that body is non-null, this builds the same text as the body's own getFromString, since
         * both use the same deviceName and resources.
         */
        public String getFromString() {
            String from = "";
            if (getWorkStationServiceListFeed() != null
                    && !TextUtils.isEmpty(getWorkStationServiceListFeed().getDeviceName())) {
                from = ResourceUtils.getString(R.string.one_char_empty) +
                        ResourceUtils.getString(R.string.come_from) + getWorkStationServiceListFeed().getDeviceName();
            }

            return from;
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

        public WorkStationServiceListFeed getWorkStationServiceListFeed() {
            return workStationServiceListFeed;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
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

        public void setWorkStationServiceListFeed(WorkStationServiceListFeed workStationServiceListFeed) {
            this.workStationServiceListFeed = workStationServiceListFeed;
        }

    }

    /**
     * Demand wrapper; besides getFromString, it derives a status watermark from the nested body's
     * offerRewardStatus.
     */
    public static class WorkStationDemandFeed implements Serializable {

        /**
         * 序列化
         */
        private static final long serialVersionUID = -5836469816299081879L;

        /*
         * 操作权限
         */
        OperationPermissionBasic operationPermission;
        /*
         * 统计
         */
        StatisticsBasic statistics;
        UserBasic userInfo;

        WorkStationDemandListFeed workStationDemandListFeed;

        /**
         * Returns "" when workStationDemandListFeed is null or its deviceName is null or empty.
         * Otherwise it returns the two resource strings followed by the device name.
         */
        public String getFromString() {
            String from = "";
            if (getWorkStationDemandListFeed() != null
                    && !TextUtils.isEmpty(getWorkStationDemandListFeed().getDeviceName())) {
                from = ResourceUtils.getString(R.string.one_char_empty) +
                        ResourceUtils.getString(R.string.come_from) + getWorkStationDemandListFeed().getDeviceName();
            }

            return from;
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

        /**
         * Returns null in two cases, no detail body or a status outside 1 to 3, so callers must
         * accept a null Drawable. For example, offerRewardStatus 3 returns the icon_offer_timeout
         * drawable, while 0 falls to default and returns null. Each call fetches the drawable
         * through ResourceUtils.getResources() again; nothing is cached.
         */
        public Drawable getWatermark() {
            if (getWorkStationDemandListFeed() != null) {
                //悬赏状态: 0默认 1正在抢单 2已采纳 3已过期
                switch (getWorkStationDemandListFeed().getOfferRewardStatus()) {
                    case 1:
                        return ResourceUtils.getResources().getDrawable(R.drawable.icon_offer_bidding);
                    case 2:
                        return ResourceUtils.getResources().getDrawable(R.drawable.icon_offer_adopt);
                    case 3:
                        return ResourceUtils.getResources().getDrawable(R.drawable.icon_offer_timeout);
                    // Status 0 and any unlisted value land here, so a demand in the default state
                    // shows no watermark.
                    default:
                        return null;
                }
            }

            // Reached only when workStationDemandListFeed is null.
            return null;
        }

        public WorkStationDemandListFeed getWorkStationDemandListFeed() {
            return workStationDemandListFeed;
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

        public void setWorkStationDemandListFeed(WorkStationDemandListFeed workStationDemandListFeed) {
            // Replacing the body changes what getFromString and getWatermark return on their next
            // call, since both read it fresh.
            this.workStationDemandListFeed = workStationDemandListFeed;
        }

    }

}
