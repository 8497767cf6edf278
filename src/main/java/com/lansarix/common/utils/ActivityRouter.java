/*
 * Starts app pages for callers that only hold a Context. Most methods build an ARouter route from
 * a fixed "/app/..." path, attach extras under fixed key strings and navigate; the target page
 * must read each key with the same type, so a key or type change here has to be mirrored there.
 * openNormalWeb and openPreview build explicit Intents instead and go through the private
 * startActivity helpers, which add FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
 * Methods taking a requestCode need an Activity, by cast or by parameter type, so the result
 * returns to its onActivityResult. Every method is static and no state is kept.
 */
package com.lansarix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lansarix.lord.bean.response.StatisticsResponse;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.beans.common.PreRegisterInfo;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.bean.Article;
import com.lansarix.lord.bean.ScanInfoBean;
import com.lansarix.lord.bean.StateReportBean;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.bean.response.ArticleVideoBean;
import com.lansarix.lord.bean.response.ArticleVideoData;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.lord.bean.response.CommunityInfo;
import com.lansarix.lord.bean.response.ConcernedUserBean;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.lord.bean.response.FeedBean;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.lord.bean.response.LeadsBean;
import com.lansarix.lord.bean.response.LinkProductBean;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.bean.response.MyShopBean;
import com.lansarix.lord.bean.response.NeedPerfectUserInfoBean;
import com.lansarix.lord.bean.response.ShareInfoResponse;
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.lord.bean.response.TerritoryVideoBean;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;
import com.lansarix.lord.widget.ninegridview.detail.CommonMediaDetailActivity;
import com.lansarix.lord.widget.ninegridview.detail.FeedMediaDetailActivity;
import com.lansarix.lord.widget.ninegridview.detail.StatusMediaDetailActivity;
import com.lansarix.lord.widget.ninegridview.detail.StoryMediaDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 页面跳转：有路由的页面走 ARouter，其余用显式 Intent
 */
public class ActivityRouter {

    /**
     * Navigates to any registered route path with no extras; the path string must match a route
     * exactly.
     */
    public static void navigateToPath(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when an application or service context starts an
     * activity, and throws otherwise.
     */
    private static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A result is only possible from an Activity; other contexts start the page normally and
     * receive no onActivityResult.
     */
    private static void startActivity(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            startActivity(context, intent);
        }
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException; the result comes
     * back with requestCode.
     */
    public static void openAdvertisementContentList(Context context, int requestCode) {
        ARouter.getInstance().build("/app/advertisement_content_list_activity")
                .navigation((Activity) context, requestCode);
    }

    /**
     * Same route as openAdvertisementContentList, filtered by territory id and started without a
     * request code, so no result returns.
     */
    public static void openAdvertisementContentListByTerritory(Context context, String territoryId) {
        ARouter.getInstance().build("/app/advertisement_content_list_activity")
                .withString("intentkey_territoryid", territoryId)
                .navigation(context);
    }

    /**
     * The URL travels under the plain "url" key, as it does for every H5 route in this class.
     */
    public static void openAgreementRefundH5(Context context, String url) {
        ARouter.getInstance().build("/app/agreement_refund_h5_activity")
                .withString("url", url)
                .navigation(context);
    }

    /**
     * Same route and extra as openExpertnoArticleH5; the id is a long, so the page must read it
     * with a long getter.
     */
    public static void openArticleDetail(Context context, long articleVideoId) {
        ARouter.getInstance().build("/app/expertno_article_h5_activity")
                .withLong("intentkey_articlevideo_id", articleVideoId)
                .navigation(context);
    }

    /**
     * The article list is cast to Serializable, so its implementation must be serializable
     * (ArrayList is), or the cast throws ClassCastException.
     */
    public static void openArticlePreview(Context context, String previewTime, List<Article> previewArticles, String previewTagId, String previewTitle, String previewContent) {
        ARouter.getInstance().build("/app/article_preview_activity")
                .withString("intentkey_preview_time", previewTime)
                .withSerializable("intentkey_preview_text", (Serializable) previewArticles)
                .withString("intentkey_preview_tagid", previewTagId)
                .withString("intentkey_preview_title", previewTitle)
                .withString("intentkey_preview_contant", previewContent)
                .navigation(context);
    }

    /**
     * url and content_id use keys without the intentkey_ prefix; the page must read these exact
     * strings next to the prefixed ones.
     */
    public static void openAuditH5(Context context, int bizType, String url, String contentId, String territoryId, int identity) {
        ARouter.getInstance().build("/app/audit_h5_activity")
                .withInt("intentkey_biz_type", bizType)
                .withString("url", url)
                .withString("content_id", contentId)
                .withString("intentkey_territoryid", territoryId)
                .withInt("intentkey_identity", identity)
                .navigation(context);
    }

    /**
     * Passes the URL together with the territory id.
     */
    public static void openBankH5(Context context, String url, String territoryId) {
        ARouter.getInstance().build("/app/bank_h5_activity")
                .withString("url", url)
                .withString("intentkey_territoryid", territoryId)
                .navigation(context);
    }

    /**
     * The single string extra intentkey_cid selects the records shown.
     */
    public static void openBonusRecord(Context context, String cid) {
        ARouter.getInstance().build("/app/bonus_record_activity")
                .withString("intentkey_cid", cid)
                .navigation(context);
    }

    /**
     * The share response is serialized into the route, so its class must stay Serializable.
     */
    public static void openBusinessH5(Context context, String url, ShareInfoResponse shareInfoResponse) {
        ARouter.getInstance().build("/app/business_h5_activity")
                .withString("url", url)
                .withSerializable("intentkey_share_info_response", shareInfoResponse)
                .navigation(context);
    }

    /**
     * Same comment route as openCommentByPid, but keyed by a string status id; each call sets only
     * one of the two id extras.
     */
    public static void openComment(Context context, String statusId, int commentNumber, int bizType) {
        ARouter.getInstance().build("/app/comment_activity")
                .withString("intentkey_status_id", statusId)
                .withInt("intentkey_comment_number", commentNumber)
                .withInt("intentkey_biz_type", bizType)
                .navigation(context);
    }

    /**
     * Same comment route as openComment, but keyed by a long pid.
     */
    public static void openCommentByPid(Context context, long pid, int commentNumber, int bizType) {
        ARouter.getInstance().build("/app/comment_activity")
                .withLong("intentkey_pid", pid)
                .withInt("intentkey_comment_number", commentNumber)
                .withInt("intentkey_biz_type", bizType)
                .navigation(context);
    }

    /**
     * The comment bean is serialized whole, along with the type and list position ints.
     */
    public static void openCommentDetail(Context context, int type, CommentBean commentBean, int position) {
        ARouter.getInstance().build("/app/comment_detail_activity")
                .withInt("intentkey_type", type)
                .withSerializable("intentkey_commentbean", commentBean)
                .withInt("intentkey_position", position)
                .navigation(context);
    }

    public static void openCompleteUserInfo(Context context, int from, int registerType) {
        ARouter.getInstance().build("/app/complete_user_info_activity")
                .withInt("intentkey_from", from)
                .navigation(context);
    }

    /**
     * The user bean and the source and tile values go to the recommend_app_user route.
     */
    public static void openConcernedUserPage(Context context, ConcernedUserBean userBean, int sourceType, int tileX, int tileY) {
        ARouter.getInstance().build("/app/recommend_app_user_activity")
                .withSerializable("intentkey_user_bean", userBean)
                .withInt("intentkey_sourcetype", sourceType)
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    /**
     * Order id and type are both sent as ints.
     */
    public static void openConfirmLogistics(Context context, int orderId, int type) {
        ARouter.getInstance().build("/app/confirm_logistics_activity")
                .withInt("intentkey_order_id", orderId)
                .withInt("intentkey_type", type)
                .navigation(context);
    }

    /**
     * Same route as openCreateExpertnoEmpty, with an existing bean attached.
     */
    public static void openCreateExpertno(Context context, ExpertnoBean expertnoBean) {
        ARouter.getInstance().build("/app/create_expertno_activity")
                .withSerializable("intentkey_expertno_bean", expertnoBean)
                .navigation(context);
    }

    /**
     * Sends no bean, so the page gets no intentkey_expertno_bean extra.
     */
    public static void openCreateExpertnoEmpty(Context context) {
        ARouter.getInstance().build("/app/create_expertno_activity")
                .navigation(context);
    }

    /**
     * Sends both the leads id string and the full bean, so the page can use either.
     */
    public static void openCreateLeads(Context context, int from, String leadsId, LeadsBean leadsBean) {
        ARouter.getInstance().build("/app/create_leads_activity")
                .withInt("intentkey_from", from)
                .withString("intentkey_leads_id", leadsId)
                .withSerializable("intentkey_leadsbean", leadsBean)
                .navigation(context);
    }

    public static void openCreatePackage(Context context) {
        ARouter.getInstance().build("/app/create_package_activity")
                .navigation(context);
    }

    public static void openDiscussionCommentDetail(Context context, StoryCommentBean commentBean, int position) {
        ARouter.getInstance().build("/app/discussion_comment_detail_activity")
                .withSerializable("intentkey_commentbean", commentBean)
                .navigation(context);
    }

    /**
     * The discussion id travels as a string.
     */
    public static void openDiscussionDetail(Context context, String discussionId) {
        ARouter.getInstance().build("/app/discussion_detail_activity")
                .withString("intentkey_discussion_id", discussionId)
                .navigation(context);
    }

    /**
     * The URL travels under the plain "url" key.
     */
    public static void openEditExpertnoArticleH5(Context context, String url) {
        ARouter.getInstance().build("/app/edit_expertno_article_h5_activity")
                .withString("url", url)
                .navigation(context);
    }

    /**
     * Takes an Activity directly, so no cast is needed; the tags ArrayList is sent as Serializable
     * and the result returns with requestCode.
     */
    public static void openEditExpertnoTag(Activity activity, int requestCode, int index, ArrayList<String> tags, String title) {
        ARouter.getInstance().build("/app/edit_expertno_tag_activity")
                .withInt("intentkey_index", index)
                .withSerializable("intentkey_tags", tags)
                .withString("intentkey_title", title)
                .navigation(activity, requestCode);
    }

    /**
     * The lord info id travels as a string.
     */
    public static void openEditLordInfo(Context context, String lordInfoId) {
        ARouter.getInstance().build("/app/edit_lord_info_activity")
                .withString("intentkey_lord_info_id", lordInfoId)
                .navigation(context);
    }

    /**
     * The product bean is serialized along with the source type and tile coordinates.
     */
    public static void openEditProductInfo(Context context, LinkProductBean linkProductInfo, int sourceType, int tileX, int tileY) {
        ARouter.getInstance().build("/app/edit_product_info_activity")
                .withSerializable("intentkey_link_product_info", linkProductInfo)
                .withInt("intentkey_sourcetype", sourceType)
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    /**
     * The exp id travels as a string.
     */
    public static void openExpDetail(Context context, String expId) {
        ARouter.getInstance().build("/app/exp_detail_activity")
                .withString("intentkey_exp_id", expId)
                .navigation(context);
    }

    /**
     * Same route and long extra as openExpertnoDetail.
     */
    public static void openExpertNoHome(Context context, long expertnoId) {
        ARouter.getInstance().build("/app/expertno_detail_activity")
                .withLong("intentkey_expertno_id", expertnoId)
                .navigation(context);
    }

    /**
     * Uses the keys initbeenexpert, report_id and report_type, which lack the intentkey_ prefix;
     * the report page must read these exact keys.
     */
    public static void openExpertReport(Context context, ExpertnoBean expertnoBean, String reportId, int reportType) {
        ARouter.getInstance().build("/app/expert_report_activity")
                .withSerializable("initbeenexpert", expertnoBean)
                .withString("report_id", reportId)
                .withInt("report_type", reportType)
                .navigation(context);
    }

    /**
     * Same route and extra as openArticleDetail.
     */
    public static void openExpertnoArticleH5(Context context, long articleVideoId) {
        ARouter.getInstance().build("/app/expertno_article_h5_activity")
                .withLong("intentkey_articlevideo_id", articleVideoId)
                .navigation(context);
    }

    /**
     * The URL travels under the plain "url" key.
     */
    public static void openExpertnoAuthenticationH5(Context context, String url) {
        ARouter.getInstance().build("/app/expertno_authentication_h5_activity")
                .withString("url", url)
                .navigation(context);
    }

    /**
     * The bean is serialized whole under intentkey_expertno_bean.
     */
    public static void openExpertnoData(Context context, ExpertnoBean expertnoBean) {
        ARouter.getInstance().build("/app/expertno_data_activity")
                .withSerializable("intentkey_expertno_bean", expertnoBean)
                .navigation(context);
    }

    /**
     * Same route and long extra as openExpertNoHome.
     */
    public static void openExpertnoDetail(Context context, long expertnoId) {
        ARouter.getInstance().build("/app/expertno_detail_activity")
                .withLong("intentkey_expertno_id", expertnoId)
                .navigation(context);
    }

    /**
     * The nested CommonStatics object is serialized, so it must stay Serializable.
     */
    public static void openExpertnoRewardList(Context context, long expertnoId, int contentType, String expertnoName, StatisticsResponse.CommonStatics commonStatics) {
        ARouter.getInstance().build("/app/expertno_reward_list_activity")
                .withLong("intentkey_expertno_id", expertnoId)
                .withInt("intentkey_content_type", contentType)
                .withString("intentkey_expertno_name", expertnoName)
                .withSerializable("intentkey_commonstatics", commonStatics)
                .navigation(context);
    }

    /**
     * Same route and extras as the long overload of openVideoDetail.
     */
    public static void openExpertnoVideo(Context context, long articleVideoId, int position) {
        ARouter.getInstance().build("/app/expertno_video_activity")
                .withLong("intentkey_articlevideo_id", articleVideoId)
                .withInt("intentkey_position", position)
                .navigation(context);
    }

    /**
     * The detail URL travels under its own key, not under "url".
     */
    public static void openExpertsReportVideo(Context context, String detailWebUrl) {
        ARouter.getInstance().build("/app/experts_report_video_activity")
                .withString("detail_web_uel", detailWebUrl)
                .navigation(context);
    }

    /**
     * Same route and tile extras as openMapAtTile.
     */
    public static void openFakerMap(Context context, int tileX, int tileY) {
        ARouter.getInstance().build("/app/faker_map_activity")
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    public static void openFeedCommentDetail(Context context, FeedCommentBean commentBean, int position) {
        ARouter.getInstance().build("/app/feed_comment_detail_activity")
                .withSerializable("intentkey_commentbean", commentBean)
                .navigation(context);
    }

    /**
     * The boolean becomes an int: expanded true sends 1, false sends 0, so the page must read an
     * int.
     */
    public static void openFeedDetail(Context context, String feedId, int position, int from, boolean expanded) {
        ARouter.getInstance().build("/app/feed_detail_activity")
                .withString("intentkey_feedid", feedId)
                .withInt("intentkey_position", position)
                .withInt("intentkey_from", from)
                .withInt("intentkey_expand_state", expanded ? 1 : 0)
                .navigation(context);
    }

    /**
     * The feed id is a long here, while openFeedDetail sends a string id under the same key name.
     */
    public static void openFeedReport(Context context, String uid, String nickname, long feedId) {
        ARouter.getInstance().build("/app/feed_report_activity")
                .withString("intentkey_uid", uid)
                .withString("intentkey_nickname", nickname)
                .withLong("intentkey_feedid", feedId)
                .navigation(context);
    }

    /**
     * Sends the source, user id and sex.
     */
    public static void openFollow(Context context, int from, String uid, int sex) {
        ARouter.getInstance().build("/app/follow_activity")
                .withInt("intentkey_from", from)
                .withString("intentkey_uid", uid)
                .withInt("intentkey_sex", sex)
                .navigation(context);
    }

    /**
     * The register type goes under intentkey_regist_type.
     */
    public static void openForgetPwd(Context context, int registerType) {
        ARouter.getInstance().build("/app/forget_pwd_activity")
                .withInt("intentkey_regist_type", registerType)
                .navigation(context);
    }

    /**
     * The article data is serialized whole.
     */
    public static void openForwardExpertno(Context context, ArticleVideoBean articleVideoData) {
        ARouter.getInstance().build("/app/forward_expertno_activity")
                .withSerializable("intentkey_articlevideodata_bean", articleVideoData)
                .navigation(context);
    }

    /**
     * The feed bean is serialized whole.
     */
    public static void openForwardFeed(Context context, FeedBean feedBean) {
        ARouter.getInstance().build("/app/forward_feed_activity")
                .withSerializable("intentkey_feedbean", feedBean)
                .navigation(context);
    }

    public static void openForwardStatus(Context context, StatusBean statusBean, int unused) {
        // Only the status bean is sent.
        ARouter.getInstance().build("/app/forward_status_activity")
                .withSerializable("intentkey_statusbean", statusBean)
                .navigation(context);
    }

    /**
     * The ticket count is sent as an int.
     */
    public static void openFriendForGiveList(Context context, int ticketNumber) {
        ARouter.getInstance().build("/app/friend_for_give_list_activity")
                .withInt("intentkey_ticket_number", ticketNumber)
                .navigation(context);
    }

    /**
     * The community bean is serialized whole.
     */
    public static void openFundBonus(Context context, CommunityInfo communityInfo) {
        ARouter.getInstance().build("/app/fund_bonus_activity")
                .withSerializable("intentkey_community_bean", communityInfo)
                .navigation(context);
    }

    /**
     * Same route and extras as openRecommendCustomProduct and openRecommendDelicacy.
     */
    public static void openGiveAlms(Context context, int sourceType, int tileX, int tileY) {
        ARouter.getInstance().build("/app/recommend_custom_product_activity")
                .withInt("intentkey_sourcetype", sourceType)
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    /**
     * The URL travels under the plain "url" key.
     */
    public static void openGuestPackageH5(Context context, String url) {
        ARouter.getInstance().build("/app/guest_package_h5_activity")
                .withString("url", url)
                .navigation(context);
    }

    /**
     * images is cast to Serializable, so its implementation must be serializable; index is not
     * checked against the list size here.
     */
    public static void openImagePager(Context context, int index, List<String> images) {
        ARouter.getInstance().build("/app/image_pager_activity")
                .withInt("intentkey_index", index)
                .withSerializable("intentkey_images", (Serializable) images)
                .navigation(context);
    }

    /**
     * Same route and extras as openInviteLordMember.
     */
    public static void openInviteFriend(Context context, LordMemberBean lordMember, String territoryId) {
        ARouter.getInstance().build("/app/invite_lord_member_activity")
                .withSerializable("intentkey_lord_member", lordMember)
                .withString("intentkey_territoryid", territoryId)
                .navigation(context);
    }

    /**
     * Same as openInviteFriend; openInviteLordMemberWithSpace adds one more string extra to this
     * route.
     */
    public static void openInviteLordMember(Context context, LordMemberBean lordMember, String territoryId) {
        ARouter.getInstance().build("/app/invite_lord_member_activity")
                .withSerializable("intentkey_lord_member", lordMember)
                .withString("intentkey_territoryid", territoryId)
                .navigation(context);
    }

    /**
     * Adds from_territory_space, a key without the intentkey_ prefix.
     */
    public static void openInviteLordMemberWithSpace(Context context, LordMemberBean lordMember, String territoryId, String fromTerritorySpace) {
        ARouter.getInstance().build("/app/invite_lord_member_activity")
                .withSerializable("intentkey_lord_member", lordMember)
                .withString("intentkey_territoryid", territoryId)
                .withString("from_territory_space", fromTerritorySpace)
                .navigation(context);
    }

    public static void openInviteTopH5(Context context, String url) {
        ARouter.getInstance().build("/app/invite_top_h5_activity")
                .withString("url", url)
                .navigation(context);
    }

    /**
     * Sends the leads id and the levels int.
     */
    public static void openLeadsDetail(Context context, String leadsId, int levels) {
        ARouter.getInstance().build("/app/leads_detail_activity")
                .withString("intentkey_leads_id", leadsId)
                .withInt("intentkey_levels", levels)
                .navigation(context);
    }

    /**
     * Same route as openLoginDefault, with the isbykick flag set explicitly.
     */
    public static void openLogin(Context context, boolean isByKick) {
        ARouter.getInstance().build("/app/login_activity")
                .withBoolean("intentkey_isbykick", isByKick)
                .navigation(context);
    }

    /**
     * Sends no isbykick extra, so the login page uses its own default.
     */
    public static void openLoginDefault(Context context) {
        ARouter.getInstance().build("/app/login_activity")
                .navigation(context);
    }

    /**
     * Sends the member bean and the territory id.
     */
    public static void openLordIncome(Context context, LordMemberBean lordMember, String territoryId) {
        ARouter.getInstance().build("/app/lord_income_activity")
                .withSerializable("intentkey_lord_member", lordMember)
                .withString("intentkey_territoryid", territoryId)
                .navigation(context);
    }

    /**
     * Sends only tile coordinates, so the page opens at its own default index.
     */
    public static void openLordManagerAtDefaultIndex(Context context, int tileX, int tileY) {
        ARouter.getInstance().build("/app/lord_manager_activity")
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    public static void openMainRadarWeb(Context context, String url) {
        ARouter.getInstance().build("/app/main_radar_web")
                .withString("url", url)
                .navigation(context);
    }

    /**
     * Same route and tile extras as openFakerMap.
     */
    public static void openMapAtTile(Context context, int unused, int tileX, int tileY) {
        ARouter.getInstance().build("/app/faker_map_activity")
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    public static void openMessageCenterH5(Context context, String url) {
        ARouter.getInstance().build("/app/message_center_h5_activity")
                .withString("url", url)
                .navigation(context);
    }

    /**
     * The keyword travels as a string.
     */
    public static void openMoreCommunityList(Context context, String keyword) {
        ARouter.getInstance().build("/app/more_community_list_activity")
                .withString("intentkey_keyword", keyword)
                .navigation(context);
    }

    public static void openMultiOccupyH5(Context context, String url) {
        ARouter.getInstance().build("/app/multi_occupy_h5_activity")
                .withString("url", url)
                .navigation(context);
    }

    /**
     * Diamond and coin amounts are passed as strings, with no conversion to numbers here.
     */
    public static void openMyMoneyBag(Context context, String diamond, String coin) {
        ARouter.getInstance().build("/app/my_money_bag_activity")
                .withString("intentkey_money_diamond", diamond)
                .withString("intentkey_moeny_coin", coin)
                .navigation(context);
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    public static void openMyTreasure(Context context, int requestCode) {
        ARouter.getInstance().build("/app/my_treasure_activity")
                .navigation((Activity) context, requestCode);
    }

    /**
     * Uses an explicit Intent instead of a route; the helper adds the new-task flag for
     * non-Activity contexts.
     */
    public static void openNormalWeb(Context context, String url) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", url);
        startActivity(context, intent);
    }

    /**
     * The order id goes under intentkey_oid.
     */
    public static void openOrderDetail(Context context, int orderId, int from) {
        ARouter.getInstance().build("/app/order_detail_activity")
                .withInt("intentkey_oid", orderId)
                .withInt("intentkey_from", from)
                .navigation(context);
    }

    public static void openPackageDetail(Context context, String guestPackageId) {
        ARouter.getInstance().build("/app/package_detail_activity")
                .withString("intentkey_guestpackage_id", guestPackageId)
                .navigation(context);
    }

    /**
     * The list is already typed Serializable and is passed through unchanged.
     */
    public static void openPackageTerritoryShow(Context context, Serializable territoryList) {
        ARouter.getInstance().build("/app/package_territory_show_activity")
                .withSerializable("intentkey_territory_list", territoryList)
                .navigation(context);
    }

    /**
     * Sends the video URL and the cover image URL.
     */
    public static void openPackageVideo(Context context, String url, String imageUrl) {
        ARouter.getInstance().build("/app/pakcage_video_activity")
                .withString("intentkey_url", url)
                .withString("intentkey_image_url", imageUrl)
                .navigation(context);
    }

    /**
     * The bean is serialized whole.
     */
    public static void openPerfectUserInfo(Context context, NeedPerfectUserInfoBean needPerfectUserInfoBean) {
        ARouter.getInstance().build("/app/perfect_userinfo_activity")
                .withSerializable("intentkey_need_perfect_userinfo_bean", needPerfectUserInfoBean)
                .navigation(context);
    }

    /**
     * Same route as openPersonalDetailsByYunchatId, but identifies the user by uid.
     */
    public static void openPersonalDetailsByUid(Context context, String uid) {
        ARouter.getInstance().build("/app/personal_details_activity")
                .withString("intentkey_uid", uid)
                .navigation(context);
    }

    /**
     * Same route, identified by yunchat id instead of uid.
     */
    public static void openPersonalDetailsByYunchatId(Context context, String yunchatId) {
        ARouter.getInstance().build("/app/personal_details_activity")
                .withString("intentkey_yunchatid", yunchatId)
                .navigation(context);
    }

    /**
     * Same route and extras as startPersonalExpertno.
     */
    public static void openPersonalExpertno(Context context, String uid, String title) {
        ARouter.getInstance().build("/app/personal_expertno_activity")
                .withString("intentkey_uid", uid)
                .withString("intentkey_title", title)
                .navigation(context);
    }

    public static void openPersonalRelease(Context context, String uid, int sex, int type) {
        ARouter.getInstance().build("/app/personal_release_activity")
                .withString("intentkey_uid", uid)
                .withInt("intentkey_sex", sex)
                .navigation(context);
    }

    /**
     * Same route and extras as startPersonalStatus.
     */
    public static void openPersonalStatus(Context context, String uid, int sex) {
        ARouter.getInstance().build("/app/personal_release_activity")
                .withString("intentkey_uid", uid)
                .withInt("intentkey_sex", sex)
                .navigation(context);
    }

    /**
     * Same route and extra as openTerritoryByUid; the sex value is not sent.
     */
    public static void openPersonalTerritory(Context context, String uid, int sex) {
        ARouter.getInstance().build("/app/personal_territory_activity")
                .withString("intentkey_uid", uid)
                .navigation(context);
    }

    /**
     * The territory id travels as a string.
     */
    public static void openPlaceAdvertisement(Context context, String territoryId) {
        ARouter.getInstance().build("/app/place_advertisement_activity")
                .withString("intentkey_territoryid", territoryId)
                .navigation(context);
    }

    /**
     * The video bean is serialized whole.
     */
    public static void openPlayVideo(Context context, TerritoryVideoBean territoryVideoBean) {
        ARouter.getInstance().build("/app/play_video_activity")
                .withSerializable("intentkey_territory_video_bean", territoryVideoBean)
                .navigation(context);
    }

    /**
     * The list is an ArrayList, so putExtra stores it as Serializable and each NineGridItem must
     * be serializable; any dataType outside 1 to 3, such as 0 or 4, opens
     * CommonMediaDetailActivity.
     */
    public static void openPreview(Context context, ArrayList<NineGridItem> mediaList, Serializable feedBean, int index, int position, int dataType) {
        // dataType：1 动态，2 社群帖子，3 故事；各媒体页从 "intentkey_feedbean" 读取所属内容
        Intent intent = new Intent(context, dataType == 1 ? StatusMediaDetailActivity.class : dataType == 2 ? FeedMediaDetailActivity.class
                : dataType == 3 ? StoryMediaDetailActivity.class : CommonMediaDetailActivity.class);
        intent.putExtra("intentkey_feedbean", feedBean);
        intent.putExtra("intentkey_media_list", mediaList);
        intent.putExtra("intentkey_index", index);
        intent.putExtra("intentkey_position", position);
        startActivity(context, intent);
    }

    /**
     * Same route and keys as openPublishProduct, with a long pid.
     */
    public static void openProduct(Context context, long pid, int sourceType, int tileX, int tileY) {
        ARouter.getInstance().build("/app/publish_product_activity")
                .withLong("intentkey_pid", pid)
                .withInt("intentkey_sourcetype", sourceType)
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    /**
     * Same route as openProductDetailH5WithAd, without the ad JSON.
     */
    public static void openProductDetailH5(Context context, String url) {
        ARouter.getInstance().build("/app/product_detail_h5_activity")
                .withString("url", url)
                .navigation(context);
    }

    /**
     * The ad detail is passed as JSON text, not as an object.
     */
    public static void openProductDetailH5WithAd(Context context, String url, String adDetailJson) {
        ARouter.getInstance().build("/app/product_detail_h5_activity")
                .withString("url", url)
                .withString("intentkey_ad_detail_json", adDetailJson)
                .navigation(context);
    }

    /**
     * The intent_pick_product flag is set to true; the context must be an Activity, or the cast
     * throws.
     */
    public static void openProductListForResult(Context context, String uid, int requestCode) {
        ARouter.getInstance().build("/app/product_list_activity")
                .withString("intentkey_uid", uid)
                .withBoolean("intent_pick_product", true)
                .navigation((Activity) context, requestCode);
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    public static void openPublishFeed(Context context, int requestCode) {
        ARouter.getInstance().build("/app/publish_feed_activity")
                .navigation((Activity) context, requestCode);
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    public static void openPublishOffer(Context context, int requestCode) {
        ARouter.getInstance().build("/app/publish_offer_activity")
                .navigation((Activity) context, requestCode);
    }

    /**
     * withLong widens the int pid, so 42 arrives as 42L under the same key that openProduct uses.
     */
    public static void openPublishProduct(Context context, int pid, int sourceType, int tileX, int tileY) {
        ARouter.getInstance().build("/app/publish_product_activity")
                .withLong("intentkey_pid", pid)
                .withInt("intentkey_sourcetype", sourceType)
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    /**
     * Same route without a pid, so the page treats the product as new.
     */
    public static void openPublishProductAt(Context context, int sourceType, int tileX, int tileY) {
        ARouter.getInstance().build("/app/publish_product_activity")
                .withInt("intentkey_sourcetype", sourceType)
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    /**
     * Sends no extras at all.
     */
    public static void openPublishProductDefault(Context context) {
        ARouter.getInstance().build("/app/publish_product_activity")
                .navigation(context);
    }

    /**
     * Same route as openShop, which adds store details.
     */
    public static void openPublishRecommendWithType(Context context, int from, String territoryId) {
        ARouter.getInstance().build("/app/publish_recommend_activity")
                .withInt("intentkey_from", from)
                .withString("intentkey_territoryid", territoryId)
                .navigation(context);
    }

    public static void openRealPersonAuthentication(Context context) {
        ARouter.getInstance().build("/app/real_person_authentication_activity")
                .navigation(context);
    }

    /**
     * Same route and extras as openRecommendDelicacy and openGiveAlms.
     */
    public static void openRecommendCustomProduct(Context context, int sourceType, int tileX, int tileY) {
        ARouter.getInstance().build("/app/recommend_custom_product_activity")
                .withInt("intentkey_sourcetype", sourceType)
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    /**
     * Same route as startRecommendGoods, with no extras.
     */
    public static void openRecommendCustomProductDefault(Context context) {
        ARouter.getInstance().build("/app/recommend_custom_product_activity")
                .navigation(context);
    }

    /**
     * Same route and extras as startRecommendPlace.
     */
    public static void openRecommendCustomStore(Context context, int sourceType, int tileX, int tileY) {
        ARouter.getInstance().build("/app/recommend_custom_store_activity")
                .withInt("intentkey_sourcetype", sourceType)
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    public static void openRecommendDelicacy(Context context, int sourceType, int tileX, int tileY) {
        ARouter.getInstance().build("/app/recommend_custom_product_activity")
                .withInt("intentkey_sourcetype", sourceType)
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    /**
     * The URL travels under the plain "url" key.
     */
    public static void openRecommendDetailH5(Context context, String url) {
        ARouter.getInstance().build("/app/recommend_detail_h5_activity")
                .withString("url", url)
                .navigation(context);
    }

    /**
     * The invite code travels as a string.
     */
    public static void openRecommendFollow(Context context, String inviteCode) {
        ARouter.getInstance().build("/app/recommend_follow_activity")
                .withString("intentkey_invitecode", inviteCode)
                .navigation(context);
    }

    /**
     * Same route and extras as openRecommendShare.
     */
    public static void openRecommendSaying(Context context, int sourceType, int tileX, int tileY) {
        ARouter.getInstance().build("/app/recommend_share_activity")
                .withInt("intentkey_sourcetype", sourceType)
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    public static void openRecommendShare(Context context, int sourceType, int tileX, int tileY) {
        ARouter.getInstance().build("/app/recommend_share_activity")
                .withInt("intentkey_sourcetype", sourceType)
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    /**
     * Sends no extras, so the page uses its own defaults.
     */
    public static void openRecommendShareWithDefaults(Context context) {
        ARouter.getInstance().build("/app/recommend_share_activity")
                .navigation(context);
    }

    /**
     * The store id goes under intentkey_sid, the same key openStoreClaim uses.
     */
    public static void openRecommendStoreDialog(Context context, String storeId, int sourceType, int tileX, int tileY) {
        ARouter.getInstance().build("/app/recommend_store_dialog_activity")
                .withString("intentkey_sid", storeId)
                .withInt("intentkey_sourcetype", sourceType)
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    /**
     * Sends the source type and tile coordinates.
     */
    public static void openRecommendStoreList(Context context, int sourceType, int tileX, int tileY) {
        ARouter.getInstance().build("/app/recommend_store_list_activity")
                .withInt("intentkey_sourcetype", sourceType)
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    public static void openRecommendUser(Context context, int sourceType, int tileX, int tileY) {
        ARouter.getInstance().build("/app/recommend_user_activity")
                .withInt("intentkey_sourcetype", sourceType)
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    /**
     * Same route and extras as startRecommendUser.
     */
    public static void openRecommendUserDefault(Context context) {
        ARouter.getInstance().build("/app/recommend_user_activity")
                .navigation(context);
    }

    public static void openReleaseDiscussion(Context context, String expId) {
        ARouter.getInstance().build("/app/release_discussion_activity")
                .withString("intentkey_exp_id", expId)
                .navigation(context);
    }

    /**
     * Sends only tile coordinates.
     */
    public static void openReleaseExp(Context context, int tileX, int tileY) {
        ARouter.getInstance().build("/app/release_exp_activity")
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    /**
     * Sends the source type and tile coordinates.
     */
    public static void openReleaseStatus(Context context, int sourceType, int tileX, int tileY) {
        ARouter.getInstance().build("/app/release_status_activity")
                .withInt("intentkey_sourcetype", sourceType)
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    /**
     * Java picks the overload by argument count: two ints select this one, three ints select the
     * next, whose last two become the tile extras.
     */
    public static void openReleaseStory(Context context, int tileX, int tileY) {
        ARouter.getInstance().build("/app/release_story_activity")
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    public static void openReleaseStory(Context context, int unused, int tileX, int tileY) {
        ARouter.getInstance().build("/app/release_story_activity")
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    public static void openRelevantExperts(Context context, String keyword) {
        ARouter.getInstance().build("/app/relevant_experts_activity")
                .withString("intentkey_keyword", keyword)
                .navigation(context);
    }

    /**
     * The user id travels as a string.
     */
    public static void openReport(Context context, String uid) {
        ARouter.getInstance().build("/app/report_activity")
                .withString("intentkey_uid", uid)
                .navigation(context);
    }

    /**
     * The report bean goes under intentkey_statusbean, the key that openStateReportAppeal also
     * uses.
     */
    public static void openReportHandling(Context context, StateReportBean stateReportBean, int noticeType, boolean isHandle) {
        ARouter.getInstance().build("/app/report_handling_activity")
                .withSerializable("intentkey_statusbean", stateReportBean)
                .withInt("intentkey_notice_type", noticeType)
                .withBoolean("intentkey_ishandle", isHandle)
                .navigation(context);
    }

    /**
     * content_id has no intentkey_ prefix, unlike the other three keys.
     */
    public static void openReportState(Context context, String contentId, String nickname, String content, int noticeType) {
        ARouter.getInstance().build("/app/report_state_activity")
                .withString("content_id", contentId)
                .withString("intentkey_nickname", nickname)
                .withString("intentkey_content", content)
                .withInt("intentkey_notice_type", noticeType)
                .navigation(context);
    }

    /**
     * When the argument's static type is ScanInfoBean, Java picks this more specific overload;
     * both overloads write the same keys.
     */
    public static void openScanResult(Context context, String scanResult, ScanInfoBean scanBean) {
        ARouter.getInstance().build("/app/scan_result_activity")
                .withString("intentkey_scan_result", scanResult)
                .withSerializable("intentkey_scan_bean", scanBean)
                .navigation(context);
    }

    /**
     * Used for any other Serializable scan object.
     */
    public static void openScanResult(Context context, String scanResult, Serializable scanBean) {
        ARouter.getInstance().build("/app/scan_result_activity")
                .withString("intentkey_scan_result", scanResult)
                .withSerializable("intentkey_scan_bean", scanBean)
                .navigation(context);
    }

    /**
     * The keyword may be null; it is passed through as given.
     */
    public static void openSearch(Context context, String keyword) {
        ARouter.getInstance().build("/app/search_activity")
                .withString("intentkey_keyword", keyword)
                .navigation(context);
    }

    public static void openSearchCommunity(Context context) {
        ARouter.getInstance().build("/app/search_community_activity")
                .navigation(context);
    }

    /**
     * The demand id travels as a string.
     */
    public static void openSelectFriends(Context context, String demandId) {
        ARouter.getInstance().build("/app/select_friends_activity")
                .withString("intentkey_demand_id", demandId)
                .navigation(context);
    }

    /**
     * Both prices are passed as strings, and the status as an int.
     */
    public static void openSellManagement(Context context, int tileX, int tileY, String territoryNo, int territoryStatus, String fudouPrice, String diamondPrice) {
        ARouter.getInstance().build("/app/sell_management_activity")
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .withString("intentkey_territory_no", territoryNo)
                .withInt("intentkey_territory_status", territoryStatus)
                .withString("intentkey_territory_fudou_price", fudouPrice)
                .withString("intentkey_territory_diamond_price", diamondPrice)
                .navigation(context);
    }

    public static void openServiceHallH5(Context context, String url) {
        ARouter.getInstance().build("/app/service_hall_h5_activity")
                .withString("url", url)
                .navigation(context);
    }

    /**
     * Same route as openPublishRecommendWithType, plus the store id, shop name and shop bean.
     */
    public static void openShop(Context context, int from, String territoryId, String storeId, String shopName, MyShopBean shopInfo) {
        ARouter.getInstance().build("/app/publish_recommend_activity")
                .withInt("intentkey_from", from)
                .withString("intentkey_territoryid", territoryId)
                .withString("intentkey_storeId", storeId)
                .withString("intentkey_shopname", shopName)
                .withSerializable("intentkey_shopinfo", shopInfo)
                .navigation(context);
    }

    public static void openSingleVideoData(Context context, long articleVideoId) {
        ARouter.getInstance().build("/app/single_video_data_activity")
                .withLong("intentkey_articlevideo_id", articleVideoId)
                .navigation(context);
    }

    /**
     * Sends the id as a long together with the serialized data bean.
     */
    public static void openSingleVideoRewardList(Context context, long articleVideoId, ArticleVideoData articleVideoData) {
        ARouter.getInstance().build("/app/single_video_reward_list_activity")
                .withLong("intentkey_articlevideo_id", articleVideoId)
                .withSerializable("intentkey_articlevideodata_bean", articleVideoData)
                .navigation(context);
    }

    /**
     * Shares the intentkey_statusbean key with openReportHandling.
     */
    public static void openStateReportAppeal(Context context, StateReportBean stateReportBean, int noticeType) {
        ARouter.getInstance().build("/app/state_report_appeal_activity")
                .withSerializable("intentkey_statusbean", stateReportBean)
                .withInt("intentkey_notice_type", noticeType)
                .navigation(context);
    }

    /**
     * The boolean becomes an int: expanded true sends 1, false sends 0.
     */
    public static void openStatusDetail(Context context, String statusId, int position, boolean expanded) {
        ARouter.getInstance().build("/app/status_detail_activity")
                .withString("intentkey_status_id", statusId)
                .withInt("intentkey_position", position)
                .withInt("intentkey_expand_state", expanded ? 1 : 0)
                .navigation(context);
    }

    /**
     * Sends the store id, the claim type and the source.
     */
    public static void openStoreClaim(Context context, String storeId, int claimType, int from) {
        ARouter.getInstance().build("/app/claim_store_activity")
                .withString("intentkey_sid", storeId)
                .withInt("intentkey_claim_type", claimType)
                .withInt("intentkey_from", from)
                .navigation(context);
    }

    public static void openStoryCommentDetail(Context context, StoryCommentBean commentBean, int position) {
        ARouter.getInstance().build("/app/story_comment_detail_activity")
                .withSerializable("intentkey_commentbean", commentBean)
                .navigation(context);
    }

    /**
     * The story id travels as a string.
     */
    public static void openStoryDetail(Context context, String storyId) {
        ARouter.getInstance().build("/app/story_detail_activity")
                .withString("intentkey_story_id", storyId)
                .navigation(context);
    }

    /**
     * Same route and extras as openTerritoryDetailDefault.
     */
    public static void openTerritory(Context context, int tileX, int tileY, String territoryId, String territoryNo) {
        ARouter.getInstance().build("/app/territory_detail_activity")
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .withString("intentkey_territoryid", territoryId)
                .withString("intentkey_territory_no", territoryNo)
                .navigation(context);
    }

    /**
     * Same route and extra as openPersonalTerritory; startPersonalTerritory picks between two
     * routes instead.
     */
    public static void openTerritoryByUid(Context context, String uid, int sex) {
        ARouter.getInstance().build("/app/personal_territory_activity")
                .withString("intentkey_uid", uid)
                .navigation(context);
    }

    /**
     * Same route and extras as toTerritoryDetail.
     */
    public static void openTerritoryDetail(Context context, int tileX, int tileY, String territoryId, String territoryNo, int position) {
        ARouter.getInstance().build("/app/territory_detail_activity")
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .withString("intentkey_territoryid", territoryId)
                .withString("intentkey_territory_no", territoryNo)
                .withInt("intentkey_position", position)
                .navigation(context);
    }

    public static void openTerritoryDetailDefault(Context context, int tileX, int tileY, String territoryId, String territoryNo) {
        ARouter.getInstance().build("/app/territory_detail_activity")
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .withString("intentkey_territoryid", territoryId)
                .withString("intentkey_territory_no", territoryNo)
                .navigation(context);
    }

    /**
     * Sends only tile coordinates.
     */
    public static void openTerritoryRecommendList(Context context, int tileX, int tileY) {
        ARouter.getInstance().build("/app/territory_recommend_list_activity")
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    public static void openTerritoryTradeHall(Context context) {
        ARouter.getInstance().build("/app/territory_trade_hall_activity")
                .navigation(context);
    }

    /**
     * Long.parseLong throws NumberFormatException on a null or non-numeric id; "123" becomes 123L.
     */
    public static void openVideoDetail(Context context, String articleVideoId, int position, boolean unused) {
        ARouter.getInstance().build("/app/expertno_video_activity")
                .withLong("intentkey_articlevideo_id", Long.parseLong(articleVideoId))
                .withInt("intentkey_position", position)
                .navigation(context);
    }

    /**
     * Same route and extras as openExpertnoVideo.
     */
    public static void openVideoDetail(Context context, long articleVideoId, int position) {
        ARouter.getInstance().build("/app/expertno_video_activity")
                .withLong("intentkey_articlevideo_id", articleVideoId)
                .withInt("intentkey_position", position)
                .navigation(context);
    }

    /**
     * The pre-register info is serialized whole.
     */
    public static void openWaitInviteCode(Context context, PreRegisterInfo preRegisterInfo) {
        ARouter.getInstance().build("/app/wait_invite_code_activity")
                .withSerializable("intentkey_preregisterinfo", preRegisterInfo)
                .navigation(context);
    }

    public static void startGuestGiftPackage(Context context) {
        ARouter.getInstance().build("/app/guest_package_list_activity")
                .navigation(context);
    }

    /**
     * Same route and extras as openPersonalExpertno.
     */
    public static void startPersonalExpertno(Context context, String uid, String title) {
        ARouter.getInstance().build("/app/personal_expertno_activity")
                .withString("intentkey_uid", uid)
                .withString("intentkey_title", title)
                .navigation(context);
    }

    /**
     * Sends the uid and sex to the invite list.
     */
    public static void startPersonalInvite(Context context, String uid, int sex) {
        ARouter.getInstance().build("/app/personal_invite_activity")
                .withString("intentkey_uid", uid)
                .withInt("intentkey_sex", sex)
                .navigation(context);
    }

    public static void startPersonalLeads(Context context, String uid, int sex) {
        ARouter.getInstance().build("/app/personal_leads_activity")
                .withString("intentkey_uid", uid)
                .withInt("intentkey_sex", sex)
                .navigation(context);
    }

    public static void startPersonalRecommendList(Context context, String uid, int sex) {
        ARouter.getInstance().build("/app/personal_recommend_list_activity")
                .withString("intentkey_uid", uid)
                .withInt("intentkey_sex", sex)
                .navigation(context);
    }

    /**
     * Same route and extras as openPersonalStatus.
     */
    public static void startPersonalStatus(Context context, String uid, int sex) {
        ARouter.getInstance().build("/app/personal_release_activity")
                .withString("intentkey_uid", uid)
                .withInt("intentkey_sex", sex)
                .navigation(context);
    }

    /**
     * TextUtils.equals is null-safe and treats two nulls as equal, so a null uid with no stored
     * uid opens the personal route; uid "a" against a stored "b" opens the other route.
     */
    public static void startPersonalTerritory(Context context, String uid, int sex) {
        // 领地列表按宿主区分：自己的领地在 PersonalTerritoryActivity，他人的在 OtherTerritoryActivity
        ARouter.getInstance().build(TextUtils.equals(uid, UserManager.selectUid()) ? "/app/personal_territory_activity" : "/app/other_territory_activity")
                .withString("intentkey_uid", uid)
                .withInt("intentkey_sex", sex)
                .navigation(context);
    }

    /**
     * Same route as openRecommendCustomProductDefault.
     */
    public static void startRecommendGoods(Context context) {
        ARouter.getInstance().build("/app/recommend_custom_product_activity")
                .navigation(context);
    }

    public static void startRecommendMore(Context context) {
        ARouter.getInstance().build("/app/recommend_more_activity")
                .navigation(context);
    }

    public static void startRecommendPlace(Context context, int sourceType, int tileX, int tileY) {
        ARouter.getInstance().build("/app/recommend_custom_store_activity")
                .withInt("intentkey_sourcetype", sourceType)
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    public static void startRecommendUser(Context context) {
        ARouter.getInstance().build("/app/recommend_user_activity")
                .navigation(context);
    }

    /**
     * The file path and source type are sent to the multi-publish route.
     */
    public static void toMediaPublish(Context context, String filePath, int sourceType) {
        ARouter.getInstance().build("/app/multi_publish_activity")
                .withString("intentkey_file_path", filePath)
                .withInt("intentkey_sourcetype", sourceType)
                .navigation(context);
    }

    /**
     * Same route and extras as openTerritoryDetail.
     */
    public static void toTerritoryDetail(Context context, int tileX, int tileY, String territoryId, String territoryNo, int position) {
        ARouter.getInstance().build("/app/territory_detail_activity")
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .withString("intentkey_territoryid", territoryId)
                .withString("intentkey_territory_no", territoryNo)
                .withInt("intentkey_position", position)
                .navigation(context);
    }

    /**
     * Sends tile coordinates and position with no territory id or number.
     */
    public static void toTileDetail(Context context, int tileX, int tileY, int position) {
        ARouter.getInstance().build("/app/territory_detail_activity")
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .withInt("intentkey_position", position)
                .navigation(context);
    }
}
