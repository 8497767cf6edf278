/*
 * Registers the screens of the "app" route group with ARouter by filling a map that the caller
 * supplies, keyed by route path. The single loadInto method is the only behaviour: each statement
 * pairs a path string such as "/app/login_activity" with a RouteMeta. That RouteMeta is built for
 * RouteType.ACTIVITY, names the Activity class to open, repeats the same path, tags the group
 * "app", passes null for the fifth argument, and passes -1 and -2147483648 as the last two. The
 * class keeps no state, so every result lands in the caller's map. Navigation then finds a screen
 * only by looking up its exact path string in that map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lansarix.lord.activity.AboutUsActivity;
import com.lansarix.lord.activity.AccountInfoActivity;
import com.lansarix.lord.activity.AdvertisementContentListActivity;
import com.lansarix.lord.activity.AgreementRefundH5Activity;
import com.lansarix.lord.activity.ApplySuccessActivity;
import com.lansarix.lord.activity.ArticlePreviewActivity;
import com.lansarix.lord.activity.AuditH5Activity;
import com.lansarix.lord.activity.BankH5Activity;
import com.lansarix.lord.activity.BindAccountActivity;
import com.lansarix.lord.activity.BindAlipayActivity;
import com.lansarix.lord.activity.BonusRecordActivity;
import com.lansarix.lord.activity.BusinessH5Activity;
import com.lansarix.lord.activity.CameraActivity;
import com.lansarix.lord.activity.ClaimStoreActivity;
import com.lansarix.lord.activity.CoinActivity;
import com.lansarix.lord.activity.CoinDetailsActivity;
import com.lansarix.lord.activity.CommentActivity;
import com.lansarix.lord.activity.CommentDetailActivity;
import com.lansarix.lord.activity.CommunityActivity;
import com.lansarix.lord.activity.CompleteUserInfoActivity;
import com.lansarix.lord.activity.ConcernedUserActivity;
import com.lansarix.lord.activity.ConfirmLogisticsActivity;
import com.lansarix.lord.activity.ContactActivity;
import com.lansarix.lord.activity.CreateExpertnoActivity;
import com.lansarix.lord.activity.CreateLeadsActivity;
import com.lansarix.lord.activity.CreatePackageActivity;
import com.lansarix.lord.activity.DiamondActivity;
import com.lansarix.lord.activity.DiamondDetailsActivity;
import com.lansarix.lord.activity.DirectInviteActivity;
import com.lansarix.lord.activity.DiscussionCommentDetailActivity;
import com.lansarix.lord.activity.DiscussionDetailActivity;
import com.lansarix.lord.activity.EditExpertnoArticleH5Activity;
import com.lansarix.lord.activity.EditExpertnoTagActivity;
import com.lansarix.lord.activity.EditLordInfoActivity;
import com.lansarix.lord.activity.EditProductActivity;
import com.lansarix.lord.activity.EmailLoginActivity;
import com.lansarix.lord.activity.ExpDetailActivity;
import com.lansarix.lord.activity.ExpertArticleDetailActivity;
import com.lansarix.lord.activity.ExpertReportactivity;
import com.lansarix.lord.activity.ExpertnoArticleH5Activity;
import com.lansarix.lord.activity.ExpertnoAuthenticationH5Activity;
import com.lansarix.lord.activity.ExpertnoDataActivity;
import com.lansarix.lord.activity.ExpertnoDetailActivity;
import com.lansarix.lord.activity.ExpertnoListActivity;
import com.lansarix.lord.activity.ExpertnoRewardListActivity;
import com.lansarix.lord.activity.ExpertnoVideoActivity;
import com.lansarix.lord.activity.ExpertsReportVideoActivity;
import com.lansarix.lord.activity.FakerMapActivity;
import com.lansarix.lord.activity.FeedCommentDetailActivity;
import com.lansarix.lord.activity.FeedDetailActivity;
import com.lansarix.lord.activity.FeedReportActivity;
import com.lansarix.lord.activity.FeedbackActivity;
import com.lansarix.lord.activity.FilterTerritoryActivity;
import com.lansarix.lord.activity.FollowActivity;
import com.lansarix.lord.activity.ForgetPwdActivity;
import com.lansarix.lord.activity.ForwardExpertnoActivity;
import com.lansarix.lord.activity.ForwardFeedActivity;
import com.lansarix.lord.activity.ForwardStatusActivity;
import com.lansarix.lord.activity.Friend4GiveListActivity;
import com.lansarix.lord.activity.Friend4InviteListActivity;
import com.lansarix.lord.activity.FudouActivity;
import com.lansarix.lord.activity.FudouDetailActivity;
import com.lansarix.lord.activity.FudouIncomeListActivity;
import com.lansarix.lord.activity.FundBonusActivity;
import com.lansarix.lord.activity.GiveTerritoryTicketActivity;
import com.lansarix.lord.activity.GlobalCommunityActivity;
import com.lansarix.lord.activity.GuestPackageH5Activity;
import com.lansarix.lord.activity.GuestPackageListActivity;
import com.lansarix.lord.activity.HotExpertnoActivity;
import com.lansarix.lord.activity.ImagePagerActivity;
import com.lansarix.lord.activity.InviteMemberActivity;
import com.lansarix.lord.activity.InviteTopH5Activity;
import com.lansarix.lord.activity.LeadsDetailActivity;
import com.lansarix.lord.activity.LeadsHallActivity;
import com.lansarix.lord.activity.LivingAreaHelpActivity;
import com.lansarix.lord.activity.LoginActivity;
import com.lansarix.lord.activity.LordIncomeDetailActivity;
import com.lansarix.lord.activity.LordManagerActivity;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.activity.MainRadarWebActivity;
import com.lansarix.lord.activity.MainRecordActivity;
import com.lansarix.lord.activity.MapVideoActivity;
import com.lansarix.lord.activity.MessageCenterH5Activity;
import com.lansarix.lord.activity.MoreCommunityListActivity;
import com.lansarix.lord.activity.MultiOccupyH5Activity;
import com.lansarix.lord.activity.MultiPublishActivity;
import com.lansarix.lord.activity.MultiSellActivity;
import com.lansarix.lord.activity.MyAssetsActivity;
import com.lansarix.lord.activity.MyCommunityActivity;
import com.lansarix.lord.activity.MyContentActivity;
import com.lansarix.lord.activity.MyMoneyBagActivity;
import com.lansarix.lord.activity.MyTagsActivity;
import com.lansarix.lord.activity.MyTreasureListActivity;
import com.lansarix.lord.activity.NewOccupyGuideActivity;
import com.lansarix.lord.activity.OauthLoginActivity;
import com.lansarix.lord.activity.OrderDetailActivity;
import com.lansarix.lord.activity.OtherTerritoryActivity;
import com.lansarix.lord.activity.PackageDetailActivity;
import com.lansarix.lord.activity.PackageTerritoryShowActivity;
import com.lansarix.lord.activity.PackageVideoActivity;
import com.lansarix.lord.activity.PerfectUserinfoActivity;
import com.lansarix.lord.activity.PersonalDetailsActivity;
import com.lansarix.lord.activity.PersonalExpertnoActivity;
import com.lansarix.lord.activity.PersonalInviteActivity;
import com.lansarix.lord.activity.PersonalLeadsActivity;
import com.lansarix.lord.activity.PersonalRecommendListActivity;
import com.lansarix.lord.activity.PersonalStatusActivity;
import com.lansarix.lord.activity.PersonalTerritoryActivity;
import com.lansarix.lord.activity.PhoneLoginActivity;
import com.lansarix.lord.activity.PickGuestPackageTerritoryActivity;
import com.lansarix.lord.activity.PlaceAdvertisementActivity;
import com.lansarix.lord.activity.PlayVideoActivity;
import com.lansarix.lord.activity.PrivacySettingActivity;
import com.lansarix.lord.activity.ProductDetailH5Activity;
import com.lansarix.lord.activity.ProductListActivity;
import com.lansarix.lord.activity.PublishFeedActivity;
import com.lansarix.lord.activity.PublishOfferActivity;
import com.lansarix.lord.activity.PublishProductActivity;
import com.lansarix.lord.activity.PublishRecommendActivity;
import com.lansarix.lord.activity.RealPersonAuthenticationActivity;
import com.lansarix.lord.activity.RecommendAppUserActivity;
import com.lansarix.lord.activity.RecommendCustomProductActivity;
import com.lansarix.lord.activity.RecommendCustomStoreActivity;
import com.lansarix.lord.activity.RecommendDetailH5Activity;
import com.lansarix.lord.activity.RecommendFollowActivity;
import com.lansarix.lord.activity.RecommendMoreActivity;
import com.lansarix.lord.activity.RecommendNewUserActivity;
import com.lansarix.lord.activity.RecommendShareActivity;
import com.lansarix.lord.activity.RecommendStoreDialogActivity;
import com.lansarix.lord.activity.RecommendStoreListActivity;
import com.lansarix.lord.activity.RedPacketRecordActivity;
import com.lansarix.lord.activity.ReleaseDiscussionActivity;
import com.lansarix.lord.activity.ReleaseExpActivity;
import com.lansarix.lord.activity.ReleaseStatusActivity;
import com.lansarix.lord.activity.ReleaseStoryActivity;
import com.lansarix.lord.activity.RelevantExpertsActivity;
import com.lansarix.lord.activity.ReportActivity;
import com.lansarix.lord.activity.ReportHandlingActivity;
import com.lansarix.lord.activity.ReportStateActivity;
import com.lansarix.lord.activity.ScanResultActivity;
import com.lansarix.lord.activity.SearchActivity;
import com.lansarix.lord.activity.SearchCommunityActivity;
import com.lansarix.lord.activity.SearchLocationActivity;
import com.lansarix.lord.activity.SearchVideoActivity;
import com.lansarix.lord.activity.SelectAddressActivity;
import com.lansarix.lord.activity.SelectFriendsActivity;
import com.lansarix.lord.activity.SelectShopListActivity;
import com.lansarix.lord.activity.SellManagementActivity;
import com.lansarix.lord.activity.SendRedPacketActivity;
import com.lansarix.lord.activity.ServiceHallH5Activity;
import com.lansarix.lord.activity.ServiceRangeActivity;
import com.lansarix.lord.activity.SetActivity;
import com.lansarix.lord.activity.SetupCapitalPwdActivity;
import com.lansarix.lord.activity.ShopEditionActivity;
import com.lansarix.lord.activity.SingleVideoDataActivity;
import com.lansarix.lord.activity.SingleVideoRewardListActivity;
import com.lansarix.lord.activity.SplashActivity;
import com.lansarix.lord.activity.StateNoticeAppealActivity;
import com.lansarix.lord.activity.StatusDetailActivity;
import com.lansarix.lord.activity.StoryCommentDetailActivity;
import com.lansarix.lord.activity.StoryDetailActivity;
import com.lansarix.lord.activity.TerritoryDetailActivity;
import com.lansarix.lord.activity.TerritoryListActivity;
import com.lansarix.lord.activity.TerritoryRecommendListActivity;
import com.lansarix.lord.activity.TerritoryTicketActivity;
import com.lansarix.lord.activity.TerritoryTradeHallActivity;
import com.lansarix.lord.activity.TodayIncomeActivity;
import com.lansarix.lord.activity.TransactionRecordActivity;
import com.lansarix.lord.activity.UpdateCapitalPwdActivity;
import com.lansarix.lord.activity.UpdateLoginPwdActivity;
import com.lansarix.lord.activity.UpdateNicknameActivity;
import com.lansarix.lord.activity.UserRecommendListActivity;
import com.lansarix.lord.activity.WaitInviteCodeActivity;
import com.lansarix.lord.activity.WithdrawActivity;
import com.lansarix.lord.activity.WithdrawRecordActivity;
import com.lansarix.lord.activity.WithdrawSuceedActivity;
import com.lansarix.lord.widget.ninegridview.detail.FeedMediaDetailActivity;
import com.lansarix.lord.widget.ninegridview.detail.StatusMediaDetailActivity;
import com.lansarix.lord.widget.ninegridview.detail.StoryMediaDetailActivity;

import java.util.Map;

/**
 * Implements ARouter's IRouteGroup, which is this class's only link to other code in this
 * document. It declares no fields and no constructor, so every instance behaves the same and
 * loadInto can run on any of them any number of times. Nothing it builds is kept on the instance;
 * the caller's map holds all of it.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Ties loadInto to the IRouteGroup method. If the interface signature or this one changes,
   * compilation fails here, instead of leaving behind a method that the interface never calls.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Writes straight into atlas with put and returns nothing, so the caller must pass a non-null
    // map that accepts writes. A null atlas throws NullPointerException here, before any route is
    // stored. A map that rejects put throws on this first entry, and the map is left unchanged.
    // Keys that belong to other groups are never touched, so several groups can share one atlas.
    // Worked example: on an empty map this statement leaves size 1, and the whole method leaves
    // 179 entries, one per put from here to the end.
    atlas.put("/app/about_us_activity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/app/about_us_activity", "app", null, -1, -2147483648));
    // Every put follows one pattern. The map key and the third build argument are the same string,
    // the fourth argument is "app", the fifth is null, and the last two are -1 and -2147483648
    // (Integer.MIN_VALUE). A new route should copy this pattern exactly. If the key and the third
    // argument drift apart, a lookup by key returns a RouteMeta whose own path names a different
    // route.
    atlas.put("/app/account_info_activity", RouteMeta.build(RouteType.ACTIVITY, AccountInfoActivity.class, "/app/account_info_activity", "app", null, -1, -2147483648));
    // A class literal such as AdvertisementContentListActivity.class only yields a Class
    // reference. Under Java's rules it does not run the activity's static initializers, so filling
    // the atlas creates and prepares no screen. The class must still exist at compile time.
    // Deleting an activity therefore means deleting its import and its put together, or the build
    // fails.
    atlas.put("/app/advertisement_content_list_activity", RouteMeta.build(RouteType.ACTIVITY, AdvertisementContentListActivity.class, "/app/advertisement_content_list_activity", "app", null, -1, -2147483648));
    atlas.put("/app/agreement_refund_h5_activity", RouteMeta.build(RouteType.ACTIVITY, AgreementRefundH5Activity.class, "/app/agreement_refund_h5_activity", "app", null, -1, -2147483648));
    // Paths are not derived from class names. Here "/app/apply_check_success_activity" opens
    // ApplySuccessActivity, so code that guesses a path from a class name will miss this route. To
    // find where a screen is registered, search for its class literal rather than a path built
    // from its name.
    atlas.put("/app/apply_check_success_activity", RouteMeta.build(RouteType.ACTIVITY, ApplySuccessActivity.class, "/app/apply_check_success_activity", "app", null, -1, -2147483648));
    atlas.put("/app/article_preview_activity", RouteMeta.build(RouteType.ACTIVITY, ArticlePreviewActivity.class, "/app/article_preview_activity", "app", null, -1, -2147483648));
    atlas.put("/app/audit_h5_activity", RouteMeta.build(RouteType.ACTIVITY, AuditH5Activity.class, "/app/audit_h5_activity", "app", null, -1, -2147483648));
    atlas.put("/app/bank_h5_activity", RouteMeta.build(RouteType.ACTIVITY, BankH5Activity.class, "/app/bank_h5_activity", "app", null, -1, -2147483648));
    // The fifth build argument is null for every route in this method, so no entry carries a
    // parameter-type map. Giving one route such a map means replacing null in that entry only; the
    // others stay unaffected.
    atlas.put("/app/bind_account_activity", RouteMeta.build(RouteType.ACTIVITY, BindAccountActivity.class, "/app/bind_account_activity", "app", null, -1, -2147483648));
    atlas.put("/app/bind_alipay_activity", RouteMeta.build(RouteType.ACTIVITY, BindAlipayActivity.class, "/app/bind_alipay_activity", "app", null, -1, -2147483648));
    atlas.put("/app/bonus_record_activity", RouteMeta.build(RouteType.ACTIVITY, BonusRecordActivity.class, "/app/bonus_record_activity", "app", null, -1, -2147483648));
    atlas.put("/app/business_h5_activity", RouteMeta.build(RouteType.ACTIVITY, BusinessH5Activity.class, "/app/business_h5_activity", "app", null, -1, -2147483648));
    // Lookups match the key exactly, because Map lookup relies on String.equals.
    // "/app/camera_activity" finds this entry. "/app/Camera_activity", "app/camera_activity" and
    // "/app/camera_activity/" all find nothing, since the comparison is case-sensitive and neither
    // trims nor normalizes slashes.
    atlas.put("/app/camera_activity", RouteMeta.build(RouteType.ACTIVITY, CameraActivity.class, "/app/camera_activity", "app", null, -1, -2147483648));
    atlas.put("/app/claim_store_activity", RouteMeta.build(RouteType.ACTIVITY, ClaimStoreActivity.class, "/app/claim_store_activity", "app", null, -1, -2147483648));
    atlas.put("/app/coin_activity", RouteMeta.build(RouteType.ACTIVITY, CoinActivity.class, "/app/coin_activity", "app", null, -1, -2147483648));
    atlas.put("/app/coin_details_activity", RouteMeta.build(RouteType.ACTIVITY, CoinDetailsActivity.class, "/app/coin_details_activity", "app", null, -1, -2147483648));
    atlas.put("/app/comment_activity", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/app/comment_activity", "app", null, -1, -2147483648));
    // "/app/comment_activity" and "/app/comment_detail_activity" are unrelated keys even though
    // one reads like an extension of the other. A lookup for a longer path never falls back to a
    // shorter one that shares its prefix, so a misspelled detail path yields no entry rather than
    // the plain comment screen.
    atlas.put("/app/comment_detail_activity", RouteMeta.build(RouteType.ACTIVITY, CommentDetailActivity.class, "/app/comment_detail_activity", "app", null, -1, -2147483648));
    atlas.put("/app/community_activity", RouteMeta.build(RouteType.ACTIVITY, CommunityActivity.class, "/app/community_activity", "app", null, -1, -2147483648));
    atlas.put("/app/complete_user_info_activity", RouteMeta.build(RouteType.ACTIVITY, CompleteUserInfoActivity.class, "/app/complete_user_info_activity", "app", null, -1, -2147483648));
    atlas.put("/app/confirm_logistics_activity", RouteMeta.build(RouteType.ACTIVITY, ConfirmLogisticsActivity.class, "/app/confirm_logistics_activity", "app", null, -1, -2147483648));
    atlas.put("/app/contact_activity", RouteMeta.build(RouteType.ACTIVITY, ContactActivity.class, "/app/contact_activity", "app", null, -1, -2147483648));
    atlas.put("/app/create_expertno_activity", RouteMeta.build(RouteType.ACTIVITY, CreateExpertnoActivity.class, "/app/create_expertno_activity", "app", null, -1, -2147483648));
    atlas.put("/app/create_leads_activity", RouteMeta.build(RouteType.ACTIVITY, CreateLeadsActivity.class, "/app/create_leads_activity", "app", null, -1, -2147483648));
    atlas.put("/app/create_package_activity", RouteMeta.build(RouteType.ACTIVITY, CreatePackageActivity.class, "/app/create_package_activity", "app", null, -1, -2147483648));
    atlas.put("/app/diamond_activity", RouteMeta.build(RouteType.ACTIVITY, DiamondActivity.class, "/app/diamond_activity", "app", null, -1, -2147483648));
    atlas.put("/app/diamond_details_activity", RouteMeta.build(RouteType.ACTIVITY, DiamondDetailsActivity.class, "/app/diamond_details_activity", "app", null, -1, -2147483648));
    atlas.put("/app/direct_invite_activity", RouteMeta.build(RouteType.ACTIVITY, DirectInviteActivity.class, "/app/direct_invite_activity", "app", null, -1, -2147483648));
    atlas.put("/app/discussion_comment_detail_activity", RouteMeta.build(RouteType.ACTIVITY, DiscussionCommentDetailActivity.class, "/app/discussion_comment_detail_activity", "app", null, -1, -2147483648));
    atlas.put("/app/discussion_detail_activity", RouteMeta.build(RouteType.ACTIVITY, DiscussionDetailActivity.class, "/app/discussion_detail_activity", "app", null, -1, -2147483648));
    atlas.put("/app/edit_expertno_article_h5_activity", RouteMeta.build(RouteType.ACTIVITY, EditExpertnoArticleH5Activity.class, "/app/edit_expertno_article_h5_activity", "app", null, -1, -2147483648));
    atlas.put("/app/edit_expertno_tag_activity", RouteMeta.build(RouteType.ACTIVITY, EditExpertnoTagActivity.class, "/app/edit_expertno_tag_activity", "app", null, -1, -2147483648));
    atlas.put("/app/edit_lord_info_activity", RouteMeta.build(RouteType.ACTIVITY, EditLordInfoActivity.class, "/app/edit_lord_info_activity", "app", null, -1, -2147483648));
    // Another key that differs from its class name: "/app/edit_product_info_activity" opens
    // EditProductActivity. Renaming the class leaves the route unchanged, because only the class
    // literal follows the rename. Changing the path string, by contrast, breaks every caller that
    // still uses the old key.
    atlas.put("/app/edit_product_info_activity", RouteMeta.build(RouteType.ACTIVITY, EditProductActivity.class, "/app/edit_product_info_activity", "app", null, -1, -2147483648));
    atlas.put("/app/email_login_activity", RouteMeta.build(RouteType.ACTIVITY, EmailLoginActivity.class, "/app/email_login_activity", "app", null, -1, -2147483648));
    atlas.put("/app/exp_detail_activity", RouteMeta.build(RouteType.ACTIVITY, ExpDetailActivity.class, "/app/exp_detail_activity", "app", null, -1, -2147483648));
    // The key and the class name vary independently in spelling and casing. The route is
    // "/app/expert_report_activity" while the class literal is ExpertReportactivity. Only the
    // literal has to match a declared type; the string is free text that callers must reproduce
    // character for character.
    atlas.put("/app/expert_report_activity", RouteMeta.build(RouteType.ACTIVITY, ExpertReportactivity.class, "/app/expert_report_activity", "app", null, -1, -2147483648));
    atlas.put("/app/expertno_article_h5_activity", RouteMeta.build(RouteType.ACTIVITY, ExpertnoArticleH5Activity.class, "/app/expertno_article_h5_activity", "app", null, -1, -2147483648));
    atlas.put("/app/expertno_authentication_h5_activity", RouteMeta.build(RouteType.ACTIVITY, ExpertnoAuthenticationH5Activity.class, "/app/expertno_authentication_h5_activity", "app", null, -1, -2147483648));
    atlas.put("/app/expertno_data_activity", RouteMeta.build(RouteType.ACTIVITY, ExpertnoDataActivity.class, "/app/expertno_data_activity", "app", null, -1, -2147483648));
    atlas.put("/app/expertno_detail_activity", RouteMeta.build(RouteType.ACTIVITY, ExpertnoDetailActivity.class, "/app/expertno_detail_activity", "app", null, -1, -2147483648));
    atlas.put("/app/expertno_list_activity", RouteMeta.build(RouteType.ACTIVITY, ExpertnoListActivity.class, "/app/expertno_list_activity", "app", null, -1, -2147483648));
    atlas.put("/app/expertno_reward_list_activity", RouteMeta.build(RouteType.ACTIVITY, ExpertnoRewardListActivity.class, "/app/expertno_reward_list_activity", "app", null, -1, -2147483648));
    atlas.put("/app/expertno_video_activity", RouteMeta.build(RouteType.ACTIVITY, ExpertnoVideoActivity.class, "/app/expertno_video_activity", "app", null, -1, -2147483648));
    atlas.put("/app/experts_article_detail_activity", RouteMeta.build(RouteType.ACTIVITY, ExpertArticleDetailActivity.class, "/app/experts_article_detail_activity", "app", null, -1, -2147483648));
    // Singular and plural forms do not follow the class names.
    // "/app/experts_report_video_activity" opens ExpertsReportVideoActivity, while
    // "/app/experts_article_detail_activity" just above opens ExpertArticleDetailActivity. No rule
    // here maps one naming form to the other, so take each path from its own key.
    atlas.put("/app/experts_report_video_activity", RouteMeta.build(RouteType.ACTIVITY, ExpertsReportVideoActivity.class, "/app/experts_report_video_activity", "app", null, -1, -2147483648));
    atlas.put("/app/faker_map_activity", RouteMeta.build(RouteType.ACTIVITY, FakerMapActivity.class, "/app/faker_map_activity", "app", null, -1, -2147483648));
    atlas.put("/app/feed_comment_detail_activity", RouteMeta.build(RouteType.ACTIVITY, FeedCommentDetailActivity.class, "/app/feed_comment_detail_activity", "app", null, -1, -2147483648));
    atlas.put("/app/feed_detail_activity", RouteMeta.build(RouteType.ACTIVITY, FeedDetailActivity.class, "/app/feed_detail_activity", "app", null, -1, -2147483648));
    // FeedMediaDetailActivity comes from the widget.ninegridview.detail package, not the activity
    // package. It still joins the "app" group because group membership comes only from the path
    // and the "app" argument. Moving an activity to another package changes only its import, never
    // its route.
    atlas.put("/app/feed_media_detail_activity", RouteMeta.build(RouteType.ACTIVITY, FeedMediaDetailActivity.class, "/app/feed_media_detail_activity", "app", null, -1, -2147483648));
    atlas.put("/app/feed_report_activity", RouteMeta.build(RouteType.ACTIVITY, FeedReportActivity.class, "/app/feed_report_activity", "app", null, -1, -2147483648));
    atlas.put("/app/feedback_activity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/app/feedback_activity", "app", null, -1, -2147483648));
    atlas.put("/app/filter_territory_activity", RouteMeta.build(RouteType.ACTIVITY, FilterTerritoryActivity.class, "/app/filter_territory_activity", "app", null, -1, -2147483648));
    atlas.put("/app/follow_activity", RouteMeta.build(RouteType.ACTIVITY, FollowActivity.class, "/app/follow_activity", "app", null, -1, -2147483648));
    atlas.put("/app/forget_pwd_activity", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/app/forget_pwd_activity", "app", null, -1, -2147483648));
    atlas.put("/app/forward_expertno_activity", RouteMeta.build(RouteType.ACTIVITY, ForwardExpertnoActivity.class, "/app/forward_expertno_activity", "app", null, -1, -2147483648));
    atlas.put("/app/forward_feed_activity", RouteMeta.build(RouteType.ACTIVITY, ForwardFeedActivity.class, "/app/forward_feed_activity", "app", null, -1, -2147483648));
    atlas.put("/app/forward_status_activity", RouteMeta.build(RouteType.ACTIVITY, ForwardStatusActivity.class, "/app/forward_status_activity", "app", null, -1, -2147483648));
    // The path spells out "for" where the class name uses the digit 4.
    // "/app/friend_for_give_list_activity" opens Friend4GiveListActivity, and the invite variant
    // on the next line follows the same scheme. A lookup built from the class name, with "4",
    // matches no key.
    atlas.put("/app/friend_for_give_list_activity", RouteMeta.build(RouteType.ACTIVITY, Friend4GiveListActivity.class, "/app/friend_for_give_list_activity", "app", null, -1, -2147483648));
    atlas.put("/app/friend_for_invite_list_activity", RouteMeta.build(RouteType.ACTIVITY, Friend4InviteListActivity.class, "/app/friend_for_invite_list_activity", "app", null, -1, -2147483648));
    // "/app/fudou_detailed_activity" opens FudouDetailActivity, while FudouActivity is registered
    // much further down under "/app/new_fudou_activity". The statements are ordered by key, not by
    // class, so related screens can sit far apart in this list.
    atlas.put("/app/fudou_detailed_activity", RouteMeta.build(RouteType.ACTIVITY, FudouDetailActivity.class, "/app/fudou_detailed_activity", "app", null, -1, -2147483648));
    atlas.put("/app/fudou_income_list_activity", RouteMeta.build(RouteType.ACTIVITY, FudouIncomeListActivity.class, "/app/fudou_income_list_activity", "app", null, -1, -2147483648));
    atlas.put("/app/fund_bonus_activity", RouteMeta.build(RouteType.ACTIVITY, FundBonusActivity.class, "/app/fund_bonus_activity", "app", null, -1, -2147483648));
    atlas.put("/app/give_territory_ticket_activity", RouteMeta.build(RouteType.ACTIVITY, GiveTerritoryTicketActivity.class, "/app/give_territory_ticket_activity", "app", null, -1, -2147483648));
    atlas.put("/app/global_community_activity", RouteMeta.build(RouteType.ACTIVITY, GlobalCommunityActivity.class, "/app/global_community_activity", "app", null, -1, -2147483648));
    atlas.put("/app/guest_package_h5_activity", RouteMeta.build(RouteType.ACTIVITY, GuestPackageH5Activity.class, "/app/guest_package_h5_activity", "app", null, -1, -2147483648));
    atlas.put("/app/guest_package_list_activity", RouteMeta.build(RouteType.ACTIVITY, GuestPackageListActivity.class, "/app/guest_package_list_activity", "app", null, -1, -2147483648));
    atlas.put("/app/hot_expertno_activity", RouteMeta.build(RouteType.ACTIVITY, HotExpertnoActivity.class, "/app/hot_expertno_activity", "app", null, -1, -2147483648));
    atlas.put("/app/image_pager_activity", RouteMeta.build(RouteType.ACTIVITY, ImagePagerActivity.class, "/app/image_pager_activity", "app", null, -1, -2147483648));
    atlas.put("/app/invite_lord_member_activity", RouteMeta.build(RouteType.ACTIVITY, InviteMemberActivity.class, "/app/invite_lord_member_activity", "app", null, -1, -2147483648));
    atlas.put("/app/invite_top_h5_activity", RouteMeta.build(RouteType.ACTIVITY, InviteTopH5Activity.class, "/app/invite_top_h5_activity", "app", null, -1, -2147483648));
    atlas.put("/app/leads_detail_activity", RouteMeta.build(RouteType.ACTIVITY, LeadsDetailActivity.class, "/app/leads_detail_activity", "app", null, -1, -2147483648));
    atlas.put("/app/leads_hall_activity", RouteMeta.build(RouteType.ACTIVITY, LeadsHallActivity.class, "/app/leads_hall_activity", "app", null, -1, -2147483648));
    atlas.put("/app/living_area_help_activity", RouteMeta.build(RouteType.ACTIVITY, LivingAreaHelpActivity.class, "/app/living_area_help_activity", "app", null, -1, -2147483648));
    // Calling loadInto again on the same map puts the same 179 keys once more. Each earlier value
    // is replaced, and no entry is added. Worked example: a map holding only this group's 179
    // routes still holds 179 after a second call, and "/app/login_activity" still resolves to
    // LoginActivity.
    atlas.put("/app/login_activity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login_activity", "app", null, -1, -2147483648));
    atlas.put("/app/lord_income_activity", RouteMeta.build(RouteType.ACTIVITY, LordIncomeDetailActivity.class, "/app/lord_income_activity", "app", null, -1, -2147483648));
    atlas.put("/app/lord_manager_activity", RouteMeta.build(RouteType.ACTIVITY, LordManagerActivity.class, "/app/lord_manager_activity", "app", null, -1, -2147483648));
    atlas.put("/app/main_activity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main_activity", "app", null, -1, -2147483648));
    // The "_activity" ending is only a habit of the keys. "/app/main_radar_web" lacks it yet is an
    // ACTIVITY route like all the others. Code that builds paths must neither append nor strip
    // that suffix; it has to use each key exactly as written.
    atlas.put("/app/main_radar_web", RouteMeta.build(RouteType.ACTIVITY, MainRadarWebActivity.class, "/app/main_radar_web", "app", null, -1, -2147483648));
    atlas.put("/app/main_record_activity", RouteMeta.build(RouteType.ACTIVITY, MainRecordActivity.class, "/app/main_record_activity", "app", null, -1, -2147483648));
    atlas.put("/app/map_video_activity", RouteMeta.build(RouteType.ACTIVITY, MapVideoActivity.class, "/app/map_video_activity", "app", null, -1, -2147483648));
    atlas.put("/app/message_center_h5_activity", RouteMeta.build(RouteType.ACTIVITY, MessageCenterH5Activity.class, "/app/message_center_h5_activity", "app", null, -1, -2147483648));
    // "/app/mine_red_packet_activity" opens RedPacketRecordActivity. It sits between
    // "message_center" and "more_community" because the statements run in ascending key order. A
    // new route placed at its sorted key position keeps any accidental duplicate right next to the
    // entry it would overwrite.
    atlas.put("/app/mine_red_packet_activity", RouteMeta.build(RouteType.ACTIVITY, RedPacketRecordActivity.class, "/app/mine_red_packet_activity", "app", null, -1, -2147483648));
    atlas.put("/app/more_community_list_activity", RouteMeta.build(RouteType.ACTIVITY, MoreCommunityListActivity.class, "/app/more_community_list_activity", "app", null, -1, -2147483648));
    atlas.put("/app/multi_occupy_h5_activity", RouteMeta.build(RouteType.ACTIVITY, MultiOccupyH5Activity.class, "/app/multi_occupy_h5_activity", "app", null, -1, -2147483648));
    atlas.put("/app/multi_publish_activity", RouteMeta.build(RouteType.ACTIVITY, MultiPublishActivity.class, "/app/multi_publish_activity", "app", null, -1, -2147483648));
    atlas.put("/app/multi_sell_activity", RouteMeta.build(RouteType.ACTIVITY, MultiSellActivity.class, "/app/multi_sell_activity", "app", null, -1, -2147483648));
    atlas.put("/app/my_assets_activity", RouteMeta.build(RouteType.ACTIVITY, MyAssetsActivity.class, "/app/my_assets_activity", "app", null, -1, -2147483648));
    atlas.put("/app/my_community_activity", RouteMeta.build(RouteType.ACTIVITY, MyCommunityActivity.class, "/app/my_community_activity", "app", null, -1, -2147483648));
    atlas.put("/app/my_content_activity", RouteMeta.build(RouteType.ACTIVITY, MyContentActivity.class, "/app/my_content_activity", "app", null, -1, -2147483648));
    atlas.put("/app/my_money_bag_activity", RouteMeta.build(RouteType.ACTIVITY, MyMoneyBagActivity.class, "/app/my_money_bag_activity", "app", null, -1, -2147483648));
    atlas.put("/app/my_tags_activity", RouteMeta.build(RouteType.ACTIVITY, MyTagsActivity.class, "/app/my_tags_activity", "app", null, -1, -2147483648));
    atlas.put("/app/my_treasure_activity", RouteMeta.build(RouteType.ACTIVITY, MyTreasureListActivity.class, "/app/my_treasure_activity", "app", null, -1, -2147483648));
    // FudouActivity is reached only through "/app/new_fudou_activity". No key named after the
    // class exists, so a lookup for "/app/fudou_activity" returns no entry.
    atlas.put("/app/new_fudou_activity", RouteMeta.build(RouteType.ACTIVITY, FudouActivity.class, "/app/new_fudou_activity", "app", null, -1, -2147483648));
    atlas.put("/app/new_occupy_guide_activity", RouteMeta.build(RouteType.ACTIVITY, NewOccupyGuideActivity.class, "/app/new_occupy_guide_activity", "app", null, -1, -2147483648));
    atlas.put("/app/oauth_login_activity", RouteMeta.build(RouteType.ACTIVITY, OauthLoginActivity.class, "/app/oauth_login_activity", "app", null, -1, -2147483648));
    atlas.put("/app/order_detail_activity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/app/order_detail_activity", "app", null, -1, -2147483648));
    atlas.put("/app/other_territory_activity", RouteMeta.build(RouteType.ACTIVITY, OtherTerritoryActivity.class, "/app/other_territory_activity", "app", null, -1, -2147483648));
    atlas.put("/app/package_detail_activity", RouteMeta.build(RouteType.ACTIVITY, PackageDetailActivity.class, "/app/package_detail_activity", "app", null, -1, -2147483648));
    atlas.put("/app/package_territory_show_activity", RouteMeta.build(RouteType.ACTIVITY, PackageTerritoryShowActivity.class, "/app/package_territory_show_activity", "app", null, -1, -2147483648));
    // Callers must use this key exactly as written, "/app/pakcage_video_activity". A lookup
    // spelled after the class PackageVideoActivity, "/app/package_video_activity", matches no key,
    // and changing this string breaks every caller that uses the current one.
    atlas.put("/app/pakcage_video_activity", RouteMeta.build(RouteType.ACTIVITY, PackageVideoActivity.class, "/app/pakcage_video_activity", "app", null, -1, -2147483648));
    atlas.put("/app/perfect_userinfo_activity", RouteMeta.build(RouteType.ACTIVITY, PerfectUserinfoActivity.class, "/app/perfect_userinfo_activity", "app", null, -1, -2147483648));
    atlas.put("/app/personal_details_activity", RouteMeta.build(RouteType.ACTIVITY, PersonalDetailsActivity.class, "/app/personal_details_activity", "app", null, -1, -2147483648));
    atlas.put("/app/personal_expertno_activity", RouteMeta.build(RouteType.ACTIVITY, PersonalExpertnoActivity.class, "/app/personal_expertno_activity", "app", null, -1, -2147483648));
    atlas.put("/app/personal_invite_activity", RouteMeta.build(RouteType.ACTIVITY, PersonalInviteActivity.class, "/app/personal_invite_activity", "app", null, -1, -2147483648));
    atlas.put("/app/personal_leads_activity", RouteMeta.build(RouteType.ACTIVITY, PersonalLeadsActivity.class, "/app/personal_leads_activity", "app", null, -1, -2147483648));
    atlas.put("/app/personal_recommend_list_activity", RouteMeta.build(RouteType.ACTIVITY, PersonalRecommendListActivity.class, "/app/personal_recommend_list_activity", "app", null, -1, -2147483648));
    // "/app/personal_release_activity" opens PersonalStatusActivity. The key's word "release" has
    // no counterpart in the class name, so a search by class name will not surface this path.
    atlas.put("/app/personal_release_activity", RouteMeta.build(RouteType.ACTIVITY, PersonalStatusActivity.class, "/app/personal_release_activity", "app", null, -1, -2147483648));
    atlas.put("/app/personal_territory_activity", RouteMeta.build(RouteType.ACTIVITY, PersonalTerritoryActivity.class, "/app/personal_territory_activity", "app", null, -1, -2147483648));
    atlas.put("/app/phone_login_activity", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/app/phone_login_activity", "app", null, -1, -2147483648));
    atlas.put("/app/pick_guest_package_territory_activity", RouteMeta.build(RouteType.ACTIVITY, PickGuestPackageTerritoryActivity.class, "/app/pick_guest_package_territory_activity", "app", null, -1, -2147483648));
    atlas.put("/app/place_advertisement_activity", RouteMeta.build(RouteType.ACTIVITY, PlaceAdvertisementActivity.class, "/app/place_advertisement_activity", "app", null, -1, -2147483648));
    atlas.put("/app/play_video_activity", RouteMeta.build(RouteType.ACTIVITY, PlayVideoActivity.class, "/app/play_video_activity", "app", null, -1, -2147483648));
    atlas.put("/app/privacy_setting_activity", RouteMeta.build(RouteType.ACTIVITY, PrivacySettingActivity.class, "/app/privacy_setting_activity", "app", null, -1, -2147483648));
    atlas.put("/app/product_detail_h5_activity", RouteMeta.build(RouteType.ACTIVITY, ProductDetailH5Activity.class, "/app/product_detail_h5_activity", "app", null, -1, -2147483648));
    atlas.put("/app/product_list_activity", RouteMeta.build(RouteType.ACTIVITY, ProductListActivity.class, "/app/product_list_activity", "app", null, -1, -2147483648));
    atlas.put("/app/publish_feed_activity", RouteMeta.build(RouteType.ACTIVITY, PublishFeedActivity.class, "/app/publish_feed_activity", "app", null, -1, -2147483648));
    atlas.put("/app/publish_offer_activity", RouteMeta.build(RouteType.ACTIVITY, PublishOfferActivity.class, "/app/publish_offer_activity", "app", null, -1, -2147483648));
    atlas.put("/app/publish_product_activity", RouteMeta.build(RouteType.ACTIVITY, PublishProductActivity.class, "/app/publish_product_activity", "app", null, -1, -2147483648));
    atlas.put("/app/publish_recommend_activity", RouteMeta.build(RouteType.ACTIVITY, PublishRecommendActivity.class, "/app/publish_recommend_activity", "app", null, -1, -2147483648));
    atlas.put("/app/real_person_authentication_activity", RouteMeta.build(RouteType.ACTIVITY, RealPersonAuthenticationActivity.class, "/app/real_person_authentication_activity", "app", null, -1, -2147483648));
    atlas.put("/app/recommend_app_user_activity", RouteMeta.build(RouteType.ACTIVITY, RecommendAppUserActivity.class, "/app/recommend_app_user_activity", "app", null, -1, -2147483648));
    atlas.put("/app/recommend_custom_product_activity", RouteMeta.build(RouteType.ACTIVITY, RecommendCustomProductActivity.class, "/app/recommend_custom_product_activity", "app", null, -1, -2147483648));
    atlas.put("/app/recommend_custom_store_activity", RouteMeta.build(RouteType.ACTIVITY, RecommendCustomStoreActivity.class, "/app/recommend_custom_store_activity", "app", null, -1, -2147483648));
    atlas.put("/app/recommend_detail_h5_activity", RouteMeta.build(RouteType.ACTIVITY, RecommendDetailH5Activity.class, "/app/recommend_detail_h5_activity", "app", null, -1, -2147483648));
    atlas.put("/app/recommend_follow_activity", RouteMeta.build(RouteType.ACTIVITY, RecommendFollowActivity.class, "/app/recommend_follow_activity", "app", null, -1, -2147483648));
    atlas.put("/app/recommend_more_activity", RouteMeta.build(RouteType.ACTIVITY, RecommendMoreActivity.class, "/app/recommend_more_activity", "app", null, -1, -2147483648));
    atlas.put("/app/recommend_new_user_activity", RouteMeta.build(RouteType.ACTIVITY, RecommendNewUserActivity.class, "/app/recommend_new_user_activity", "app", null, -1, -2147483648));
    atlas.put("/app/recommend_share_activity", RouteMeta.build(RouteType.ACTIVITY, RecommendShareActivity.class, "/app/recommend_share_activity", "app", null, -1, -2147483648));
    atlas.put("/app/recommend_store_dialog_activity", RouteMeta.build(RouteType.ACTIVITY, RecommendStoreDialogActivity.class, "/app/recommend_store_dialog_activity", "app", null, -1, -2147483648));
    atlas.put("/app/recommend_store_list_activity", RouteMeta.build(RouteType.ACTIVITY, RecommendStoreListActivity.class, "/app/recommend_store_list_activity", "app", null, -1, -2147483648));
    // "/app/recommend_user_activity" opens ConcernedUserActivity, not one of the Recommend*User
    // classes. Those are registered separately as "/app/recommend_app_user_activity" and
    // "/app/recommend_new_user_activity", so three similar names lead to three different screens.
    atlas.put("/app/recommend_user_activity", RouteMeta.build(RouteType.ACTIVITY, ConcernedUserActivity.class, "/app/recommend_user_activity", "app", null, -1, -2147483648));
    atlas.put("/app/release_discussion_activity", RouteMeta.build(RouteType.ACTIVITY, ReleaseDiscussionActivity.class, "/app/release_discussion_activity", "app", null, -1, -2147483648));
    atlas.put("/app/release_exp_activity", RouteMeta.build(RouteType.ACTIVITY, ReleaseExpActivity.class, "/app/release_exp_activity", "app", null, -1, -2147483648));
    atlas.put("/app/release_status_activity", RouteMeta.build(RouteType.ACTIVITY, ReleaseStatusActivity.class, "/app/release_status_activity", "app", null, -1, -2147483648));
    atlas.put("/app/release_story_activity", RouteMeta.build(RouteType.ACTIVITY, ReleaseStoryActivity.class, "/app/release_story_activity", "app", null, -1, -2147483648));
    atlas.put("/app/relevant_experts_activity", RouteMeta.build(RouteType.ACTIVITY, RelevantExpertsActivity.class, "/app/relevant_experts_activity", "app", null, -1, -2147483648));
    atlas.put("/app/report_activity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/app/report_activity", "app", null, -1, -2147483648));
    atlas.put("/app/report_handling_activity", RouteMeta.build(RouteType.ACTIVITY, ReportHandlingActivity.class, "/app/report_handling_activity", "app", null, -1, -2147483648));
    atlas.put("/app/report_state_activity", RouteMeta.build(RouteType.ACTIVITY, ReportStateActivity.class, "/app/report_state_activity", "app", null, -1, -2147483648));
    atlas.put("/app/scan_result_activity", RouteMeta.build(RouteType.ACTIVITY, ScanResultActivity.class, "/app/scan_result_activity", "app", null, -1, -2147483648));
    atlas.put("/app/search_activity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/search_activity", "app", null, -1, -2147483648));
    atlas.put("/app/search_community_activity", RouteMeta.build(RouteType.ACTIVITY, SearchCommunityActivity.class, "/app/search_community_activity", "app", null, -1, -2147483648));
    atlas.put("/app/search_location_activity", RouteMeta.build(RouteType.ACTIVITY, SearchLocationActivity.class, "/app/search_location_activity", "app", null, -1, -2147483648));
    atlas.put("/app/search_video_activity", RouteMeta.build(RouteType.ACTIVITY, SearchVideoActivity.class, "/app/search_video_activity", "app", null, -1, -2147483648));
    atlas.put("/app/select_address_activity", RouteMeta.build(RouteType.ACTIVITY, SelectAddressActivity.class, "/app/select_address_activity", "app", null, -1, -2147483648));
    atlas.put("/app/select_friends_activity", RouteMeta.build(RouteType.ACTIVITY, SelectFriendsActivity.class, "/app/select_friends_activity", "app", null, -1, -2147483648));
    // "/app/select_shop_activity" opens SelectShopListActivity; the word "list" in the class name
    // appears nowhere in the key.
    atlas.put("/app/select_shop_activity", RouteMeta.build(RouteType.ACTIVITY, SelectShopListActivity.class, "/app/select_shop_activity", "app", null, -1, -2147483648));
    atlas.put("/app/sell_management_activity", RouteMeta.build(RouteType.ACTIVITY, SellManagementActivity.class, "/app/sell_management_activity", "app", null, -1, -2147483648));
    atlas.put("/app/send_red_packet_activity", RouteMeta.build(RouteType.ACTIVITY, SendRedPacketActivity.class, "/app/send_red_packet_activity", "app", null, -1, -2147483648));
    atlas.put("/app/service_hall_h5_activity", RouteMeta.build(RouteType.ACTIVITY, ServiceHallH5Activity.class, "/app/service_hall_h5_activity", "app", null, -1, -2147483648));
    // The last two build arguments are identical on all 179 entries, so no route here differs from
    // another by them. Changing them on one entry would make that route the only exception in the
    // group.
    atlas.put("/app/service_range_activity", RouteMeta.build(RouteType.ACTIVITY, ServiceRangeActivity.class, "/app/service_range_activity", "app", null, -1, -2147483648));
    atlas.put("/app/set_activity", RouteMeta.build(RouteType.ACTIVITY, SetActivity.class, "/app/set_activity", "app", null, -1, -2147483648));
    atlas.put("/app/setup_capital_pwd_activity", RouteMeta.build(RouteType.ACTIVITY, SetupCapitalPwdActivity.class, "/app/setup_capital_pwd_activity", "app", null, -1, -2147483648));
    atlas.put("/app/shop_edition_activity", RouteMeta.build(RouteType.ACTIVITY, ShopEditionActivity.class, "/app/shop_edition_activity", "app", null, -1, -2147483648));
    atlas.put("/app/single_video_data_activity", RouteMeta.build(RouteType.ACTIVITY, SingleVideoDataActivity.class, "/app/single_video_data_activity", "app", null, -1, -2147483648));
    atlas.put("/app/single_video_reward_list_activity", RouteMeta.build(RouteType.ACTIVITY, SingleVideoRewardListActivity.class, "/app/single_video_reward_list_activity", "app", null, -1, -2147483648));
    // Keys must stay unique within this method. If a second put reused "/app/splash_activity", the
    // later call would silently replace this entry, and SplashActivity could no longer be reached
    // by that path. Neither the compiler nor Map.put reports such a clash.
    atlas.put("/app/splash_activity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splash_activity", "app", null, -1, -2147483648));
    // "/app/state_report_appeal_activity" opens StateNoticeAppealActivity. The key says "report"
    // where the class says "Notice", so the two cannot be matched by spelling.
    atlas.put("/app/state_report_appeal_activity", RouteMeta.build(RouteType.ACTIVITY, StateNoticeAppealActivity.class, "/app/state_report_appeal_activity", "app", null, -1, -2147483648));
    atlas.put("/app/status_detail_activity", RouteMeta.build(RouteType.ACTIVITY, StatusDetailActivity.class, "/app/status_detail_activity", "app", null, -1, -2147483648));
    // StatusMediaDetailActivity is, like the feed and story media detail screens, imported from
    // widget.ninegridview.detail. Its route still uses the "/app/" prefix and the "app" group
    // argument like every other entry.
    atlas.put("/app/status_media_detail_activity", RouteMeta.build(RouteType.ACTIVITY, StatusMediaDetailActivity.class, "/app/status_media_detail_activity", "app", null, -1, -2147483648));
    atlas.put("/app/story_comment_detail_activity", RouteMeta.build(RouteType.ACTIVITY, StoryCommentDetailActivity.class, "/app/story_comment_detail_activity", "app", null, -1, -2147483648));
    atlas.put("/app/story_detail_activity", RouteMeta.build(RouteType.ACTIVITY, StoryDetailActivity.class, "/app/story_detail_activity", "app", null, -1, -2147483648));
    atlas.put("/app/story_media_detail_activity", RouteMeta.build(RouteType.ACTIVITY, StoryMediaDetailActivity.class, "/app/story_media_detail_activity", "app", null, -1, -2147483648));
    atlas.put("/app/territory_detail_activity", RouteMeta.build(RouteType.ACTIVITY, TerritoryDetailActivity.class, "/app/territory_detail_activity", "app", null, -1, -2147483648));
    atlas.put("/app/territory_list_activity", RouteMeta.build(RouteType.ACTIVITY, TerritoryListActivity.class, "/app/territory_list_activity", "app", null, -1, -2147483648));
    atlas.put("/app/territory_recommend_list_activity", RouteMeta.build(RouteType.ACTIVITY, TerritoryRecommendListActivity.class, "/app/territory_recommend_list_activity", "app", null, -1, -2147483648));
    atlas.put("/app/territory_ticket_activity", RouteMeta.build(RouteType.ACTIVITY, TerritoryTicketActivity.class, "/app/territory_ticket_activity", "app", null, -1, -2147483648));
    atlas.put("/app/territory_trade_hall_activity", RouteMeta.build(RouteType.ACTIVITY, TerritoryTradeHallActivity.class, "/app/territory_trade_hall_activity", "app", null, -1, -2147483648));
    atlas.put("/app/today_income_activity", RouteMeta.build(RouteType.ACTIVITY, TodayIncomeActivity.class, "/app/today_income_activity", "app", null, -1, -2147483648));
    atlas.put("/app/transaction_record_activity", RouteMeta.build(RouteType.ACTIVITY, TransactionRecordActivity.class, "/app/transaction_record_activity", "app", null, -1, -2147483648));
    atlas.put("/app/update_capital_pwd_activity", RouteMeta.build(RouteType.ACTIVITY, UpdateCapitalPwdActivity.class, "/app/update_capital_pwd_activity", "app", null, -1, -2147483648));
    atlas.put("/app/update_login_pwd_activity", RouteMeta.build(RouteType.ACTIVITY, UpdateLoginPwdActivity.class, "/app/update_login_pwd_activity", "app", null, -1, -2147483648));
    atlas.put("/app/update_nickname_activity", RouteMeta.build(RouteType.ACTIVITY, UpdateNicknameActivity.class, "/app/update_nickname_activity", "app", null, -1, -2147483648));
    // "/app/user_recommend_list_activity" and "/app/personal_recommend_list_activity" are distinct
    // keys that open different classes, UserRecommendListActivity and
    // PersonalRecommendListActivity. Swapping the words in a path therefore reaches a different
    // screen or none at all.
    atlas.put("/app/user_recommend_list_activity", RouteMeta.build(RouteType.ACTIVITY, UserRecommendListActivity.class, "/app/user_recommend_list_activity", "app", null, -1, -2147483648));
    atlas.put("/app/wait_invite_code_activity", RouteMeta.build(RouteType.ACTIVITY, WaitInviteCodeActivity.class, "/app/wait_invite_code_activity", "app", null, -1, -2147483648));
    atlas.put("/app/withdraw_activity", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/app/withdraw_activity", "app", null, -1, -2147483648));
    atlas.put("/app/withdraw_record_activity", RouteMeta.build(RouteType.ACTIVITY, WithdrawRecordActivity.class, "/app/withdraw_record_activity", "app", null, -1, -2147483648));
    // Being last matters only if keys collide. Since all 179 keys here are distinct, the puts
    // could run in any order and leave the same map contents. The ascending order, running from
    // about_us to withdraw_suceed, shows where a new route belongs and makes duplicates easy to
    // spot.
    atlas.put("/app/withdraw_suceed_activity", RouteMeta.build(RouteType.ACTIVITY, WithdrawSuceedActivity.class, "/app/withdraw_suceed_activity", "app", null, -1, -2147483648));
  }
}
