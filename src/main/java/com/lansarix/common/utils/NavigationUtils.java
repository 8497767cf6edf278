package com.lansarix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lansarix.lord.activity.ShipAddressActivity;
import com.lansarix.lord.bean.WorkManagerBean;
import com.lansarix.lord.bean.response.FsFeedForScreenResponse;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.beans.common.AuthenticationResultBean;
import com.lansarix.lord.activity.AddShipAddressActivity;
import com.lansarix.lord.activity.AuthenticationLevelOneActivity;
import com.lansarix.lord.activity.AuthenticationResultActivity;
import com.lansarix.lord.activity.BuyLeadSuccessActivity;
import com.lansarix.lord.activity.BuyLeadsSuccess2Activity;
import com.lansarix.lord.activity.ClaimDetailsActivity;
import com.lansarix.lord.activity.ContractAgreementActivity;
import com.lansarix.lord.activity.ContractFinishActivity;
import com.lansarix.lord.activity.FlashSnapPageActivity;
import com.lansarix.lord.activity.FlashSnapTeamActivity;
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

/**
 * 页面跳转（新版页面）：有路由的页面走 ARouter，其余用显式 Intent
 */
public class NavigationUtils {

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

    public static void forwardFeed(Context context, NewFeedBean p1, int p2) {
        ARouter.getInstance().build("/app/forward_feed_activity")
                .withSerializable("intentkey_feedbean", (Serializable) p1)
                .navigation(context);
    }

    public static void openActivityUrl(Context context, String p1) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", p1);
        startActivity(context, intent);
    }

    public static void openAppUrl(Context context, String p1) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", p1);
        startActivity(context, intent);
    }

    public static void openArticleDetail(Context context, long p1) {
        ARouter.getInstance().build("/app/expertno_article_h5_activity")
                .withLong("intentkey_articlevideo_id", p1)
                .navigation(context);
    }

    public static void openAuthenticationResult(Context context, AuthenticationResultBean p1) {
        Intent intent = new Intent(context, AuthenticationResultActivity.class);
        intent.putExtra("authentication_result", (Serializable) p1);
        startActivity(context, intent);
    }

    public static void openClaimPlaceDetail(Context context, MyClaimPlaceBean p1) {
        Intent intent = new Intent(context, ClaimDetailsActivity.class);
        startActivity(context, intent);
    }

    public static void openDemandDetail(Context context, String p1, int p2, int p3, boolean p4) {
        Intent intent = new Intent(context, WsDemandDetailsActivity.class);
        intent.putExtra("intentkey_feedid", p1);
        intent.putExtra("intentkey_position", p2);
        intent.putExtra("intentkey_expand_state", p3);
        startActivity(context, intent);
    }

    public static void openFeedDetail(Context context, FsFeedForScreenResponse.FsFeedBean p1, FsTeamBean p2, int p3) {
        ARouter.getInstance().build("/app/feed_detail_activity")
                .withInt("intentkey_position", p3)
                .navigation(context);
    }

    public static void openFeedDetail(Context context, String p1, int p2, int p3, boolean p4) {
        ARouter.getInstance().build("/app/feed_detail_activity")
                .withString("intentkey_feedid", p1)
                .withInt("intentkey_position", p2)
                .withInt("intentkey_expand_state", p3)
                .navigation(context);
    }

    public static void openFudouDetail(Context context, int p1) {
        ARouter.getInstance().build("/app/fudou_detailed_activity")
                .navigation(context);
    }

    public static void openGoodsUrl(Context context, String p1) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", p1);
        startActivity(context, intent);
    }

    public static void openH5(Context context, String p1) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", p1);
        startActivity(context, intent);
    }

    public static void openInviteMember(Context context, LordMemberBean p1, String p2) {
        ARouter.getInstance().build("/app/invite_lord_member_activity")
                .withSerializable("intentkey_lord_member", (Serializable) p1)
                .withString("intentkey_territoryid", p2)
                .navigation(context);
    }

    public static void openPersonalDetail(Context context, String p1) {
        ARouter.getInstance().build("/app/personal_details_activity")
                .withString("intentkey_uid", p1)
                .navigation(context);
    }

    public static void openPreview(Context context, Serializable p1, int p2, int p3) {
        Intent intent = new Intent(context, CommonMediaDetailActivity.class);
        intent.putExtra("intentkey_media_list", (Serializable) p1);
        intent.putExtra("intentkey_index", p2);
        intent.putExtra("intentkey_position", p3);
        startActivity(context, intent);
    }

    public static void openQaDetail(Context context, String p1, int p2, int p3, boolean p4) {
        Intent intent = new Intent(context, WsQADetailsActivity.class);
        intent.putExtra("intentkey_feedid", p1);
        intent.putExtra("intentkey_position", p2);
        intent.putExtra("intentkey_expand_state", p3);
        startActivity(context, intent);
    }

    public static void openReport(Context context, String p1) {
        ARouter.getInstance().build("/app/report_activity")
                .withString("intentkey_uid", p1)
                .navigation(context);
    }

    public static void openReport(Context context, String p1, String p2, int p3, int p4, int p5) {
        ARouter.getInstance().build("/app/report_activity")
                .withString("intentkey_uid", p1)
                .withInt("report_type", p3)
                .navigation(context);
    }

    public static void openScanResult(Context context, String p1, ScanInfoBean p2) {
        ARouter.getInstance().build("/app/scan_result_activity")
                .withString("intentkey_scan_result", p1)
                .withSerializable("intentkey_scan_bean", (Serializable) p2)
                .navigation(context);
    }

    public static void openServiceDetail(Context context, String p1, int p2, String p3) {
        Intent intent = new Intent().setClassName(context, "com.lansarix.lord.activity.WsServiceDetailsActivity");
        startActivity(context, intent);
    }

    public static void openServiceDetail(Context context, String p1, int p2, int p3, boolean p4) {
        Intent intent = new Intent().setClassName(context, "com.lansarix.lord.activity.WsServiceDetailsActivity");
        startActivity(context, intent);
    }

    public static void openTerritoryDetail(Context context, String p1) {
        Intent intent = new Intent(context, TerritoryCardActivity.class);
        startActivity(context, intent);
    }

    public static void openTerritoryDetail(Context context, int p1, int p2, String p3, String p4, int p5) {
        Intent intent = new Intent(context, TerritoryCardActivity.class);
        intent.putExtra("intentkey_tilex", p1);
        intent.putExtra("intentkey_tiley", p2);
        startActivity(context, intent);
    }

    public static void openUrl(Context context, String p1) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", p1);
        startActivity(context, intent);
    }

    public static void openUserProfile(Context context, String p1) {
        ARouter.getInstance().build("/app/personal_details_activity")
                .withString("intentkey_uid", p1)
                .navigation(context);
    }

    public static void openUserProfile(Context context, String p1, int p2) {
        ARouter.getInstance().build("/app/personal_details_activity")
                .withString("intentkey_uid", p1)
                .navigation(context);
    }

    public static void openUserProfileDetail(Context context, String p1, int p2, boolean p3) {
        ARouter.getInstance().build("/app/personal_details_activity")
                .withString("intentkey_uid", p1)
                .navigation(context);
    }

    public static void openVideoDetail(Context context, long p1, int p2) {
        ARouter.getInstance().build("/app/expertno_video_activity")
                .withLong("intentkey_articlevideo_id", p1)
                .withInt("intentkey_position", p2)
                .navigation(context);
    }

    public static void openWebPage(Context context, String p1) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", p1);
        startActivity(context, intent);
    }

    public static void openWebUrl(Context context, String p1) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", p1);
        startActivity(context, intent);
    }

    public static void openWebView(Context context, String p1) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", p1);
        startActivity(context, intent);
    }

    public static void openWorkStation(Context context, String p1, int p2, int p3, boolean p4) {
        Intent intent = new Intent(context, WorkStationActivity.class);
        intent.putExtra("intent_key_b", p4);
        startActivity(context, intent);
    }

    public static void openWorkStationDetail(Context context, WorkStationInfo p1) {
        Intent intent = new Intent(context, WorkStationDetailsActivity.class);
        intent.putExtra("work_station_bean", (Serializable) p1);
        startActivity(context, intent);
    }

    public static void showAuthenticationResult(Context context, AuthenticationResultBean p1) {
        Intent intent = new Intent(context, AuthenticationResultActivity.class);
        intent.putExtra("authentication_result", (Serializable) p1);
        startActivity(context, intent);
    }

    public static void startBuyLeadsSuccess(Context context, String p1, String p2) {
        Intent intent = new Intent(context, BuyLeadSuccessActivity.class);
        startActivity(context, intent);
    }

    public static void startBuyLeadsSuccessWithGuide(Context context, String p1, int p2, String p3) {
        Intent intent = new Intent(context, BuyLeadsSuccess2Activity.class);
        intent.putExtra("leads_words", p1);
        intent.putExtra("intentkey_user_guide_type", p2);
        intent.putExtra("intentkey_leads_id", p3);
        startActivity(context, intent);
    }

    public static void startContractAgreement(Context context, String p1, String p2, int p3, String p4, int p5, int p6, int p7, int p8, int p9, int p10) {
        Intent intent = new Intent(context, ContractAgreementActivity.class);
        intent.putExtra("territoryId", p1);
        intent.putExtra("contractID", p2);
        intent.putExtra("priceUnit", p3);
        intent.putExtra("pice", p4);
        intent.putExtra("type", p5);
        intent.putExtra("intentkey_tilex", p6);
        intent.putExtra("intentkey_tiley", p7);
        intent.putExtra("get_contract", p8);
        intent.putExtra("contract_type", p9);
        intent.putExtra("contract_model", p10);
        startActivity(context, intent);
    }

    public static void startContractFinish(Context context, String p1, String p2, int p3, String p4) {
        Intent intent = new Intent(context, ContractFinishActivity.class);
        intent.putExtra("contractSn", p1);
        intent.putExtra("signDate", p2);
        intent.putExtra("type", p3);
        intent.putExtra("contractID", p4);
        startActivity(context, intent);
    }

    public static void startIdentityAuthentication(Context context, int p1) {
        Intent intent = new Intent(context, IdentityAuthenticationActivity.class);
        intent.putExtra("fromType", p1);
        startActivity(context, intent);
    }

    public static void startLeadsDetail(Context context, String p1, int p2, boolean p3) {
        ARouter.getInstance().build("/app/leads_detail_activity")
                .withString("intentkey_leads_id", p1)
                .withInt("intentkey_levels", p2)
                .navigation(context);
    }

    public static void startServiceDetail(Context context, String p1, int p2, int p3, boolean p4) {
        Intent intent = new Intent().setClassName(context, "com.lansarix.lord.activity.WsServiceDetailsActivity");
        startActivity(context, intent);
    }

    public static void startWebView(Context context, String p1) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", p1);
        startActivity(context, intent);
    }

    public static void toAuthenticationResult(Context context, AuthenticationResultBean p1) {
        Intent intent = new Intent(context, AuthenticationResultActivity.class);
        intent.putExtra("authentication_result", (Serializable) p1);
        startActivity(context, intent);
    }

    public static void toCommentDetail(Context context, FeedCommentListBean p1, int p2, int p3, long p4, NewFeedBean.AiSecretary p5) {
        ARouter.getInstance().build("/app/comment_detail_activity")
                .withSerializable("intentkey_commentbean", (Serializable) p1)
                .withInt("intentkey_position", p2)
                .withInt("intentkey_type", p3)
                .navigation(context);
    }

    public static void toDemandDetail(Context context, String p1, int p2, int p3, boolean p4) {
        Intent intent = new Intent(context, WsDemandDetailsActivity.class);
        intent.putExtra("intentkey_feedid", p1);
        intent.putExtra("intentkey_position", p2);
        intent.putExtra("intentkey_expand_state", p3);
        startActivity(context, intent);
    }

    public static void toEditShipAddress(Context context, ShipAddressBean p1, int p2) {
        Intent intent = new Intent(context, AddShipAddressActivity.class);
        intent.putExtra("intentkey_bean", (Serializable) p1);
        intent.putExtra("intentkey_from", p2);
        startActivity(context, intent);
    }

    public static void toFlashSnapCall(Context context, int p1, int p2) {
        Intent intent = new Intent(context, FlashSnapPageActivity.class);
        intent.putExtra("intentkey_type", p1);
        startActivity(context, intent);
    }

    public static void toFlashSnapTeam(Context context, FsTeamBean p1) {
        Intent intent = new Intent(context, FlashSnapTeamActivity.class);
        intent.putExtra("intentkey_fsteam_bean", (Serializable) p1);
        startActivity(context, intent);
    }

    public static void toLeadsDetail(Context context, String p1) {
        ARouter.getInstance().build("/app/leads_detail_activity")
                .withString("intentkey_leads_id", p1)
                .navigation(context);
    }

    public static void toLeadsDetailWithGuide(Context context, String p1, int p2) {
        ARouter.getInstance().build("/app/leads_detail_activity")
                .withString("intentkey_leads_id", p1)
                .withInt("intentkey_levels", p2)
                .navigation(context);
    }

    public static void toLevelOneAuthentication(Context context) {
        Intent intent = new Intent(context, AuthenticationLevelOneActivity.class);
        startActivity(context, intent);
    }

    public static void toLevelThreeAuthentication(Context context) {
        Intent intent = new Intent(context, LevelThreeAuthenticationStartActivity.class);
        startActivity(context, intent);
    }

    public static void toOrderDetail(Context context, long p1) {
        ARouter.getInstance().build("/app/order_detail_activity")
                .withInt("intentkey_oid", (int) p1)
                .navigation(context);
    }

    public static void toPlaceOrder(Context context, int p1, NewFeedBean.WorkStationDemandFeed p2) {
        Intent intent = new Intent(context, WsServicePlaceOrderActivity.class);
        intent.putExtra("intentkey_position", p1);
        intent.putExtra("intentkey_feedbean", (Serializable) p2);
        startActivity(context, intent);
    }

    public static void toPlaceOrder(Context context, int p1, NewFeedBean.WorkStationQAFeed p2) {
        Intent intent = new Intent(context, WsServicePlaceOrderActivity.class);
        intent.putExtra("intentkey_position", p1);
        intent.putExtra("intentkey_feedbean", (Serializable) p2);
        startActivity(context, intent);
    }

    public static void toPublishWsContent(Context context, int p1, int p2, Long p3, String p4) {
        Intent intent = new Intent(context, WorkStationPublishActivity.class);
        intent.putExtra("intentkey_type", p1);
        intent.putExtra("intentkey_work", (long) p2);
        intent.putExtra("intentkey_name", p4);
        startActivity(context, intent);
    }

    public static void toPublishWsPost(Context context, int p1, Long p2, String p3) {
        Intent intent = new Intent(context, WorkStationPublishQAActivity.class);
        intent.putExtra("intentkey_work", (long) p1);
        intent.putExtra("intentkey_name", p3);
        startActivity(context, intent);
    }

    public static void toQaDetail(Context context, String p1, int p2, int p3, boolean p4) {
        Intent intent = new Intent(context, WsQADetailsActivity.class);
        intent.putExtra("intentkey_feedid", p1);
        intent.putExtra("intentkey_position", p2);
        intent.putExtra("intentkey_expand_state", p3);
        startActivity(context, intent);
    }

    public static void toReport(Context context, String p1, String p2, long p3, int p4, int p5) {
        ARouter.getInstance().build("/app/report_activity")
                .withString("intentkey_uid", p1)
                .withInt("report_type", (int) p3)
                .navigation(context);
    }

    public static void toSearch(Context context) {
        ARouter.getInstance().build("/app/search_activity")
                .navigation(context);
    }

    public static void toServiceDetail(Context context, String p1, int p2, int p3, boolean p4) {
        Intent intent = new Intent().setClassName(context, "com.lansarix.lord.activity.WsServiceDetailsActivity");
        startActivity(context, intent);
    }

    public static void toServiceDetail(Context context, WorkManagerBean.WorkManagerData p1) {
        Intent intent = new Intent().setClassName(context, "com.lansarix.lord.activity.WsServiceDetailsActivity");
        startActivity(context, intent);
    }

    public static void toServiceMemberChoose(Context context, String p1, int p2, String p3) {
        Intent intent = new Intent(context, TerritoryServiceMemberManageActivity.class);
        intent.putExtra("intentkey_territoryid", p1);
        intent.putExtra("intentkey_tilex", p2);
        startActivity(context, intent);
    }

    public static void toServiceOrderDetail(Context context, String p1) {
        Intent intent = new Intent(context, WsServiceOrderDetailsActivity.class);
        startActivity(context, intent);
    }

    public static void toServicePoiChoose(Context context, int p1, int p2, int p3, String p4) {
        Intent intent = new Intent(context, TerritoryServicePoiChooseActivity.class);
        intent.putExtra("intentkey_type", p1);
        intent.putExtra("intentkey_tilex", p2);
        intent.putExtra("intentkey_tiley", p3);
        intent.putExtra("intentkey_territoryid", p4);
        startActivity(context, intent);
    }

    public static void toShipAddressList(Context context, int p1) {
        Intent intent = new Intent(context, ShipAddressActivity.class);
        startActivity(context, intent);
    }

    public static void toUserHome(Context context, String p1) {
        ARouter.getInstance().build("/app/personal_details_activity")
                .withString("intentkey_uid", p1)
                .navigation(context);
    }

    public static void toUserHomepage(Context context, String p1) {
        ARouter.getInstance().build("/app/personal_details_activity")
                .withString("intentkey_uid", p1)
                .navigation(context);
    }

    public static void toWebPage(Context context, String p1) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", p1);
        startActivity(context, intent);
    }

    public static void toWebPage(Context context, String p1, int p2, boolean p3) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra("url", p1);
        startActivity(context, intent);
    }

    public static void toWorkStationPage(Context context, long p1, String p2) {
        Intent intent = new Intent(context, WorkStationActivity.class);
        startActivity(context, intent);
    }
}
