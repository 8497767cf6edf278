/*
 * Turns the JSON text of custom NIM messages into typed attachment objects, and builds that text
 * for sending. packData wraps a type code and an optional business object under two fixed keys.
 * parse reads the type code back, picks a CustomAttachment subclass in a switch, and hands the
 * whole parsed object to that subclass's fromJson so it can read its own fields. Codes with no
 * case give null. If parsing throws, the error is logged and whatever attachment was created
 * before the failure is returned.
 */
package com.lansarix.lord.nim.extension;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息解析器
 */

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String TAG = "CustomAttachParser";
    /**
     * These two key names are what packData writes and what parse reads; subclasses such as
     * DisplayProductAttachment also read the same names as string literals in their parseData, so
     * renaming one here breaks them.
     */
    private static final String MESSAGE_TYPE = "messageType";    // 消息类型
    private static final String BUSINESS_DATA = "business_data"; // 业务数据

    /**
     * Builds {"messageType": type, "business_data": data}; with null data the business key is left
     * out, so packData(1, null) gives {"messageType":1}. CustomAttachment.toJson calls this with
     * the subclass's own packData result, and several subclasses return null there, so their
     * outgoing JSON carries only the type code.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(MESSAGE_TYPE, type);
        if (data != null) {
            object.put(BUSINESS_DATA, data);
        }
        return object.toJSONString();
    }

    /**
     * Called with the attachment text of an incoming custom message; returns a filled attachment,
     * or null when the code is unknown or the failure came before a case was picked.
     */
    @Override
    public MsgAttachment parse(String json) {
        // Both are declared outside the try so the catch can log the parsed object and the final
        // return still sees an attachment created before a later failure.
        JSONObject object = null;
        CustomAttachment attachment = null;
        try {
            // Text that is not valid JSON throws here; object is still null then, so the catch
            // logs only the error message.
            object = JSON.parseObject(json);
            // getInteger returns an Integer; unboxing it into int throws NullPointerException when
            // messageType is missing, which lands in the catch with object set, so the raw JSON is
            // logged.
            int type = object.getInteger(MESSAGE_TYPE);
            // Classes with no-argument constructors fix their own type code; the classes below
            // that take type are shared by several codes and keep the exact code received. Codes
            // defined but with no case here, such as RECEIVED_COMMUNITY_BONUS (27) or
            // REPORT_RECOMMEND (97), reach default and make parse return null.
            switch (type) {
                case CustomAttachmentType.SPANNABLESTRING:
                    attachment = new SpannableStringAttachment();
                    break;
                case CustomAttachmentType.SPANNABLESTRING_WITH_BUTTON:
                    attachment = new SpannableStringAttachmentWithButton();
                    break;
                case CustomAttachmentType.REQUEST_MANAGER_ING:
                    attachment = new RequestManagerINGAttachment();
                    break;
                case CustomAttachmentType.REQUEST_MANAGER_AGREEMENT:
                    attachment = new RequestManagerAgreementAttachment();
                    break;
                case CustomAttachmentType.REQUEST_MANAGER_REJECT:
                    attachment = new RequestManagerRejectAttachment();
                    break;
                case CustomAttachmentType.REQUEST_MANAGER_TIMEOUT:
                    attachment = new RequestManagerTimeoutAttachment();
                    break;
                case CustomAttachmentType.ORDER_STATUS_CHANGE:
                    attachment = new OrderStatusChangedAttachment();
                    break;
                case CustomAttachmentType.TERRITORY_TRANSACTION:
                    attachment = new TerritoryTransactionAttachment();
                    break;
                case CustomAttachmentType.RECEIVED_TERRITORY:
                    attachment = new ReceivedTerritoryAttachment();
                    break;
                case CustomAttachmentType.INVITE_TERRITORY_MANAGER_ING:
                    attachment = new InviteTerritoryManagerINGAttachment();
                    break;
                case CustomAttachmentType.INVITE_TERRITORY_MANAGER_AGREEMENT:
                    attachment = new InviteTerritoryManagerAgreementAttachment();
                    break;
                case CustomAttachmentType.INVITE_TERRITORY_MANAGER_REJECT:
                    attachment = new InviteTerritoryManagerRejectAttachment();
                    break;
                case CustomAttachmentType.MORE_THAN_10_MANAGER:     // e社区有超过10个小管家守位申请。(领地帐号私信)
                    attachment = new MoreThan10ManagerAttachment();
                    break;
                case CustomAttachmentType.TERRITORY_ALREADY_HAS_MANAGER:     // 你已经是该领地守位人或者申请人 (小管家申请私信)
                    attachment = new TerritoryAlreadyHasManagerAttachment();
                    break;
                case CustomAttachmentType.COMMUNITY_FEED_BE_REPORT_FOR_PUBLISHER:   // e社区发布后被举报对应的私信对话列表(发布者)
                    attachment = new BeReportForPublisherAttachment();
                    break;
                case CustomAttachmentType.COMMUNITY_FEED_DELETE_FOR_PUBLISHER:  // e社区发布的帖子被管理处理了(发布者和举报者)
                    attachment = new DeleteForPublisherAttachment();
                    break;
                case CustomAttachmentType.COMMUNITY_FEED_BE_REPORT_FOR_COMMUNITY_MANAGER:    // e社区举报后被举报对应的私信对话列表（管家）
                    attachment = new BeReportForCommunityManagerAttachment();
                    break;
                case CustomAttachmentType.COMMUNITY_FEED_APPEAL:    // e社区举报后收到管理处理后的私信对话列表（管家）
                    attachment = new AppealAttachment();
                    break;
                case CustomAttachmentType.NEW_INVITE_MANAGER:
                    attachment = new NewInviteManagerAttachment();
                    break;
                case CustomAttachmentType.OFFER_ACCEPT:
                    attachment = new OfferAcceptAttachment();
                    break;
                case CustomAttachmentType.MISSION_ACCOMPLISHED:
                    attachment = new MissionAccomplishedAttachment();
                    break;
                case CustomAttachmentType.VISITING_TERRITORY:
                    attachment = new VisitingTerritoryAttachment();
                    break;
                case CustomAttachmentType.CONSULT_TERRITORY:
                    attachment = new ConsultTerritoryAttachment();
                    break;
                case CustomAttachmentType.DISPLAY_PRODUCT:
                    attachment = new DisplayProductAttachment();
                    break;
                case CustomAttachmentType.BLACK_HAIR:
                    attachment = new BlackHairAttachment();
                    break;
                case CustomAttachmentType.PLACE_AD:
                    attachment = new PlaceAdAttachment();
                    break;
                case CustomAttachmentType.NOTICE_AUDIT_VIDEO:
                    attachment = new ReportVideoAdAttachment();
                    break;
                case CustomAttachmentType.NOTICE_AUDIT_CONTENT:
                    attachment = new ReportContentAdAttachment();
                    break;
                case CustomAttachmentType.NOTICE_AUDIT_DEMAND:
                    attachment = new ReportNeedAdAttachment();
                    break;
                case CustomAttachmentType.NOTICE_MAN_VIDEO:
                    attachment = new ManVideoAdAttachment();
                    break;
                case CustomAttachmentType.NOTICE_MAN_CONTENT:
                    attachment = new ManContentAdAttachment();
                    break;
                case CustomAttachmentType.NOTICE_MAN_DEMAND:
                    attachment = new ManNeedAdAttachment();
                    break;
                case CustomAttachmentType.NOTICE_MAN_CHECK:
                    attachment = new ReportExpertAdAttachment();
                    break;
                case CustomAttachmentType.NOTICE_MAN_REPORT:
                    attachment = new ManExpertAdAttachment();
                    break;
                case CustomAttachmentType.NOTICE_GENERIC_MESSAGING:
                    attachment = new GenericMessageAdAttachment();
                    break;
                case CustomAttachmentType.NOTICE_SHOP_CHECK:
                    attachment = new ShopCheckAttachment();
                    break;
                case CustomAttachmentType.INVITE_DWELLER:
                    attachment = new InviteDwellerAttachment();
                    break;
                case CustomAttachmentType.INVITE_GIFT:
                    attachment = new InviteGiftAttachment();
                    break;
                case CustomAttachmentType.CANCEL_DEMAND:
                    // CancelDemandAttachment takes the code even though only one code maps to it.
                    attachment = new CancelDemandAttachment(type);
                    break;
                case CustomAttachmentType.COMMUNITY_COMMENT:
                // Codes 80 and 81 share one class; the constructor argument keeps them apart, so
                // getType returns 80 or 81 as received.
                case CustomAttachmentType.COMMUNITY_COMMENTREPLY:
                    //管家端评论帖子或评论
                    attachment = new FeedCommentAttachment(type);
                    break;
                case CustomAttachmentType.COMMUNITY_COMMENTREWARD:
                case CustomAttachmentType.COMMUNITY_FEEDREWARD:
                case CustomAttachmentType.COMMUNITY_COMMENTREPLYREWARD:
                    // Example: code 83 builds a FeedRewardAttachment whose getType returns 83, and
                    // toJson writes 83 back out.
                    attachment = new FeedRewardAttachment(type);
                    break;

                case CustomAttachmentType.RELEASE_TERRITORY_STORY:
                case CustomAttachmentType.RELEASE_TERRITORY_EXP:
                case CustomAttachmentType.RELEASE_TERRITORY_OFFER:
                case CustomAttachmentType.TERRITORY_STORY_REWARD:
                case CustomAttachmentType.TERRITORY_STORY_COMMENT_REWARD:
                case CustomAttachmentType.TERRITORY_EXP_REWARD:
                case CustomAttachmentType.TERRITORY_EXP__DISCUSSION_REWARD:
                case CustomAttachmentType.TERRITORY_DISCUSSION_COMMENT_REWARD:
                    // Eight codes, 85 to 92, build the same class, each keeping its own code
                    // through the constructor.
                    attachment = new ReleaseTerritoryContentAttachment(type);
                    break;
                case CustomAttachmentType.REWARD_RECOMMEND:
                case CustomAttachmentType.RELEASE_RECOMMEND:
                    // Codes 95 and 96 build the same class as the group above, so they parse
                    // exactly like 85 to 92.
                    attachment = new ReleaseTerritoryContentAttachment(type);
                    break;
                case CustomAttachmentType.REPORT_STATE_TYPE:
                case CustomAttachmentType.REPORT_COMMENT_TYPE:
                case CustomAttachmentType.REPORT_REPLY_TYPE:
                    // Report codes 50 to 52 share one class, told apart by the stored code.
                    attachment = new StateReportAttachment(type);
                    break;
                case CustomAttachmentType.STATE_REWARD_RECOMMEND:
                case CustomAttachmentType.STATE_REWARD_RECOMMEND_REPLY:
                case CustomAttachmentType.STATE_REWARD_TYPE:
                case CustomAttachmentType.EXPERT_VIDEO_COMMENT:
                case CustomAttachmentType.EXPERT_VIDEO_COMMENT_REPLY:
                    // Mixes the reward codes 53 to 55 with the video comment codes 59 and 60; all
                    // five go through the same parsing.
                    attachment = new StateRewardAttachment(type);
                    break;
                case CustomAttachmentType.STATE_ITEM_FORWARD:
                case CustomAttachmentType.STATE_ITEM_SHARE:
                case CustomAttachmentType.STATE_SENT_CONNECT:
                    // Forward, share and connected-call codes 56 to 58 share one class.
                    attachment = new StateShareAttachment(type);
                    break;
                case CustomAttachmentType.STORE_ADD_SUCCESS:
                case CustomAttachmentType.STORE_APPEAL_FAIL:
                case CustomAttachmentType.STORE_APPEAL_SUCCESS:
                case CustomAttachmentType.STORE_CLAIM_FAIL:
                case CustomAttachmentType.STORE_CLAIM_SUCCESS:
                    // All five store codes, 61 to 65, listed here out of numeric order, map to one
                    // class.
                    attachment = new StoreClaimAttachment(type);
                    break;
                // Unknown codes leave attachment null; nothing is logged for them.
                default:
                    break;
            }
            // Skips parsing when no case matched, so an unknown code returns null instead of
            // throwing.
            if (attachment != null) {
                // The whole top-level object is passed, not just business_data, so each subclass
                // picks messageType and business_data out of it itself. If this throws, the
                // attachment already built is still returned with whatever fields were set before
                // the failure.
                attachment.fromJson(object);
            }
        } catch (Exception e) {
            // object is null only when parsing the text itself failed.
            if (object != null) {
                Log.e(TAG, object.toJSONString());
            }
            Log.e(TAG, "解析错误：" + e.getMessage());
        }
        // Can be null, a fully parsed attachment, or one left partly filled by an exception in
        // fromJson.
        return attachment;
    }
}
