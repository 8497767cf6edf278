package com.lansarix.lord.nim.extension;

/**
 * 自定义消息类型
 */

public interface CustomAttachmentType {

    /**
     * These numbers are the messageType values on the wire, so changing one remaps messages sent
     * earlier. The declarations are not in numeric order, so check the whole list before picking a
     * new value.
     */
    int SPANNABLESTRING = 1; // 文字类型
    int SPANNABLESTRING_WITH_BUTTON = 2; // 带按钮的文字类型

    int REQUEST_MANAGER_ING = 4;   //申请小管家
    int REQUEST_MANAGER_AGREEMENT = 5;  // 小管家申请已同意
    int REQUEST_MANAGER_REJECT = 6;     // 房主已拒绝你的申请。(小管家申请私信)
    int REQUEST_MANAGER_TIMEOUT = 7;    // 小管家申请已超时
    int ORDER_STATUS_CHANGE = 8;    // 订单状态变更
    int TERRITORY_TRANSACTION = 9;  // 领地交易

    int RECEIVED_TERRITORY = 13;    // 领取到领地
    int INVITE_TERRITORY_MANAGER_ING = 14;  // 邀请小管家中
    int INVITE_TERRITORY_MANAGER_AGREEMENT = 15;    // 你已经是该领地小管家。(小管家申请私信)
    int INVITE_TERRITORY_MANAGER_REJECT = 16;   // 邀请小管家被拒绝
    int MORE_THAN_10_MANAGER = 17;      // e社区有超过10个小管家守位申请。(领地帐号私信)
    int TERRITORY_ALREADY_HAS_MANAGER = 18; // 你已经是该领地守位人或者申请人 (小管家申请私信)

    int COMMUNITY_FEED_BE_REPORT_FOR_PUBLISHER = 19;     // e社区发布后被举报对应的私信对话列表
    int COMMUNITY_FEED_DELETE_FOR_PUBLISHER = 20;        // e社区发布的帖子被删除了(发布者)
    int COMMUNITY_FEED_BE_REPORT_FOR_COMMUNITY_MANAGER = 21;     // e社区举报后被举报对应的私信对话列表（管家）
    int COMMUNITY_FEED_APPEAL = 22;     // e社区举报后收到管理处理后的私信对话列表（管家）

    int NEW_INVITE_MANAGER = 24;      // 新的小管家邀请

    int OFFER_ACCEPT = 25;      // offer被接单
    int MISSION_ACCOMPLISHED = 26;    // 任务已完成

    /**
     * The parser has no case for 27, so messages of this type parse to null.
     */
    int RECEIVED_COMMUNITY_BONUS = 27;  // 获得社区奖励

    int VISITING_TERRITORY = 28;          // 拜访领地
    int CONSULT_TERRITORY = 29;          // 咨询领地
    int DISPLAY_PRODUCT = 30;           // 展示产品
    int BLACK_HAIR = 31;                // 你已被领主拉进黑名单
    int PLACE_AD = 32;                  // 领地广告放置邀约
    int NOTICE_AUDIT_VIDEO = 37;        // 领地视频广告审核状态变更
    int NOTICE_AUDIT_CONTENT = 38;      // 领地内容广告审核状态变更
    int NOTICE_AUDIT_DEMAND = 39;       // 领地需求广告审核状态变更
    int NOTICE_MAN_VIDEO = 40;          // 视频广告投放
    int NOTICE_MAN_CONTENT = 41;        // 内容广告投放
    int NOTICE_MAN_DEMAND = 42;         // 需求广告投放
    int NOTICE_MAN_CHECK = 43;          // 广告审核
    int NOTICE_MAN_REPORT = 44;         // 广告举报
    int NOTICE_GENERIC_MESSAGING = 45;  // 通用广告留言

    int NOTICE_SHOP_CHECK = 47;         // 店铺审核
    int INVITE_DWELLER = 48;            // 邀请居民


    /**
     * The parser has no case for 93 or 94, so messages of these types parse to null.
     */
    int GUIDE_FU1 = 93;
    int GUIDE_FU2 = 94;

    int REPORT_STATE_TYPE = 50;             // 动态举报
    int REPORT_COMMENT_TYPE = 51;             // 评论被举报
    int REPORT_REPLY_TYPE = 52;             // 回复被举报

    int STATE_REWARD_TYPE=53;               // 动态被打赏
    int STATE_REWARD_RECOMMEND=54;          // 动态被推荐
    int STATE_REWARD_RECOMMEND_REPLY=55;    // 动态被推荐回复

    int STATE_ITEM_FORWARD=56;              // 动态被转发
    int STATE_ITEM_SHARE=57;                // 动态被分享
    int STATE_SENT_CONNECT=58;              // 视频通话被接通

    int EXPERT_VIDEO_COMMENT=59;            // 专家视频被评论
    int EXPERT_VIDEO_COMMENT_REPLY=60;      // 专家视频评论被回复

    int STORE_ADD_SUCCESS=61;               // 入驻成功
    int STORE_CLAIM_SUCCESS=62;             // 认领成功
    int STORE_CLAIM_FAIL=63;                // 认领失败
    int STORE_APPEAL_SUCCESS=64;            // 申诉成功
    int STORE_APPEAL_FAIL=65;               // 申诉失败

    int COMMUNITY_COMMENT = 80;        // e社区被评论了
    int COMMUNITY_COMMENTREPLY = 81;    // e社区被评论回复了
    int COMMUNITY_COMMENTREWARD = 82;   // e社区的评论被打赏
    int COMMUNITY_FEEDREWARD = 83;
    int COMMUNITY_COMMENTREPLYREWARD = 84;


    /**
     * Declared out of numeric order: 79 and 75 come after the 80s in this file.
     */
    int CANCEL_DEMAND = 79;             // 取消需求
    int INVITE_GIFT = 75;   // 邀请礼物


    int TERRITORY_STORY_REWARD = 88;     // 领地故事被打赏
    int TERRITORY_STORY_COMMENT_REWARD = 89;     // 领地故事评论被打赏
    int TERRITORY_EXP_REWARD = 90;     // 领地体验被打赏
    int TERRITORY_EXP__DISCUSSION_REWARD = 91;     // 领地体验讨论被打赏
    int TERRITORY_DISCUSSION_COMMENT_REWARD = 92;     // 领地讨论评论被打赏


    int RELEASE_TERRITORY_STORY = 85;   // 领地故事
    int RELEASE_TERRITORY_EXP = 86;     // 领地体验
    int RELEASE_TERRITORY_OFFER = 87;   // 领地订货
    int REWARD_RECOMMEND = 95;  // 打赏推荐
    int RELEASE_RECOMMEND = 96;  // 发布推荐
    /**
     * The parser has no case for 97, so messages of this type parse to null.
     */
    int REPORT_RECOMMEND = 97;  // 举报推荐
}
