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

    public static void navigateToPath(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }

    private static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void startActivity(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            startActivity(context, intent);
        }
    }

    public static void openAdvertisementContentList(Context context, int p1) {
        ARouter.getInstance().build("/app/advertisement_content_list_activity")
                .navigation((Activity) context, p1);
    }

    public static void openAdvertisementContentListByTerritory(Context context, String p1) {
        ARouter.getInstance().build("/app/advertisement_content_list_activity")
                .withString("intentkey_territoryid", p1)
                .navigation(context);
    }

    public static void openAgreementRefundH5(Context context, String p1) {
        ARouter.getInstance().build("/app/agreement_refund_h5_activity")
                .withString("url", p1)
                .navigation(context);
    }

    public static void openArticleDetail(Context context, long p1) {
        ARouter.getInstance().build("/app/expertno_article_h5_activity")
                .withLong("intentkey_articlevideo_id", p1)
                .navigation(context);
    }

    public static void openArticlePreview(Context context, String p1, List<Article> p2, String p3, String p4, String p5) {
        ARouter.getInstance().build("/app/article_preview_activity")
                .withString("intentkey_preview_time", p1)
                .withSerializable("intentkey_preview_text", (Serializable) p2)
                .withString("intentkey_preview_tagid", p3)
                .withString("intentkey_preview_title", p4)
                .withString("intentkey_preview_contant", p5)
                .navigation(context);
    }

    public static void openAuditH5(Context context, int p1, String p2, String p3, String p4, int p5) {
        ARouter.getInstance().build("/app/audit_h5_activity")
                .withInt("intentkey_biz_type", p1)
                .withString("url", p2)
                .withString("content_id", p3)
                .withString("intentkey_territoryid", p4)
                .withInt("intentkey_identity", p5)
                .navigation(context);
    }

    public static void openBankH5(Context context, String p1, String p2) {
        ARouter.getInstance().build("/app/bank_h5_activity")
                .withString("url", p1)
                .withString("intentkey_territoryid", p2)
                .navigation(context);
    }

    public static void openBonusRecord(Context context, String p1) {
        ARouter.getInstance().build("/app/bonus_record_activity")
                .withString("intentkey_cid", p1)
                .navigation(context);
    }

    public static void openBusinessH5(Context context, String p1, ShareInfoResponse p2) {
        ARouter.getInstance().build("/app/business_h5_activity")
                .withString("url", p1)
                .withSerializable("intentkey_share_info_response", (Serializable) p2)
                .navigation(context);
    }

    public static void openComment(Context context, String p1, int p2, int p3) {
        ARouter.getInstance().build("/app/comment_activity")
                .withString("intentkey_status_id", p1)
                .withInt("intentkey_comment_number", p2)
                .withInt("intentkey_biz_type", p3)
                .navigation(context);
    }

    public static void openCommentByPid(Context context, long p1, int p2, int p3) {
        ARouter.getInstance().build("/app/comment_activity")
                .withLong("intentkey_pid", p1)
                .withInt("intentkey_comment_number", p2)
                .withInt("intentkey_biz_type", p3)
                .navigation(context);
    }

    public static void openCommentDetail(Context context, int p1, CommentBean p2, int p3) {
        ARouter.getInstance().build("/app/comment_detail_activity")
                .withInt("intentkey_type", p1)
                .withSerializable("intentkey_commentbean", (Serializable) p2)
                .withInt("intentkey_position", p3)
                .navigation(context);
    }

    public static void openCompleteUserInfo(Context context, int p1, int p2) {
        ARouter.getInstance().build("/app/complete_user_info_activity")
                .withInt("intentkey_from", p1)
                .navigation(context);
    }

    public static void openConcernedUserPage(Context context, ConcernedUserBean p1, int p2, int p3, int p4) {
        ARouter.getInstance().build("/app/recommend_app_user_activity")
                .withSerializable("intentkey_user_bean", p1)
                .withInt("intentkey_sourcetype", p2)
                .withInt("intentkey_tilex", p3)
                .withInt("intentkey_tiley", p4)
                .navigation(context);
    }

    public static void openConfirmLogistics(Context context, int p1, int p2) {
        ARouter.getInstance().build("/app/confirm_logistics_activity")
                .withInt("intentkey_order_id", p1)
                .withInt("intentkey_type", p2)
                .navigation(context);
    }

    public static void openCreateExpertno(Context context, ExpertnoBean p1) {
        ARouter.getInstance().build("/app/create_expertno_activity")
                .withSerializable("intentkey_expertno_bean", (Serializable) p1)
                .navigation(context);
    }

    public static void openCreateExpertnoEmpty(Context context) {
        ARouter.getInstance().build("/app/create_expertno_activity")
                .navigation(context);
    }

    public static void openCreateLeads(Context context, int p1, String p2, LeadsBean p3) {
        ARouter.getInstance().build("/app/create_leads_activity")
                .withInt("intentkey_from", p1)
                .withString("intentkey_leads_id", p2)
                .withSerializable("intentkey_leadsbean", (Serializable) p3)
                .navigation(context);
    }

    public static void openCreatePackage(Context context) {
        ARouter.getInstance().build("/app/create_package_activity")
                .navigation(context);
    }

    public static void openDiscussionCommentDetail(Context context, StoryCommentBean p1, int p2) {
        ARouter.getInstance().build("/app/discussion_comment_detail_activity")
                .withSerializable("intentkey_commentbean", (Serializable) p1)
                .navigation(context);
    }

    public static void openDiscussionDetail(Context context, String p1) {
        ARouter.getInstance().build("/app/discussion_detail_activity")
                .withString("intentkey_discussion_id", p1)
                .navigation(context);
    }

    public static void openEditExpertnoArticleH5(Context context, String p1) {
        ARouter.getInstance().build("/app/edit_expertno_article_h5_activity")
                .withString("url", p1)
                .navigation(context);
    }

    public static void openEditExpertnoTag(Activity activity, int requestCode, int p1, ArrayList<String> p2, String p3) {
        ARouter.getInstance().build("/app/edit_expertno_tag_activity")
                .withInt("intentkey_index", p1)
                .withSerializable("intentkey_tags", p2)
                .withString("intentkey_title", p3)
                .navigation(activity, requestCode);
    }

    public static void openEditLordInfo(Context context, String p1) {
        ARouter.getInstance().build("/app/edit_lord_info_activity")
                .withString("intentkey_lord_info_id", p1)
                .navigation(context);
    }

    public static void openEditProductInfo(Context context, LinkProductBean p1, int p2, int p3, int p4) {
        ARouter.getInstance().build("/app/edit_product_info_activity")
                .withSerializable("intentkey_link_product_info", (Serializable) p1)
                .withInt("intentkey_sourcetype", p2)
                .withInt("intentkey_tilex", p3)
                .withInt("intentkey_tiley", p4)
                .navigation(context);
    }

    public static void openExpDetail(Context context, String p1) {
        ARouter.getInstance().build("/app/exp_detail_activity")
                .withString("intentkey_exp_id", p1)
                .navigation(context);
    }

    public static void openExpertNoHome(Context context, long p1) {
        ARouter.getInstance().build("/app/expertno_detail_activity")
                .withLong("intentkey_expertno_id", p1)
                .navigation(context);
    }

    public static void openExpertReport(Context context, ExpertnoBean p1, String p2, int p3) {
        ARouter.getInstance().build("/app/expert_report_activity")
                .withSerializable("initbeenexpert", (Serializable) p1)
                .withString("report_id", p2)
                .withInt("report_type", p3)
                .navigation(context);
    }

    public static void openExpertnoArticleH5(Context context, long p1) {
        ARouter.getInstance().build("/app/expertno_article_h5_activity")
                .withLong("intentkey_articlevideo_id", p1)
                .navigation(context);
    }

    public static void openExpertnoAuthenticationH5(Context context, String p1) {
        ARouter.getInstance().build("/app/expertno_authentication_h5_activity")
                .withString("url", p1)
                .navigation(context);
    }

    public static void openExpertnoData(Context context, ExpertnoBean p1) {
        ARouter.getInstance().build("/app/expertno_data_activity")
                .withSerializable("intentkey_expertno_bean", (Serializable) p1)
                .navigation(context);
    }

    public static void openExpertnoDetail(Context context, long p1) {
        ARouter.getInstance().build("/app/expertno_detail_activity")
                .withLong("intentkey_expertno_id", p1)
                .navigation(context);
    }

    public static void openExpertnoRewardList(Context context, long p1, int p2, String p3, StatisticsResponse.CommonStatics p4) {
        ARouter.getInstance().build("/app/expertno_reward_list_activity")
                .withLong("intentkey_expertno_id", p1)
                .withInt("intentkey_content_type", p2)
                .withString("intentkey_expertno_name", p3)
                .withSerializable("intentkey_commonstatics", (Serializable) p4)
                .navigation(context);
    }

    public static void openExpertnoVideo(Context context, long p1, int p2) {
        ARouter.getInstance().build("/app/expertno_video_activity")
                .withLong("intentkey_articlevideo_id", p1)
                .withInt("intentkey_position", p2)
                .navigation(context);
    }

    public static void openExpertsReportVideo(Context context, String p1) {
        ARouter.getInstance().build("/app/experts_report_video_activity")
                .withString("detail_web_uel", p1)
                .navigation(context);
    }

    public static void openFakerMap(Context context, int p1, int p2) {
        ARouter.getInstance().build("/app/faker_map_activity")
                .withInt("intentkey_tilex", p1)
                .withInt("intentkey_tiley", p2)
                .navigation(context);
    }

    public static void openFeedCommentDetail(Context context, FeedCommentBean p1, int p2) {
        ARouter.getInstance().build("/app/feed_comment_detail_activity")
                .withSerializable("intentkey_commentbean", (Serializable) p1)
                .navigation(context);
    }

    public static void openFeedDetail(Context context, String p1, int p2, int p3, boolean p4) {
        ARouter.getInstance().build("/app/feed_detail_activity")
                .withString("intentkey_feedid", p1)
                .withInt("intentkey_position", p2)
                .withInt("intentkey_from", p3)
                .withInt("intentkey_expand_state", p4 ? 1 : 0)
                .navigation(context);
    }

    public static void openFeedReport(Context context, String p1, String p2, long p3) {
        ARouter.getInstance().build("/app/feed_report_activity")
                .withString("intentkey_uid", p1)
                .withString("intentkey_nickname", p2)
                .withLong("intentkey_feedid", p3)
                .navigation(context);
    }

    public static void openFollow(Context context, int p1, String p2, int p3) {
        ARouter.getInstance().build("/app/follow_activity")
                .withInt("intentkey_from", p1)
                .withString("intentkey_uid", p2)
                .withInt("intentkey_sex", p3)
                .navigation(context);
    }

    public static void openForgetPwd(Context context, int p1) {
        ARouter.getInstance().build("/app/forget_pwd_activity")
                .withInt("intentkey_regist_type", p1)
                .navigation(context);
    }

    public static void openForwardExpertno(Context context, ArticleVideoBean p1) {
        ARouter.getInstance().build("/app/forward_expertno_activity")
                .withSerializable("intentkey_articlevideodata_bean", (Serializable) p1)
                .navigation(context);
    }

    public static void openForwardFeed(Context context, FeedBean p1) {
        ARouter.getInstance().build("/app/forward_feed_activity")
                .withSerializable("intentkey_feedbean", (Serializable) p1)
                .navigation(context);
    }

    public static void openForwardStatus(Context context, StatusBean p1, int p2) {
        ARouter.getInstance().build("/app/forward_status_activity")
                .withSerializable("intentkey_statusbean", (Serializable) p1)
                .navigation(context);
    }

    public static void openFriendForGiveList(Context context, int p1) {
        ARouter.getInstance().build("/app/friend_for_give_list_activity")
                .withInt("intentkey_ticket_number", p1)
                .navigation(context);
    }

    public static void openFundBonus(Context context, CommunityInfo p1) {
        ARouter.getInstance().build("/app/fund_bonus_activity")
                .withSerializable("intentkey_community_bean", (Serializable) p1)
                .navigation(context);
    }

    public static void openGiveAlms(Context context, int p1, int p2, int p3) {
        ARouter.getInstance().build("/app/recommend_custom_product_activity")
                .withInt("intentkey_sourcetype", p1)
                .withInt("intentkey_tilex", p2)
                .withInt("intentkey_tiley", p3)
                .navigation(context);
    }

    public static void openGuestPackageH5(Context context, String p1) {
        ARouter.getInstance().build("/app/guest_package_h5_activity")
                .withString("url", p1)
                .navigation(context);
    }

    public static void openImagePager(Context context, int p1, List<String> p2) {
        ARouter.getInstance().build("/app/image_pager_activity")
                .withInt("intentkey_index", p1)
                .withSerializable("intentkey_images", (Serializable) p2)
                .navigation(context);
    }

    public static void openInviteFriend(Context context, LordMemberBean p1, String p2) {
        ARouter.getInstance().build("/app/invite_lord_member_activity")
                .withSerializable("intentkey_lord_member", (Serializable) p1)
                .withString("intentkey_territoryid", p2)
                .navigation(context);
    }

    public static void openInviteLordMember(Context context, LordMemberBean p1, String p2) {
        ARouter.getInstance().build("/app/invite_lord_member_activity")
                .withSerializable("intentkey_lord_member", (Serializable) p1)
                .withString("intentkey_territoryid", p2)
                .navigation(context);
    }

    public static void openInviteLordMemberWithSpace(Context context, LordMemberBean p1, String p2, String p3) {
        ARouter.getInstance().build("/app/invite_lord_member_activity")
                .withSerializable("intentkey_lord_member", (Serializable) p1)
                .withString("intentkey_territoryid", p2)
                .withString("from_territory_space", p3)
                .navigation(context);
    }

    public static void openInviteTopH5(Context context, String p1) {
        ARouter.getInstance().build("/app/invite_top_h5_activity")
                .withString("url", p1)
                .navigation(context);
    }

    public static void openLeadsDetail(Context context, String p1, int p2) {
        ARouter.getInstance().build("/app/leads_detail_activity")
                .withString("intentkey_leads_id", p1)
                .withInt("intentkey_levels", p2)
                .navigation(context);
    }

    public static void openLogin(Context context, boolean p1) {
        ARouter.getInstance().build("/app/login_activity")
                .withBoolean("intentkey_isbykick", p1)
                .navigation(context);
    }

    public static void openLoginDefault(Context context) {
        ARouter.getInstance().build("/app/login_activity")
                .navigation(context);
    }

    public static void openLordIncome(Context context, LordMemberBean p1, String p2) {
        ARouter.getInstance().build("/app/lord_income_activity")
                .withSerializable("intentkey_lord_member", (Serializable) p1)
                .withString("intentkey_territoryid", p2)
                .navigation(context);
    }

    public static void openLordManagerAtDefaultIndex(Context context, int p1, int p2) {
        ARouter.getInstance().build("/app/lord_manager_activity")
                .withInt("intentkey_tilex", p1)
                .withInt("intentkey_tiley", p2)
                .navigation(context);
    }

    public static void openMainRadarWeb(Context context, String p1) {
        ARouter.getInstance().build("/app/main_radar_web")
                .withString("url", p1)
                .navigation(context);
    }

    public static void openMapAtTile(Context context, int p1, int p2, int p3) {
        ARouter.getInstance().build("/app/faker_map_activity")
                .withInt("intentkey_tilex", p2)
                .withInt("intentkey_tiley", p3)
                .navigation(context);
    }

    public static void openMessageCenterH5(Context context, String p1) {
        ARouter.getInstance().build("/app/message_center_h5_activity")
                .withString("url", p1)
                .navigation(context);
    }

    public static void openMoreCommunityList(Context context, String p1) {
        ARouter.getInstance().build("/app/more_community_list_activity")
                .withString("intentkey_keyword", p1)
                .navigation(context);
    }

    public static void openMultiOccupyH5(Context context, String p1) {
        ARouter.getInstance().build("/app/multi_occupy_h5_activity")
                .withString("url", p1)
                .navigation(context);
    }

    public static void openMyMoneyBag(Context context, String p1, String p2) {
        ARouter.getInstance().build("/app/my_money_bag_activity")
                .withString("intentkey_money_diamond", p1)
                .withString("intentkey_moeny_coin", p2)
                .navigation(context);
    }

    public static void openMyTreasure(Context context, int p1) {
        ARouter.getInstance().build("/app/my_treasure_activity")
                .navigation((Activity) context, p1);
    }

    public static void openNormalWeb(Context context, String p1) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", p1);
        startActivity(context, intent);
    }

    public static void openOrderDetail(Context context, int p1, int p2) {
        ARouter.getInstance().build("/app/order_detail_activity")
                .withInt("intentkey_oid", p1)
                .withInt("intentkey_from", p2)
                .navigation(context);
    }

    public static void openPackageDetail(Context context, String p1) {
        ARouter.getInstance().build("/app/package_detail_activity")
                .withString("intentkey_guestpackage_id", p1)
                .navigation(context);
    }

    public static void openPackageTerritoryShow(Context context, Serializable p1) {
        ARouter.getInstance().build("/app/package_territory_show_activity")
                .withSerializable("intentkey_territory_list", (Serializable) p1)
                .navigation(context);
    }

    public static void openPackageVideo(Context context, String p1, String p2) {
        ARouter.getInstance().build("/app/pakcage_video_activity")
                .withString("intentkey_url", p1)
                .withString("intentkey_image_url", p2)
                .navigation(context);
    }

    public static void openPerfectUserInfo(Context context, NeedPerfectUserInfoBean p1) {
        ARouter.getInstance().build("/app/perfect_userinfo_activity")
                .withSerializable("intentkey_need_perfect_userinfo_bean", (Serializable) p1)
                .navigation(context);
    }

    public static void openPersonalDetailsByUid(Context context, String p1) {
        ARouter.getInstance().build("/app/personal_details_activity")
                .withString("intentkey_uid", p1)
                .navigation(context);
    }

    public static void openPersonalDetailsByYunchatId(Context context, String p1) {
        ARouter.getInstance().build("/app/personal_details_activity")
                .withString("intentkey_yunchatid", p1)
                .navigation(context);
    }

    public static void openPersonalExpertno(Context context, String p1, String p2) {
        ARouter.getInstance().build("/app/personal_expertno_activity")
                .withString("intentkey_uid", p1)
                .withString("intentkey_title", p2)
                .navigation(context);
    }

    public static void openPersonalRelease(Context context, String p1, int p2, int p3) {
        ARouter.getInstance().build("/app/personal_release_activity")
                .withString("intentkey_uid", p1)
                .withInt("intentkey_sex", p2)
                .navigation(context);
    }

    public static void openPersonalStatus(Context context, String p1, int p2) {
        ARouter.getInstance().build("/app/personal_release_activity")
                .withString("intentkey_uid", p1)
                .withInt("intentkey_sex", p2)
                .navigation(context);
    }

    public static void openPersonalTerritory(Context context, String p1, int p2) {
        ARouter.getInstance().build("/app/personal_territory_activity")
                .withString("intentkey_uid", p1)
                .navigation(context);
    }

    public static void openPlaceAdvertisement(Context context, String p1) {
        ARouter.getInstance().build("/app/place_advertisement_activity")
                .withString("intentkey_territoryid", p1)
                .navigation(context);
    }

    public static void openPlayVideo(Context context, TerritoryVideoBean p1) {
        ARouter.getInstance().build("/app/play_video_activity")
                .withSerializable("intentkey_territory_video_bean", (Serializable) p1)
                .navigation(context);
    }

    public static void openPreview(Context context, ArrayList<NineGridItem> p1, Serializable p2, int p3, int p4, int p5) {
        // p5：1 动态，2 社群帖子，3 故事；各媒体页从 "intentkey_feedbean" 读取所属内容
        Intent intent = new Intent(context, p5 == 1 ? StatusMediaDetailActivity.class : p5 == 2 ? FeedMediaDetailActivity.class
                : p5 == 3 ? StoryMediaDetailActivity.class : CommonMediaDetailActivity.class);
        intent.putExtra("intentkey_feedbean", p2);
        intent.putExtra("intentkey_media_list", (Serializable) p1);
        intent.putExtra("intentkey_index", p3);
        intent.putExtra("intentkey_position", p4);
        startActivity(context, intent);
    }

    public static void openProduct(Context context, long p1, int p2, int p3, int p4) {
        ARouter.getInstance().build("/app/publish_product_activity")
                .withLong("intentkey_pid", p1)
                .withInt("intentkey_sourcetype", p2)
                .withInt("intentkey_tilex", p3)
                .withInt("intentkey_tiley", p4)
                .navigation(context);
    }

    public static void openProductDetailH5(Context context, String p1) {
        ARouter.getInstance().build("/app/product_detail_h5_activity")
                .withString("url", p1)
                .navigation(context);
    }

    public static void openProductDetailH5WithAd(Context context, String p1, String p2) {
        ARouter.getInstance().build("/app/product_detail_h5_activity")
                .withString("url", p1)
                .withString("intentkey_ad_detail_json", p2)
                .navigation(context);
    }

    public static void openProductListForResult(Context context, String p1, int p2) {
        ARouter.getInstance().build("/app/product_list_activity")
                .withString("intentkey_uid", p1)
                .withBoolean("intent_pick_product", true)
                .navigation((Activity) context, p2);
    }

    public static void openPublishFeed(Context context, int p1) {
        ARouter.getInstance().build("/app/publish_feed_activity")
                .navigation((Activity) context, p1);
    }

    public static void openPublishOffer(Context context, int p1) {
        ARouter.getInstance().build("/app/publish_offer_activity")
                .navigation((Activity) context, p1);
    }

    public static void openPublishProduct(Context context, int p1, int p2, int p3, int p4) {
        ARouter.getInstance().build("/app/publish_product_activity")
                .withLong("intentkey_pid", p1)
                .withInt("intentkey_sourcetype", p2)
                .withInt("intentkey_tilex", p3)
                .withInt("intentkey_tiley", p4)
                .navigation(context);
    }

    public static void openPublishProductAt(Context context, int p1, int p2, int p3) {
        ARouter.getInstance().build("/app/publish_product_activity")
                .withInt("intentkey_sourcetype", p1)
                .withInt("intentkey_tilex", p2)
                .withInt("intentkey_tiley", p3)
                .navigation(context);
    }

    public static void openPublishProductDefault(Context context) {
        ARouter.getInstance().build("/app/publish_product_activity")
                .navigation(context);
    }

    public static void openPublishRecommendWithType(Context context, int p1, String p2) {
        ARouter.getInstance().build("/app/publish_recommend_activity")
                .withInt("intentkey_from", p1)
                .withString("intentkey_territoryid", p2)
                .navigation(context);
    }

    public static void openRealPersonAuthentication(Context context) {
        ARouter.getInstance().build("/app/real_person_authentication_activity")
                .navigation(context);
    }

    public static void openRecommendCustomProduct(Context context, int p1, int p2, int p3) {
        ARouter.getInstance().build("/app/recommend_custom_product_activity")
                .withInt("intentkey_sourcetype", p1)
                .withInt("intentkey_tilex", p2)
                .withInt("intentkey_tiley", p3)
                .navigation(context);
    }

    public static void openRecommendCustomProductDefault(Context context) {
        ARouter.getInstance().build("/app/recommend_custom_product_activity")
                .navigation(context);
    }

    public static void openRecommendCustomStore(Context context, int p1, int p2, int p3) {
        ARouter.getInstance().build("/app/recommend_custom_store_activity")
                .withInt("intentkey_sourcetype", p1)
                .withInt("intentkey_tilex", p2)
                .withInt("intentkey_tiley", p3)
                .navigation(context);
    }

    public static void openRecommendDelicacy(Context context, int p1, int p2, int p3) {
        ARouter.getInstance().build("/app/recommend_custom_product_activity")
                .withInt("intentkey_sourcetype", p1)
                .withInt("intentkey_tilex", p2)
                .withInt("intentkey_tiley", p3)
                .navigation(context);
    }

    public static void openRecommendDetailH5(Context context, String p1) {
        ARouter.getInstance().build("/app/recommend_detail_h5_activity")
                .withString("url", p1)
                .navigation(context);
    }

    public static void openRecommendFollow(Context context, String p1) {
        ARouter.getInstance().build("/app/recommend_follow_activity")
                .withString("intentkey_invitecode", p1)
                .navigation(context);
    }

    public static void openRecommendSaying(Context context, int p1, int p2, int p3) {
        ARouter.getInstance().build("/app/recommend_share_activity")
                .withInt("intentkey_sourcetype", p1)
                .withInt("intentkey_tilex", p2)
                .withInt("intentkey_tiley", p3)
                .navigation(context);
    }

    public static void openRecommendShare(Context context, int p1, int p2, int p3) {
        ARouter.getInstance().build("/app/recommend_share_activity")
                .withInt("intentkey_sourcetype", p1)
                .withInt("intentkey_tilex", p2)
                .withInt("intentkey_tiley", p3)
                .navigation(context);
    }

    public static void openRecommendShareWithDefaults(Context context) {
        ARouter.getInstance().build("/app/recommend_share_activity")
                .navigation(context);
    }

    public static void openRecommendStoreDialog(Context context, String p1, int p2, int p3, int p4) {
        ARouter.getInstance().build("/app/recommend_store_dialog_activity")
                .withString("intentkey_sid", p1)
                .withInt("intentkey_sourcetype", p2)
                .withInt("intentkey_tilex", p3)
                .withInt("intentkey_tiley", p4)
                .navigation(context);
    }

    public static void openRecommendStoreList(Context context, int p1, int p2, int p3) {
        ARouter.getInstance().build("/app/recommend_store_list_activity")
                .withInt("intentkey_sourcetype", p1)
                .withInt("intentkey_tilex", p2)
                .withInt("intentkey_tiley", p3)
                .navigation(context);
    }

    public static void openRecommendUser(Context context, int p1, int p2, int p3) {
        ARouter.getInstance().build("/app/recommend_user_activity")
                .withInt("intentkey_sourcetype", p1)
                .withInt("intentkey_tilex", p2)
                .withInt("intentkey_tiley", p3)
                .navigation(context);
    }

    public static void openRecommendUserDefault(Context context) {
        ARouter.getInstance().build("/app/recommend_user_activity")
                .navigation(context);
    }

    public static void openReleaseDiscussion(Context context, String p1) {
        ARouter.getInstance().build("/app/release_discussion_activity")
                .withString("intentkey_exp_id", p1)
                .navigation(context);
    }

    public static void openReleaseExp(Context context, int p1, int p2) {
        ARouter.getInstance().build("/app/release_exp_activity")
                .withInt("intentkey_tilex", p1)
                .withInt("intentkey_tiley", p2)
                .navigation(context);
    }

    public static void openReleaseStatus(Context context, int p1, int p2, int p3) {
        ARouter.getInstance().build("/app/release_status_activity")
                .withInt("intentkey_sourcetype", p1)
                .withInt("intentkey_tilex", p2)
                .withInt("intentkey_tiley", p3)
                .navigation(context);
    }

    public static void openReleaseStory(Context context, int p1, int p2) {
        ARouter.getInstance().build("/app/release_story_activity")
                .withInt("intentkey_tilex", p1)
                .withInt("intentkey_tiley", p2)
                .navigation(context);
    }

    public static void openReleaseStory(Context context, int p1, int p2, int p3) {
        ARouter.getInstance().build("/app/release_story_activity")
                .withInt("intentkey_tilex", p2)
                .withInt("intentkey_tiley", p3)
                .navigation(context);
    }

    public static void openRelevantExperts(Context context, String p1) {
        ARouter.getInstance().build("/app/relevant_experts_activity")
                .withString("intentkey_keyword", p1)
                .navigation(context);
    }

    public static void openReport(Context context, String p1) {
        ARouter.getInstance().build("/app/report_activity")
                .withString("intentkey_uid", p1)
                .navigation(context);
    }

    public static void openReportHandling(Context context, StateReportBean p1, int p2, boolean p3) {
        ARouter.getInstance().build("/app/report_handling_activity")
                .withSerializable("intentkey_statusbean", (Serializable) p1)
                .withInt("intentkey_notice_type", p2)
                .withBoolean("intentkey_ishandle", p3)
                .navigation(context);
    }

    public static void openReportState(Context context, String p1, String p2, String p3, int p4) {
        ARouter.getInstance().build("/app/report_state_activity")
                .withString("content_id", p1)
                .withString("intentkey_nickname", p2)
                .withString("intentkey_content", p3)
                .withInt("intentkey_notice_type", p4)
                .navigation(context);
    }

    public static void openScanResult(Context context, String p1, ScanInfoBean p2) {
        ARouter.getInstance().build("/app/scan_result_activity")
                .withString("intentkey_scan_result", p1)
                .withSerializable("intentkey_scan_bean", (Serializable) p2)
                .navigation(context);
    }

    public static void openScanResult(Context context, String p1, Serializable p2) {
        ARouter.getInstance().build("/app/scan_result_activity")
                .withString("intentkey_scan_result", p1)
                .withSerializable("intentkey_scan_bean", (Serializable) p2)
                .navigation(context);
    }

    public static void openSearch(Context context, String p1) {
        ARouter.getInstance().build("/app/search_activity")
                .withString("intentkey_keyword", p1)
                .navigation(context);
    }

    public static void openSearchCommunity(Context context) {
        ARouter.getInstance().build("/app/search_community_activity")
                .navigation(context);
    }

    public static void openSelectFriends(Context context, String p1) {
        ARouter.getInstance().build("/app/select_friends_activity")
                .withString("intentkey_demand_id", p1)
                .navigation(context);
    }

    public static void openSellManagement(Context context, int p1, int p2, String p3, int p4, String p5, String p6) {
        ARouter.getInstance().build("/app/sell_management_activity")
                .withInt("intentkey_tilex", p1)
                .withInt("intentkey_tiley", p2)
                .withString("intentkey_territory_no", p3)
                .withInt("intentkey_territory_status", p4)
                .withString("intentkey_territory_fudou_price", p5)
                .withString("intentkey_territory_diamond_price", p6)
                .navigation(context);
    }

    public static void openServiceHallH5(Context context, String p1) {
        ARouter.getInstance().build("/app/service_hall_h5_activity")
                .withString("url", p1)
                .navigation(context);
    }

    public static void openShop(Context context, int p1, String p2, String p3, String p4, MyShopBean p5) {
        ARouter.getInstance().build("/app/publish_recommend_activity")
                .withInt("intentkey_from", p1)
                .withString("intentkey_territoryid", p2)
                .withString("intentkey_storeId", p3)
                .withString("intentkey_shopname", p4)
                .withSerializable("intentkey_shopinfo", p5)
                .navigation(context);
    }

    public static void openSingleVideoData(Context context, long p1) {
        ARouter.getInstance().build("/app/single_video_data_activity")
                .withLong("intentkey_articlevideo_id", p1)
                .navigation(context);
    }

    public static void openSingleVideoRewardList(Context context, long p1, ArticleVideoData p2) {
        ARouter.getInstance().build("/app/single_video_reward_list_activity")
                .withLong("intentkey_articlevideo_id", p1)
                .withSerializable("intentkey_articlevideodata_bean", (Serializable) p2)
                .navigation(context);
    }

    public static void openStateReportAppeal(Context context, StateReportBean p1, int p2) {
        ARouter.getInstance().build("/app/state_report_appeal_activity")
                .withSerializable("intentkey_statusbean", (Serializable) p1)
                .withInt("intentkey_notice_type", p2)
                .navigation(context);
    }

    public static void openStatusDetail(Context context, String p1, int p2, boolean p3) {
        ARouter.getInstance().build("/app/status_detail_activity")
                .withString("intentkey_status_id", p1)
                .withInt("intentkey_position", p2)
                .withInt("intentkey_expand_state", p3 ? 1 : 0)
                .navigation(context);
    }

    public static void openStoreClaim(Context context, String p1, int p2, int p3) {
        ARouter.getInstance().build("/app/claim_store_activity")
                .withString("intentkey_sid", p1)
                .withInt("intentkey_claim_type", p2)
                .withInt("intentkey_from", p3)
                .navigation(context);
    }

    public static void openStoryCommentDetail(Context context, StoryCommentBean p1, int p2) {
        ARouter.getInstance().build("/app/story_comment_detail_activity")
                .withSerializable("intentkey_commentbean", (Serializable) p1)
                .navigation(context);
    }

    public static void openStoryDetail(Context context, String p1) {
        ARouter.getInstance().build("/app/story_detail_activity")
                .withString("intentkey_story_id", p1)
                .navigation(context);
    }

    public static void openTerritory(Context context, int p1, int p2, String p3, String p4) {
        ARouter.getInstance().build("/app/territory_detail_activity")
                .withInt("intentkey_tilex", p1)
                .withInt("intentkey_tiley", p2)
                .withString("intentkey_territoryid", p3)
                .withString("intentkey_territory_no", p4)
                .navigation(context);
    }

    public static void openTerritoryByUid(Context context, String p1, int p2) {
        ARouter.getInstance().build("/app/personal_territory_activity")
                .withString("intentkey_uid", p1)
                .navigation(context);
    }

    public static void openTerritoryDetail(Context context, int p1, int p2, String p3, String p4, int p5) {
        ARouter.getInstance().build("/app/territory_detail_activity")
                .withInt("intentkey_tilex", p1)
                .withInt("intentkey_tiley", p2)
                .withString("intentkey_territoryid", p3)
                .withString("intentkey_territory_no", p4)
                .withInt("intentkey_position", p5)
                .navigation(context);
    }

    public static void openTerritoryDetailDefault(Context context, int p1, int p2, String p3, String p4) {
        ARouter.getInstance().build("/app/territory_detail_activity")
                .withInt("intentkey_tilex", p1)
                .withInt("intentkey_tiley", p2)
                .withString("intentkey_territoryid", p3)
                .withString("intentkey_territory_no", p4)
                .navigation(context);
    }

    public static void openTerritoryRecommendList(Context context, int p1, int p2) {
        ARouter.getInstance().build("/app/territory_recommend_list_activity")
                .withInt("intentkey_tilex", p1)
                .withInt("intentkey_tiley", p2)
                .navigation(context);
    }

    public static void openTerritoryTradeHall(Context context) {
        ARouter.getInstance().build("/app/territory_trade_hall_activity")
                .navigation(context);
    }

    public static void openVideoDetail(Context context, String p1, int p2, boolean p3) {
        ARouter.getInstance().build("/app/expertno_video_activity")
                .withLong("intentkey_articlevideo_id", Long.parseLong(p1))
                .withInt("intentkey_position", p2)
                .navigation(context);
    }

    public static void openVideoDetail(Context context, long p1, int p2) {
        ARouter.getInstance().build("/app/expertno_video_activity")
                .withLong("intentkey_articlevideo_id", p1)
                .withInt("intentkey_position", p2)
                .navigation(context);
    }

    public static void openWaitInviteCode(Context context, PreRegisterInfo p1) {
        ARouter.getInstance().build("/app/wait_invite_code_activity")
                .withSerializable("intentkey_preregisterinfo", (Serializable) p1)
                .navigation(context);
    }

    public static void startGuestGiftPackage(Context context) {
        ARouter.getInstance().build("/app/guest_package_list_activity")
                .navigation(context);
    }

    public static void startPersonalExpertno(Context context, String p1, String p2) {
        ARouter.getInstance().build("/app/personal_expertno_activity")
                .withString("intentkey_uid", p1)
                .withString("intentkey_title", p2)
                .navigation(context);
    }

    public static void startPersonalInvite(Context context, String p1, int p2) {
        ARouter.getInstance().build("/app/personal_invite_activity")
                .withString("intentkey_uid", p1)
                .withInt("intentkey_sex", p2)
                .navigation(context);
    }

    public static void startPersonalLeads(Context context, String p1, int p2) {
        ARouter.getInstance().build("/app/personal_leads_activity")
                .withString("intentkey_uid", p1)
                .withInt("intentkey_sex", p2)
                .navigation(context);
    }

    public static void startPersonalRecommendList(Context context, String p1, int p2) {
        ARouter.getInstance().build("/app/personal_recommend_list_activity")
                .withString("intentkey_uid", p1)
                .withInt("intentkey_sex", p2)
                .navigation(context);
    }

    public static void startPersonalStatus(Context context, String p1, int p2) {
        ARouter.getInstance().build("/app/personal_release_activity")
                .withString("intentkey_uid", p1)
                .withInt("intentkey_sex", p2)
                .navigation(context);
    }

    public static void startPersonalTerritory(Context context, String p1, int p2) {
        // 领地列表按宿主区分：自己的领地在 PersonalTerritoryActivity，他人的在 OtherTerritoryActivity
        ARouter.getInstance().build(TextUtils.equals(p1, UserManager.selectUid()) ? "/app/personal_territory_activity" : "/app/other_territory_activity")
                .withString("intentkey_uid", p1)
                .withInt("intentkey_sex", p2)
                .navigation(context);
    }

    public static void startRecommendGoods(Context context) {
        ARouter.getInstance().build("/app/recommend_custom_product_activity")
                .navigation(context);
    }

    public static void startRecommendMore(Context context) {
        ARouter.getInstance().build("/app/recommend_more_activity")
                .navigation(context);
    }

    public static void startRecommendPlace(Context context, int p1, int p2, int p3) {
        ARouter.getInstance().build("/app/recommend_custom_store_activity")
                .withInt("intentkey_sourcetype", p1)
                .withInt("intentkey_tilex", p2)
                .withInt("intentkey_tiley", p3)
                .navigation(context);
    }

    public static void startRecommendUser(Context context) {
        ARouter.getInstance().build("/app/recommend_user_activity")
                .navigation(context);
    }

    public static void toMediaPublish(Context context, String p1, int p2) {
        ARouter.getInstance().build("/app/multi_publish_activity")
                .withString("intentkey_file_path", p1)
                .withInt("intentkey_sourcetype", p2)
                .navigation(context);
    }

    public static void toTerritoryDetail(Context context, int p1, int p2, String p3, String p4, int p5) {
        ARouter.getInstance().build("/app/territory_detail_activity")
                .withInt("intentkey_tilex", p1)
                .withInt("intentkey_tiley", p2)
                .withString("intentkey_territoryid", p3)
                .withString("intentkey_territory_no", p4)
                .withInt("intentkey_position", p5)
                .navigation(context);
    }

    public static void toTileDetail(Context context, int p1, int p2, int p3) {
        ARouter.getInstance().build("/app/territory_detail_activity")
                .withInt("intentkey_tilex", p1)
                .withInt("intentkey_tiley", p2)
                .withInt("intentkey_position", p3)
                .navigation(context);
    }
}
