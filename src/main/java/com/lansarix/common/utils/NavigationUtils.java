/*
 * Opens the app's screens from any Context by two routes. One is ARouter path builds that carry
 * arguments as typed extras. The other is explicit Intents, by class or by class name, launched
 * through the two private startActivity helpers. Those helpers add FLAG_ACTIVITY_NEW_TASK when the
 * context is not an Activity, and ask for a result only when an Activity and a request code are
 * both present. The only state shared beyond the intents is the main-tab value stored on
 * DefaultApplication and an EventBus post for map moves. Extra keys are matched by exact text, so
 * each must equal what the target screen reads.
 */
package com.lansarix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lansarix.common.eventbus.MoveToTerritoryEvent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.lansarix.lord.utils.ImageEngineUtils;
import com.lansarix.lord.activity.ShipAddressActivity;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.application.DefaultApplication;
import com.lansarix.lord.bean.WebParamBean;
import com.lansarix.lord.bean.WorkManagerBean;
import com.lansarix.lord.bean.WorkStationBannerBean;
import com.lansarix.lord.bean.response.FsFeedForScreenResponse;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.beans.common.AuthenticationResultBean;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.lord.activity.AddShipAddressActivity;
import com.lansarix.lord.activity.AuthenticationLevelOneActivity;
import com.lansarix.lord.activity.RealPersonAuthenticationDiamondPayActivity;
import com.lansarix.lord.activity.AuthenticationResultActivity;
import com.lansarix.lord.activity.BuyLeadSuccessActivity;
import com.lansarix.lord.activity.BuyLeadsSuccess2Activity;
import com.lansarix.lord.activity.ClaimDetailsActivity;
import com.lansarix.lord.activity.ContractAgreementActivity;
import com.lansarix.lord.activity.ContractFinishActivity;
import com.lansarix.lord.activity.FlashSnapPageActivity;
import com.lansarix.lord.activity.FlashSnapTeamActivity;
import com.lansarix.lord.activity.NearbyFlashSnapActivity;
import com.lansarix.lord.activity.IdentityAuthenticationActivity;
import com.lansarix.lord.activity.LevelThreeAuthenticationStartActivity;
import com.lansarix.lord.activity.TerritoryCardActivity;
import com.lansarix.lord.activity.TerritoryServiceMemberManageActivity;
import com.lansarix.lord.activity.TerritoryServicePoiChooseActivity;
import com.lansarix.lord.activity.WorkStationActivity;
import com.lansarix.lord.activity.WorkStationDetailsActivity;
import com.lansarix.lord.activity.WorkStationPublishActivity;
import com.lansarix.lord.activity.WorkStationPublishQAActivity;
import com.lansarix.lord.activity.WsDemandDetailsActivity;
import com.lansarix.lord.activity.WsQADetailsActivity;
import com.lansarix.lord.activity.WsServiceOrderDetailsActivity;
import com.lansarix.lord.activity.WsServicePlaceOrderActivity;
import com.lansarix.lord.bean.FsTeamBean;
import com.lansarix.lord.bean.MyClaimPlaceBean;
import com.lansarix.lord.bean.ScanInfoBean;
import com.lansarix.lord.bean.ShipAddressBean;
import com.lansarix.lord.bean.response.FeedCommentListBean;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.bean.response.WorkStationInfo;
import com.lansarix.lord.widget.ninegridview.detail.CommonMediaDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 页面跳转（新版页面）：有路由的页面走 ARouter，其余用显式 Intent
 */
public class NavigationUtils {

    /** 打开注销状态页（index 2100 为注销中），到达后回调 */
    public static void navigateWithCallback(Context context, int index, String phone, com.alibaba.android.arouter.facade.callback.NavigationCallback callback) {
        // ARouter reports the route's outcome to callback as found, lost, arrival or interrupt, so
        // the caller learns whether the logoff screen opened.
        ARouter.getInstance().build("/app/logoff_in_activity")
                .withInt("intentkey_index", index)
                .withString("user_phone", phone)
                .navigation(context, callback);
    }

    /**
     * General form for any path with a callback; no extras are attached.
     */
    public static void navigateToPathWithCallback(Context context, String path, com.alibaba.android.arouter.facade.callback.NavigationCallback callback) {
        ARouter.getInstance().build(path).navigation(context, callback);
    }

    /** 找回/重置密码，type 为注册方式 */
    public static void navigateToResetPassword(Context context, int type) {
        // The forget-password route receives the registration type under intentkey_regist_type.
        ARouter.getInstance().build("/app/forget_pwd_activity")
                .withInt("intentkey_regist_type", type)
                .navigation(context);
    }

    /** 预注册用户：等待邀请码页面 */
    public static void navigateToPreRegister(Context context, com.lansarix.common.beans.common.PreRegisterInfo info, String nickname) {
        // Packs the pre-registration info as a Serializable extra, beside the nickname, for the
        // wait-invite-code route.
        ARouter.getInstance().build("/app/wait_invite_code_activity")
                .withSerializable("intentkey_preregisterinfo", info)
                .withString("intentkey_nickname", nickname)
                .navigation(context);
    }

    /** 新注册用户完善资料（身份选择） */
    public static void navigateToUserType(Context context, int from, int step, int walletFirstLogin) {
        // Three int extras tell the profile-completion screen where the user came from, which step
        // to show and the wallet first-login value.
        ARouter.getInstance().build("/app/complete_user_info_activity")
                .withInt("intentkey_from", from)
                .withInt("intentkey_step", step)
                .withInt("intentkey_wallet_first_login", walletFirstLogin)
                .navigation(context);
    }

    /** 养地确认页：用占领检查结果打开，level 为领地等级，from 1 表示来自占领 */
    public static void goOccupy(Context context, com.lansarix.lord.bean.response.AbleToOccupyTerritoryResponse response, int level, int from) {
        // The occupy-check response travels as a Serializable extra beside the two int values.
        ARouter.getInstance().build("/app/rear_territory_detail_activity")
                .withSerializable("Occupy_territory_response", response)
                .withInt("territory_level", level)
                .withInt("from_to_rear_territory", from)
                .navigation(context);
    }

    /**
     * Opens a bare path with no extras; ARouter decides what happens for a path it does not know.
     */
    public static void navigateToPath(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }

    /** 更多用户列表（闪频消息列表页）：items 为 MergeBean 列表，from 1 密友 / 2 领主 */
    public static void startMoreUserList(Context context, java.util.List<Object> items, int from) {
        // Copies items into a new ArrayList because withSerializable needs a Serializable list.
        // Each element must also be serializable when the bundle is written.
        ARouter.getInstance().build("/app/FLASH_SNAP_MSG_LIST_ACTIVITY")
                .withSerializable("intentkey_bean", new java.util.ArrayList<>(items))
                .withInt("intentkey_from", from)
                .navigation(context);
    }

    /**
     * Every explicit-intent launch in this class, apart from those that take a request code,
     * passes through here.
     */
    private static void startActivity(Context context, Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when the starting context is not an Activity; an
        // Activity context starts the screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Used by the launches that may return a result: the two publish screens and the work-station
     * picker.
     */
    private static void startActivity(Context context, Intent intent, int requestCode) {
        // A result can come back only to an Activity. From any other context the screen opens
        // normally and the request code is dropped.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            startActivity(context, intent);
        }
    }

    public static void forwardFeed(Context context, NewFeedBean feedBean, int p2) {
        // Sends the whole feed object to the forward screen. The cast throws ClassCastException at
        // runtime if the bean does not implement Serializable.
        ARouter.getInstance().build("/app/forward_feed_activity")
                .withSerializable("intentkey_feedbean", (Serializable) feedBean)
                .navigation(context);
    }

    /**
     * Forwards a work-station feed (type 1 demand, 3 service, 4 Q&A) through the forward screen.
     */
    public static void toForward(Context context, long wsid, long feedId, String title, String content, String selfie, Serializable mediaInfoList, int type) {
        // Builds the forward screen's payload from separate ids, texts and a Serializable media
        // list instead of a feed object.
        ARouter.getInstance().build("/app/forward_feed_activity")
                .withLong("intentkey_wsid", wsid)
                .withLong("intentkey_feedid", feedId)
                .withString("intentkey_title", title)
                .withString("intentkey_content", content)
                .withString("intentkey_selfie", selfie)
                .withSerializable("intentkey_media_list", mediaInfoList)
                .withInt("intentkey_type", type)
                .navigation(context);
    }

    public static void openActivityUrl(Context context, String url) {
        // Every web helper in this class opens NormalWebActivity the same way, with the address
        // under the url extra.
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", url);
        startActivity(context, intent);
    }

    /**
     * 打开相册选图，结果以请求码 1000 回到 onActivityResult
     */
    public static void openAlbum(Activity activity, int maxSelectNum) {
        // A maxSelectNum of 1 or less picks SINGLE mode and anything larger picks MULTIPLE, so 9
        // allows up to nine images; the camera entry is hidden.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineUtils.getImageEngine())
                .maxSelectNum(maxSelectNum)
                .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isCamera(false)
                .forResult(1000);
    }

    /**
     * Same NormalWebActivity launch as openActivityUrl.
     */
    public static void openAppUrl(Context context, String url) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", url);
        startActivity(context, intent);
    }

    /**
     * Opens the expert article route, with the id sent as a long under intentkey_articlevideo_id.
     */
    public static void openArticleDetail(Context context, long articleVideoId) {
        ARouter.getInstance().build("/app/expertno_article_h5_activity")
                .withLong("intentkey_articlevideo_id", articleVideoId)
                .navigation(context);
    }

    /**
     * The result bean travels as a Serializable extra under authentication_result.
     * showAuthenticationResult and toAuthenticationResult start the same screen in the same way.
     */
    public static void openAuthenticationResult(Context context, AuthenticationResultBean authenticationResult) {
        Intent intent = new Intent(context, AuthenticationResultActivity.class);
        intent.putExtra("authentication_result", (Serializable) authenticationResult);
        startActivity(context, intent);
    }

    /**
     * Only the place's store id reaches ClaimDetailsActivity, and a null claimPlace throws before
     * anything starts.
     */
    public static void openClaimPlaceDetail(Context context, MyClaimPlaceBean claimPlace) {
        Intent intent = new Intent(context, ClaimDetailsActivity.class);
        intent.putExtra("claim_storeId", claimPlace.getStoreId());
        startActivity(context, intent);
    }

    /**
     * Sends the numeric status id as text and the expanded flag as 1 or 0.
     */
    public static void openContentDetail(Context context, long statusId, boolean expanded) {
        ARouter.getInstance().build("/app/status_detail_activity")
                .withString("intentkey_status_id", String.valueOf(statusId))
                .withInt("intentkey_expand_state", expanded ? 1 : 0)
                .navigation(context);
    }

    /**
     * Explicit-intent launch of the demand detail screen with feed id, position, from and the
     * expanded flag as 1 or 0; toDemandDetail does the same.
     */
    public static void openDemandDetail(Context context, String feedId, int position, int from, boolean expanded) {
        Intent intent = new Intent(context, WsDemandDetailsActivity.class);
        intent.putExtra("intentkey_feedid", feedId);
        intent.putExtra("intentkey_position", position);
        intent.putExtra("intentkey_from", from);
        intent.putExtra("intentkey_expand_state", expanded ? 1 : 0);
        startActivity(context, intent);
    }

    /**
     * Passes the feed and team beans, both cast to Serializable, with the page type to the flash
     * snap page.
     */
    public static void openFeedDetail(Context context, FsFeedForScreenResponse.FsFeedBean fsFeed, FsTeamBean fsTeam, int type) {
        Intent intent = new Intent(context, FlashSnapPageActivity.class);
        intent.putExtra("intentkey_bean", (Serializable) fsFeed);
        intent.putExtra("intentkey_fsteam_bean", (Serializable) fsTeam);
        intent.putExtra("intentkey_type", type);
        startActivity(context, intent);
    }

    /**
     * Route-based feed detail that sends the same four values as openDemandDetail, the boolean
     * again as 1 or 0.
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
     * Opens the fudou detail route without extras.
     */
    public static void openFudouDetail(Context context, int p1) {
        ARouter.getInstance().build("/app/fudou_detailed_activity")
                .navigation(context);
    }

    /**
     * Same NormalWebActivity launch with the url extra.
     */
    public static void openGoodsUrl(Context context, String url) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", url);
        startActivity(context, intent);
    }

    /**
     * Same NormalWebActivity launch with the url extra.
     */
    public static void openH5(Context context, String url) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", url);
        startActivity(context, intent);
    }

    /**
     * Sends the member bean, cast to Serializable, and the territory id to the invite route.
     */
    public static void openInviteMember(Context context, LordMemberBean lordMember, String territoryId) {
        ARouter.getInstance().build("/app/invite_lord_member_activity")
                .withSerializable("intentkey_lord_member", (Serializable) lordMember)
                .withString("intentkey_territoryid", territoryId)
                .navigation(context);
    }

    /**
     * The tab is not an intent extra. It is stored on DefaultApplication as a WebParamBean whose
     * first field is the tab number as text, and only when the application is of that class.
     */
    public static void openMainTab(Context context, int tab) {
        if (context.getApplicationContext() instanceof DefaultApplication) {
            ((DefaultApplication) context.getApplicationContext()).setWebParam(new WebParamBean(String.valueOf(tab), null, null, null));
        }
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity, finishes the screens above it,
        // and delivers this intent through onNewIntent instead of creating another instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(context, intent);
    }

    /**
     * Opens the personal details route for uid. openUserProfile, openUserProfileDetail, toUserHome
     * and toUserHomepage build the same route with the same single extra.
     */
    public static void openPersonalDetail(Context context, String uid) {
        ARouter.getInstance().build("/app/personal_details_activity")
                .withString("intentkey_uid", uid)
                .navigation(context);
    }

    /**
     * Sends the media list with index and position to the preview screen.
     */
    public static void openPreview(Context context, Serializable mediaInfoList, int index, int position) {
        Intent intent = new Intent(context, CommonMediaDetailActivity.class);
        intent.putExtra("intentkey_media_list", mediaInfoList);
        intent.putExtra("intentkey_index", index);
        intent.putExtra("intentkey_position", position);
        startActivity(context, intent);
    }

    /**
     * Same four extras as openDemandDetail, aimed at the Q&A detail screen; toQaDetail is
     * identical.
     */
    public static void openQaDetail(Context context, String feedId, int position, int from, boolean expanded) {
        Intent intent = new Intent(context, WsQADetailsActivity.class);
        intent.putExtra("intentkey_feedid", feedId);
        intent.putExtra("intentkey_position", position);
        intent.putExtra("intentkey_from", from);
        intent.putExtra("intentkey_expand_state", expanded ? 1 : 0);
        startActivity(context, intent);
    }

    /**
     * Report route carrying the uid alone.
     */
    public static void openReport(Context context, String uid) {
        ARouter.getInstance().build("/app/report_activity")
                .withString("intentkey_uid", uid)
                .navigation(context);
    }

    /**
     * Adds the report type under report_type next to the uid.
     */
    public static void openReport(Context context, String uid, String nickname, int contentId, int reportType, int p5) {
        ARouter.getInstance().build("/app/report_activity")
                .withString("intentkey_uid", uid)
                .withInt("report_type", reportType)
                .navigation(context);
    }

    /**
     * Sends the raw scan text and the parsed bean to the scan result route.
     */
    public static void openScanResult(Context context, String scanResult, ScanInfoBean scanBean) {
        ARouter.getInstance().build("/app/scan_result_activity")
                .withString("intentkey_scan_result", scanResult)
                .withSerializable("intentkey_scan_bean", (Serializable) scanBean)
                .navigation(context);
    }

    /**
     * The target is named by a class string, so a class that cannot be found surfaces only at
     * start time, as ActivityNotFoundException. This overload sends no extras.
     */
    public static void openServiceDetail(Context context, String territoryId, int type, String typeName) {
        Intent intent = new Intent().setClassName(context, "com.lansarix.lord.activity.WsServiceDetailsActivity");
        startActivity(context, intent);
    }

    /**
     * Sends feed id and position to the service details screen; startServiceDetail and the
     * five-argument toServiceDetail do the same.
     */
    public static void openServiceDetail(Context context, String feedId, int position, int from, boolean expanded) {
        Intent intent = new Intent().setClassName(context, "com.lansarix.lord.activity.WsServiceDetailsActivity");
        intent.putExtra("intentkey_feedid", feedId);
        intent.putExtra("intentkey_position", position);
        startActivity(context, intent);
    }

    /**
     * Opens the territory card by territory id.
     */
    public static void openTerritoryDetail(Context context, String territoryId) {
        Intent intent = new Intent(context, TerritoryCardActivity.class);
        intent.putExtra("intentkey_territoryid", territoryId);
        startActivity(context, intent);
    }

    /**
     * Opens the territory card by tile coordinates instead of by id.
     */
    public static void openTerritoryDetail(Context context, int tileX, int tileY, String territoryId, String territoryNo, int from) {
        Intent intent = new Intent(context, TerritoryCardActivity.class);
        intent.putExtra("intentkey_tilex", tileX);
        intent.putExtra("intentkey_tiley", tileY);
        startActivity(context, intent);
    }

    /*领地公告页*/
    public static void toTerritoryNotice(Context context, String territoryId, int tileX, int tileY, String territoryNo) {
        // Territory id, territory number and tile coordinates all travel to the notice route.
        ARouter.getInstance().build("/app/notice_activity")
                .withString("intentkey_territoryid", territoryId)
                .withString("intentkey_territory_no", territoryNo)
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .navigation(context);
    }

    /*领地公示：领地详情页*/
    public static void toTerritoryPublicity(Context context, String territoryId, int tileX, int tileY, String territoryNo) {
        // Sends the same four values as toTerritoryNotice to the territory detail route.
        ARouter.getInstance().build("/app/territory_detail_activity")
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .withString("intentkey_territoryid", territoryId)
                .withString("intentkey_territory_no", territoryNo)
                .navigation(context);
    }

    /*回到首页地图并移动到指定瓦片*/
    public static void openTerritoryMap(Context context, int tileX, int tileY) {
        // Brings MainActivity forward through CLEAR_TOP and SINGLE_TOP before asking its map to
        // move.
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(context, intent);
        // EventBus.post reaches only subscribers registered when it runs, and the start request
        // completes later. The move therefore applies to a MainActivity that is already registered
        // at this point.
        EventBus.getDefault().post(new MoveToTerritoryEvent(tileX, tileY));
    }

    /*从列表进入地图并定位到领地，position 与领地编号随路由带上*/
    public static void openTerritoryMap(Context context, int tileX, int tileY, int position, String territoryNo) {
        // Opens the faker map route with the tile, list position and territory number.
        ARouter.getInstance().build("/app/faker_map_activity")
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .withInt("intentkey_position", position)
                .withString("intentkey_territory_no", territoryNo)
                .navigation(context);
    }

    /*查看领地所在位置*/
    public static void openMapLocation(Context context, int tileX, int tileY) {
        // Delegates to ActivityRouter.openFakerMap with the tile.
        ActivityRouter.openFakerMap(context, tileX, tileY);
    }

    /*领地认证*/
    public static void openTerritoryAuth(Context context, int fromType) {
        // Territory authentication opens the identity authentication screen with the given
        // fromType.
        startIdentityAuthentication(context, fromType);
    }

    /*编辑自己的广告*/
    public static void openAdEdit(Context context, String type) {
        // The ad type travels as a string under intentkey_type.
        ARouter.getInstance().build("/app/place_advertisement_activity")
                .withString("intentkey_type", type)
                .navigation(context);
    }

    /**
     * Same NormalWebActivity launch with the url extra.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", url);
        startActivity(context, intent);
    }

    /**
     * Same personal details route as openPersonalDetail.
     */
    public static void openUserProfile(Context context, String uid) {
        ARouter.getInstance().build("/app/personal_details_activity")
                .withString("intentkey_uid", uid)
                .navigation(context);
    }

    /**
     * Same personal details route as openPersonalDetail.
     */
    public static void openUserProfile(Context context, String uid, int p2) {
        ARouter.getInstance().build("/app/personal_details_activity")
                .withString("intentkey_uid", uid)
                .navigation(context);
    }

    /**
     * Same personal details route as openPersonalDetail.
     */
    public static void openUserProfileDetail(Context context, String uid, int p2, boolean p3) {
        ARouter.getInstance().build("/app/personal_details_activity")
                .withString("intentkey_uid", uid)
                .navigation(context);
    }

    /**
     * Video counterpart of openArticleDetail that also sends the list position.
     */
    public static void openVideoDetail(Context context, long articleVideoId, int position) {
        ARouter.getInstance().build("/app/expertno_video_activity")
                .withLong("intentkey_articlevideo_id", articleVideoId)
                .withInt("intentkey_position", position)
                .navigation(context);
    }

    /**
     * Same NormalWebActivity launch with the url extra.
     */
    public static void openWebPage(Context context, String url) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", url);
        startActivity(context, intent);
    }

    /**
     * Same NormalWebActivity launch with the url extra.
     */
    public static void openWebUrl(Context context, String url) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", url);
        startActivity(context, intent);
    }

    /**
     * Same NormalWebActivity launch with the url extra.
     */
    public static void openWebView(Context context, String url) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", url);
        startActivity(context, intent);
    }

    /**
     * Sends the diamond, coin and balance amounts as strings to the wallet route.
     */
    public static void openWallet(Context context, String diamond, String coin, String balance) {
        ARouter.getInstance().build("/app/my_money_bag_activity")
                .withString("intentkey_money_diamond", diamond)
                .withString("intentkey_moeny_coin", coin)
                .withString("intentkey_money_balance", balance)
                .navigation(context);
    }

    /**
     * Sends only the select-mode flag, under intent_key_b. startWorkStationSelect sends the same
     * flag but can return a result.
     */
    public static void openWorkStation(Context context, String wsid, int position, int from, boolean selectMode) {
        Intent intent = new Intent(context, WorkStationActivity.class);
        intent.putExtra("intent_key_b", selectMode);
        startActivity(context, intent);
    }

    /**
     * The work station info is cast to Serializable and sent under work_station_bean.
     */
    public static void openWorkStationDetail(Context context, WorkStationInfo workStation) {
        Intent intent = new Intent(context, WorkStationDetailsActivity.class);
        intent.putExtra("work_station_bean", (Serializable) workStation);
        startActivity(context, intent);
    }

    /**
     * Same launch as openAuthenticationResult.
     */
    public static void showAuthenticationResult(Context context, AuthenticationResultBean authenticationResult) {
        Intent intent = new Intent(context, AuthenticationResultActivity.class);
        intent.putExtra("authentication_result", (Serializable) authenticationResult);
        startActivity(context, intent);
    }

    /**
     * Opens the purchase success screen without extras.
     */
    public static void startBuyLeadsSuccess(Context context, String leadsWords, String leadsId) {
        Intent intent = new Intent(context, BuyLeadSuccessActivity.class);
        startActivity(context, intent);
    }

    /**
     * Guided variant that passes the lead words, guide type and lead id.
     */
    public static void startBuyLeadsSuccessWithGuide(Context context, String leadsWords, int userGuideType, String leadsId) {
        Intent intent = new Intent(context, BuyLeadsSuccess2Activity.class);
        intent.putExtra("leads_words", leadsWords);
        intent.putExtra("intentkey_user_guide_type", userGuideType);
        intent.putExtra("intentkey_leads_id", leadsId);
        startActivity(context, intent);
    }

    /**
     * Ten extras describe the contract. Keys are matched by exact text, so pice, contractID and
     * priceUnit must keep this spelling.
     */
    public static void startContractAgreement(Context context, String territoryId, String price, int priceUnit, String contractId, int type, int tileX, int tileY, int getContract, int contractType, int contractModel) {
        Intent intent = new Intent(context, ContractAgreementActivity.class);
        intent.putExtra("territoryId", territoryId);
        intent.putExtra("pice", price);
        intent.putExtra("priceUnit", priceUnit);
        intent.putExtra("contractID", contractId);
        intent.putExtra("type", type);
        intent.putExtra("intentkey_tilex", tileX);
        intent.putExtra("intentkey_tiley", tileY);
        intent.putExtra("get_contract", getContract);
        intent.putExtra("contract_type", contractType);
        intent.putExtra("contract_model", contractModel);
        startActivity(context, intent);
    }

    /**
     * The contract completion screen receives its serial number, sign date, type and id.
     */
    public static void startContractFinish(Context context, String contractSn, String signDate, int type, String contractId) {
        Intent intent = new Intent(context, ContractFinishActivity.class);
        intent.putExtra("contractSn", contractSn);
        intent.putExtra("signDate", signDate);
        intent.putExtra("type", type);
        intent.putExtra("contractID", contractId);
        startActivity(context, intent);
    }

    /**
     * Identity authentication screen with the caller's fromType; openTerritoryAuth also ends up
     * here.
     */
    public static void startIdentityAuthentication(Context context, int fromType) {
        Intent intent = new Intent(context, IdentityAuthenticationActivity.class);
        intent.putExtra("fromType", fromType);
        startActivity(context, intent);
    }

    /**
     * Lead detail route with id and levels. toLeadsDetailWithGuide sends the same two extras, and
     * toLeadsDetail sends the id alone.
     */
    public static void startLeadsDetail(Context context, String leadsId, int levels, boolean p3) {
        ARouter.getInstance().build("/app/leads_detail_activity")
                .withString("intentkey_leads_id", leadsId)
                .withInt("intentkey_levels", levels)
                .navigation(context);
    }

    /**
     * Same launch as the five-argument openServiceDetail.
     */
    public static void startServiceDetail(Context context, String feedId, int position, int from, boolean expanded) {
        Intent intent = new Intent().setClassName(context, "com.lansarix.lord.activity.WsServiceDetailsActivity");
        intent.putExtra("intentkey_feedid", feedId);
        intent.putExtra("intentkey_position", position);
        startActivity(context, intent);
    }

    /**
     * Same NormalWebActivity launch with the url extra.
     */
    public static void startWebView(Context context, String url) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", url);
        startActivity(context, intent);
    }

    /**
     * Same launch as openAuthenticationResult.
     */
    public static void toAuthenticationResult(Context context, AuthenticationResultBean authenticationResult) {
        Intent intent = new Intent(context, AuthenticationResultActivity.class);
        intent.putExtra("authentication_result", (Serializable) authenticationResult);
        startActivity(context, intent);
    }

    /**
     * Sends the comment bean with position and type to the comment detail route.
     */
    public static void toCommentDetail(Context context, FeedCommentListBean commentBean, int position, int type, long feedId, NewFeedBean.AiSecretary aiSecretary) {
        ARouter.getInstance().build("/app/comment_detail_activity")
                .withSerializable("intentkey_commentbean", (Serializable) commentBean)
                .withInt("intentkey_position", position)
                .withInt("intentkey_type", type)
                .navigation(context);
    }

    /**
     * Same launch as openDemandDetail.
     */
    public static void toDemandDetail(Context context, String feedId, int position, int from, boolean expanded) {
        Intent intent = new Intent(context, WsDemandDetailsActivity.class);
        intent.putExtra("intentkey_feedid", feedId);
        intent.putExtra("intentkey_position", position);
        intent.putExtra("intentkey_from", from);
        intent.putExtra("intentkey_expand_state", expanded ? 1 : 0);
        startActivity(context, intent);
    }

    /**
     * Opens the address editor with the address bean, cast to Serializable, and the caller's from
     * value.
     */
    public static void toEditShipAddress(Context context, ShipAddressBean shipAddress, int from) {
        Intent intent = new Intent(context, AddShipAddressActivity.class);
        intent.putExtra("intentkey_bean", (Serializable) shipAddress);
        intent.putExtra("intentkey_from", from);
        startActivity(context, intent);
    }

    /**
     * Flash snap page with its type alone; openFeedDetail also adds the feed and team beans.
     */
    public static void toFlashSnapCall(Context context, int type, int tileY) {
        Intent intent = new Intent(context, FlashSnapPageActivity.class);
        intent.putExtra("intentkey_type", type);
        startActivity(context, intent);
    }

    /**
     * Boxed Doubles match the Serializable overload of putExtra rather than the double one, so the
     * values are stored as Serializable extras and null is allowed.
     */
    public static void toFlashSnapByLocation(Context context, Double lat, Double lng) {
        Intent intent = new Intent(context, NearbyFlashSnapActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        startActivity(context, intent);
    }

    /**
     * Flash snap team screen with the team bean cast to Serializable.
     */
    public static void toFlashSnapTeam(Context context, FsTeamBean fsTeam) {
        Intent intent = new Intent(context, FlashSnapTeamActivity.class);
        intent.putExtra("intentkey_fsteam_bean", (Serializable) fsTeam);
        startActivity(context, intent);
    }

    /**
     * Lead detail route with the id alone.
     */
    public static void toLeadsDetail(Context context, String leadsId) {
        ARouter.getInstance().build("/app/leads_detail_activity")
                .withString("intentkey_leads_id", leadsId)
                .navigation(context);
    }

    /**
     * Same two extras as the four-argument startLeadsDetail.
     */
    public static void toLeadsDetailWithGuide(Context context, String leadsId, int levels) {
        ARouter.getInstance().build("/app/leads_detail_activity")
                .withString("intentkey_leads_id", leadsId)
                .withInt("intentkey_levels", levels)
                .navigation(context);
    }

    /**
     * First-level authentication screen, started without extras.
     */
    public static void toLevelOneAuthentication(Context context) {
        Intent intent = new Intent(context, AuthenticationLevelOneActivity.class);
        startActivity(context, intent);
    }

    /**
     * Opens the diamond pay screen with no type extra, while toOtherPay sets one.
     */
    public static void toLevelTwoAuthentication(Context context) {
        Intent intent = new Intent(context, RealPersonAuthenticationDiamondPayActivity.class);
        startActivity(context, intent);
    }

    /** 领主钻支付；type 2 支付成功后进入 openPaySuccess */
    public static void toOtherPay(Context context, int type) {
        // Same screen as toLevelTwoAuthentication plus an int type extra.
        Intent intent = new Intent(context, RealPersonAuthenticationDiamondPayActivity.class);
        intent.putExtra("type", type);
        startActivity(context, intent);
    }

    /** 领主钻支付成功：继续三级认证 */
    public static void openPaySuccess(Context context) {
        // Continues straight to the third authentication level.
        toLevelThreeAuthentication(context);
    }

    /**
     * Opens the third-level start screen without extras.
     */
    public static void toLevelThreeAuthentication(Context context) {
        Intent intent = new Intent(context, LevelThreeAuthenticationStartActivity.class);
        startActivity(context, intent);
    }

    /**
     * The long id is cast to int, so values above 2147483647 wrap: 2147483648 arrives as
     * -2147483648.
     */
    public static void toOrderDetail(Context context, long orderId) {
        ARouter.getInstance().build("/app/order_detail_activity")
                .withInt("intentkey_oid", (int) orderId)
                .navigation(context);
    }

    /**
     * The demand-feed and Q&A-feed overloads put their bean under the same key, so the order
     * screen finds either type in that one extra.
     */
    public static void toPlaceOrder(Context context, int position, NewFeedBean.WorkStationDemandFeed feedBean) {
        Intent intent = new Intent(context, WsServicePlaceOrderActivity.class);
        intent.putExtra("intentkey_position", position);
        intent.putExtra("intentkey_feedbean", (Serializable) feedBean);
        startActivity(context, intent);
    }

    /**
     * Q&A-feed overload; same keys as the demand version.
     */
    public static void toPlaceOrder(Context context, int position, NewFeedBean.WorkStationQAFeed feedBean) {
        Intent intent = new Intent(context, WsServicePlaceOrderActivity.class);
        intent.putExtra("intentkey_position", position);
        intent.putExtra("intentkey_feedbean", (Serializable) feedBean);
        startActivity(context, intent);
    }

    /**
     * Returns its result under requestCode only when started from an Activity.
     */
    public static void toPublishWsContent(Context context, int requestCode, int type, Long workStationId, String name) {
        Intent intent = new Intent(context, WorkStationPublishActivity.class);
        intent.putExtra("intentkey_type", type);
        // A null workStationId is sent as 0.
        intent.putExtra("intentkey_work", workStationId == null ? 0L : workStationId.longValue());
        intent.putExtra("intentkey_name", name);
        startActivity(context, intent, requestCode);
    }

    /**
     * Q&A publish screen, with the same id and name handling as toPublishWsContent but no type
     * extra.
     */
    public static void toPublishWsPost(Context context, int requestCode, Long workStationId, String name) {
        Intent intent = new Intent(context, WorkStationPublishQAActivity.class);
        intent.putExtra("intentkey_work", workStationId == null ? 0L : workStationId.longValue());
        intent.putExtra("intentkey_name", name);
        startActivity(context, intent, requestCode);
    }

    /**
     * Same launch as openQaDetail.
     */
    public static void toQaDetail(Context context, String feedId, int position, int from, boolean expanded) {
        Intent intent = new Intent(context, WsQADetailsActivity.class);
        intent.putExtra("intentkey_feedid", feedId);
        intent.putExtra("intentkey_position", position);
        intent.putExtra("intentkey_from", from);
        intent.putExtra("intentkey_expand_state", expanded ? 1 : 0);
        startActivity(context, intent);
    }

    /**
     * Same extras as the six-argument openReport.
     */
    public static void toReport(Context context, String uid, String nickname, long contentId, int reportType, int p5) {
        ARouter.getInstance().build("/app/report_activity")
                .withString("intentkey_uid", uid)
                .withInt("report_type", reportType)
                .navigation(context);
    }

    /**
     * Opens the search route without extras.
     */
    public static void toSearch(Context context) {
        ARouter.getInstance().build("/app/search_activity")
                .navigation(context);
    }

    /**
     * Same launch as the five-argument openServiceDetail.
     */
    public static void toServiceDetail(Context context, String feedId, int position, int from, boolean expanded) {
        Intent intent = new Intent().setClassName(context, "com.lansarix.lord.activity.WsServiceDetailsActivity");
        intent.putExtra("intentkey_feedid", feedId);
        intent.putExtra("intentkey_position", position);
        startActivity(context, intent);
    }

    public static void toServiceDetail(Context context, WorkManagerBean.WorkManagerData workManagerData) {
        Intent intent = new Intent().setClassName(context, "com.lansarix.lord.activity.WsServiceDetailsActivity");
        // Uses the work manager record's id, converted to text, as the feed id.
        intent.putExtra("intentkey_feedid", String.valueOf(workManagerData.getId()));
        startActivity(context, intent);
    }

    /*嘉宾礼包弹窗页，gift_contents 为礼包图片等动态文案*/
    public static void openGiftDialog(Context context, List<DynamicTxtBean> texts) {
        Intent intent = new Intent().setClassName(context, "com.lansarix.lord.activity.CreatePackage2Activity");
        // Copies texts into an ArrayList so the Serializable putExtra overload accepts it; a null
        // list is sent as a null extra.
        intent.putExtra("gift_contents", texts == null ? null : new ArrayList<>(texts));
        startActivity(context, intent);
    }

    /*工作站banner点击：带分享信息的banner打开分享二维码页*/
    public static void handleBannerClick(Context context, WorkStationBannerBean bean) {
        // A null bean or one without share info returns at once, so only shareable banners open
        // the QR page.
        if (bean == null || bean.getShareInfo() == null) return;
        Intent intent = new Intent().setClassName(context, "com.lansarix.lord.activity.KmsShareQRCodeActivity");
        intent.putExtra("intentkey_bean", bean);
        startActivity(context, intent);
    }

    /*为领地添加成员：带上成员uid、领地id与成员类型*/
    public static void toAddTerritoryMember(Context context, String uid, String territoryId, int type) {
        // Names the screen by a class string, so it is resolved only when the start runs.
        Intent intent = new Intent().setClassName(context, "com.lansarix.lord.activity.AddMemberPhotosActivity");
        intent.putExtra("intentkey_uid", uid);
        intent.putExtra("intentkey_territoryid", territoryId);
        intent.putExtra("intentkey_type", type);
        startActivity(context, intent);
    }

    /**
     * Sends territory id and tile x to the member manage screen; openServiceMemberManage adds tile
     * y and the type.
     */
    public static void toServiceMemberChoose(Context context, String territoryId, int tileX, String name) {
        Intent intent = new Intent(context, TerritoryServiceMemberManageActivity.class);
        intent.putExtra("intentkey_territoryid", territoryId);
        intent.putExtra("intentkey_tilex", tileX);
        startActivity(context, intent);
    }

    public static void toServiceOrderDetail(Context context, String tagId) {
        Intent intent = new Intent(context, WsServiceOrderDetailsActivity.class);
        // Long.parseLong throws NumberFormatException for a null or non-numeric tagId before any
        // screen starts.
        intent.putExtra("intentkey_tag_id", Long.parseLong(tagId));
        startActivity(context, intent);
    }

    /**
     * POI choice screen with type, tile coordinates and territory id.
     */
    public static void toServicePoiChoose(Context context, int type, int tileX, int tileY, String territoryId) {
        Intent intent = new Intent(context, TerritoryServicePoiChooseActivity.class);
        intent.putExtra("intentkey_type", type);
        intent.putExtra("intentkey_tilex", tileX);
        intent.putExtra("intentkey_tiley", tileY);
        intent.putExtra("intentkey_territoryid", territoryId);
        startActivity(context, intent);
    }

    /**
     * Address list with the caller's from value.
     */
    public static void toShipAddressList(Context context, int from) {
        Intent intent = new Intent(context, ShipAddressActivity.class);
        intent.putExtra("intentkey_from", from);
        startActivity(context, intent);
    }

    /**
     * Same personal details route as openPersonalDetail.
     */
    public static void toUserHome(Context context, String uid) {
        ARouter.getInstance().build("/app/personal_details_activity")
                .withString("intentkey_uid", uid)
                .navigation(context);
    }

    /**
     * Same personal details route as openPersonalDetail.
     */
    public static void toUserHomepage(Context context, String uid) {
        ARouter.getInstance().build("/app/personal_details_activity")
                .withString("intentkey_uid", uid)
                .navigation(context);
    }

    /**
     * Trailing zeros are removed before the price becomes text: 100.0 gives 100 and 12.50 gives
     * 12.5, and toPlainString writes 1.0E7 as 10000000. NaN or an infinite price throws
     * NumberFormatException.
     */
    public static void toTerritoryContract(Context context, long territoryId, double price, int priceUnit, String contractId,
                                           int type, int tileX, int tileY, int getContract, int contractType, int contractModel) {
        // The contract page parses the price as an integer, so a whole price is passed without ".0".
        startContractAgreement(context, String.valueOf(territoryId),
                java.math.BigDecimal.valueOf(price).stripTrailingZeros().toPlainString(), priceUnit, contractId,
                type, tileX, tileY, getContract, contractType, contractModel);
    }

    /**
     * Same NormalWebActivity launch with the url extra.
     */
    public static void toWebPage(Context context, String url) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", url);
        startActivity(context, intent);
    }

    /**
     * Same NormalWebActivity launch with the url extra.
     */
    public static void toWebPage(Context context, String url, int p2, boolean p3) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", url);
        startActivity(context, intent);
    }

    /**
     * Opens the work station screen without extras.
     */
    public static void toWorkStationPage(Context context, long wsid, String name) {
        Intent intent = new Intent(context, WorkStationActivity.class);
        startActivity(context, intent);
    }

    // The fund-bonus screen reads a CommunityInfo; the work station's fields carry over by name.
    public static void toWorkStationFundBonus(Context context, WorkStationInfo workStation) {
        // fastjson writes the work station to JSON text and parses it as CommunityInfo. Properties
        // without a same-named counterpart are dropped, and the rest of CommunityInfo keeps its
        // defaults.
        ActivityRouter.openFundBonus(context, com.alibaba.fastjson.JSON.parseObject(
                com.alibaba.fastjson.JSON.toJSONString(workStation), com.lansarix.lord.bean.response.CommunityInfo.class));
    }

    // No screen of this version registers these two paths; ARouter reports the missing route.
    public static void toServicePoiConfirm(Context context, String sid, String territoryId, int type) {
        ARouter.getInstance().build("/app/activity_territory_service_poi_confirm")
                .withString("intentkey_sid", sid)
                .withString("intentkey_territoryid", territoryId)
                .withInt("intentkey_type", type)
                .navigation(context);
    }

    /**
     * Add-place route with type, tile coordinates, territory id and a boolean marking that the
     * request comes from the service flow.
     */
    public static void toAddPlace(Context context, int type, int tileX, int tileY, String territoryId, boolean fromService) {
        ARouter.getInstance().build("/app/add_place_activity")
                .withInt("intentkey_type", type)
                .withInt("intentkey_tilex", tileX)
                .withInt("intentkey_tiley", tileY)
                .withString("intentkey_territoryid", territoryId)
                .withBoolean("intentkey_from_service", fromService)
                .navigation(context);
    }

    // No screen of this version registers the applet paths; ARouter reports the missing route.
    public static void toAppletDetail(Context context, long id) {
        ARouter.getInstance().build("/app/applet_detail_activity")
                .withLong("intentkey_id", id)
                .navigation(context);
    }

    public static void toAppletList(Context context) {
        ARouter.getInstance().build("/app/applet_list_activity").navigation(context);
    }

    /**
     * Opens the work space manager screen by class, without extras.
     */
    public static void toWorkStationManager(Context context) {
        startActivity(context, new Intent(context, com.lansarix.lord.activity.WorkSpaceManageActivity.class));
    }

    /**
     * Sends the select-mode flag and, when started from an Activity, asks for a result under
     * requestCode.
     */
    public static void startWorkStationSelect(Context context, boolean selectMode, int requestCode) {
        Intent intent = new Intent(context, WorkStationActivity.class);
        intent.putExtra("intent_key_b", selectMode);
        startActivity(context, intent, requestCode);
    }
    /*与领主聊天：打开与领主云信账号的单聊*/
    public static void openChat(Context context, List<com.lansarix.lord.bean.ServiceMemberBean> serviceMembers, int tileX, int tileY, String ownerYunchatId, String territoryId) {
        // Starts a NIM UIKit peer-to-peer session addressed to ownerYunchatId.
        com.netease.nim.uikit.api.NimUIKit.startP2PSession(context, ownerYunchatId);
    }

    /*领地服务人员管理：type 为当前身份*/
    public static void openServiceMemberManage(Context context, int tileX, int tileY, String territoryId, int type) {
        // Sends territory id, both tile coordinates and the caller's type to the member manage
        // screen.
        Intent intent = new Intent(context, TerritoryServiceMemberManageActivity.class);
        intent.putExtra("intentkey_territoryid", territoryId);
        intent.putExtra("intentkey_tilex", tileX);
        intent.putExtra("intentkey_tiley", tileY);
        intent.putExtra("intentkey_type", type);
        startActivity(context, intent);
    }
}
