/*
 * Holds one entry of a comment list as plain data: the comment body in the nested CommentContent,
 * plus permission, statistics and two UserBasic references, one for the comment's author and one
 * for the user it is addressed to. Every accessor only reads or writes its field, with no checks,
 * copying or derived values, so a field never set stays null for objects and zero or false for
 * primitives. Java serialization of an entry also writes every non-null field reachable from it,
 * so those field types must be serializable too.
 */
package com.lansarix.lord.bean.response;

import com.lansarix.lord.bean.UserBasic;

import java.io.Serializable;

public class FeedCommentListBean implements Serializable {

    /**
     * The fixed serialVersionUID keeps instances serialized earlier readable after compatible
     * changes to the class; changing it makes those instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -8380080572904447970L;

    private CommentContent commentContent;
    private OperationPermissionBasic operationPermission;
    private StatisticsBasic statistics;
    /**
     * toUserInfo and userInfo are separate references; nothing here links them or requires either
     * to be set.
     */
    private UserBasic toUserInfo;
    private UserBasic userInfo;

    public CommentContent getCommentContent() {
        return commentContent;
    }

    public OperationPermissionBasic getOperationPermission() {
        return operationPermission;
    }

    public StatisticsBasic getStatistics() {
        return statistics;
    }

    public UserBasic getToUserInfo() {
        return toUserInfo;
    }

    public UserBasic getUserInfo() {
        return userInfo;
    }

    public void setCommentContent(CommentContent commentContent) {
        this.commentContent = commentContent;
    }

    public void setOperationPermission(OperationPermissionBasic operationPermission) {
        this.operationPermission = operationPermission;
    }

    public void setStatistics(StatisticsBasic statistics) {
        this.statistics = statistics;
    }

    public void setToUserInfo(UserBasic toUserInfo) {
        this.toUserInfo = toUserInfo;
    }

    public void setUserInfo(UserBasic userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Static nested class, so it can be created and serialized without an outer
     * FeedCommentListBean; it carries its own serialVersionUID for the same reason as the outer
     * class.
     */
    public static class CommentContent implements Serializable {
        private static final long serialVersionUID = 2967253158131336818L;

        /**
         * Most fields here are package-private rather than private, so other classes in this
         * package can read and write them without the accessors; only commentFlag is private.
         */
        int accepted;
        private boolean commentFlag;
        String content;
        String createTime;
        /**
         * createTime (text) and createTimestamp (number) are stored independently; nothing keeps
         * them in agreement.
         */
        long createTimestamp;
        String deviceName;
        int id;
        /**
         * The two reward amounts and offerRewardStatus are held as given; no method checks that a
         * non-zero amount comes with any particular status.
         */
        long offerDiamondRewardAmount;
        long offerFudouRewardAmount;
        int offerRewardStatus;
        int parentCommentId;    // 父评论ID
        int targetId;   // 对应类型的id

        public int getAccepted() {
            return accepted;
        }

        /**
         * 文本内容
         * @return
         */
        public String getContent() {
            return content;
        }

        /**
         * 描述创建时间
         * @return
         */
        public String getCreateTime() {
            return createTime;
        }

        /**
         * 创建时间戳
         * @return
         */
        public long getCreateTimestamp() {
            return createTimestamp;
        }

        /**
         * 发布设备名称
         * @return
         */
        public String getDeviceName() {
            return deviceName;
        }

        public int getId() {
            return id;
        }

        /**
         * 钻石悬赏数量
         * @return
         */
        public long getOfferDiamondRewardAmount() {
            return offerDiamondRewardAmount;
        }

        /**
         * fudou悬赏数量
         * @return
         */
        public long getOfferFudouRewardAmount() {
            return offerFudouRewardAmount;
        }

        /**
         * 悬赏状态
         * @return
         */
        public int getOfferRewardStatus() {
            return offerRewardStatus;
        }

        public int getParentCommentId() {
            return parentCommentId;
        }

        public int getTargetId() {
            return targetId;
        }

        /**
         * The boolean getter uses the is-prefix, so the JavaBeans property name is commentFlag,
         * matching the field.
         */
        public boolean isCommentFlag() {
            return commentFlag;
        }

        public void setAccepted(int accepted) {
            this.accepted = accepted;
        }

        public void setCommentFlag(boolean commentFlag) {
            this.commentFlag = commentFlag;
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

        public void setOfferDiamondRewardAmount(long offerDiamondRewardAmount) {
            this.offerDiamondRewardAmount = offerDiamondRewardAmount;
        }

        public void setOfferFudouRewardAmount(long offerFudouRewardAmount) {
            this.offerFudouRewardAmount = offerFudouRewardAmount;
        }

        public void setOfferRewardStatus(int offerRewardStatus) {
            this.offerRewardStatus = offerRewardStatus;
        }

        public void setParentCommentId(int parentCommentId) {
            this.parentCommentId = parentCommentId;
        }

        public void setTargetId(int targetId) {
            this.targetId = targetId;
        }
    }
}
