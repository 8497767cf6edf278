/*
 * Connects the radar web page to its hosting activity and to EventBus. publicShare and
 * toAppShareAction parse share JSON the same way and reach the same onShare, while map JSON is
 * parsed and passed to moveToLocation. The entry points that carry no data only post a SignInEvent
 * with a code from 1 to 5, and only when an activity is attached; the codes are not interpreted
 * here.
 */
package com.lansarix.lord.utils.jsbridge;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.lord.activity.MainRadarWebActivity;
import com.lansarix.lord.bean.response.H5SkipMapBean;
import com.lansarix.lord.bean.response.RadarShareBean;
import com.lansarix.lord.event.SignInEvent;

import org.greenrobot.eventbus.EventBus;

public class RadarWebBridge extends JsBridge {

    public RadarWebBridge(NormalWebActivity activity) {
        super(activity);
    }

    @JavascriptInterface
    public void goBulkOccupation() {
        if (activity != null) {
            ((MainRadarWebActivity) activity).configureWebView();
        }
    }

    @JavascriptInterface
    public void publicShare(String json) {
        if (activity != null && !TextUtils.isEmpty(json)) {
            RadarShareBean shareBean = JSON.parseObject(json, RadarShareBean.class);
            ((MainRadarWebActivity) activity).onShare(shareBean);
        }
    }

    //分享内容
    @JavascriptInterface
    public void toAppShareAction(String shareInfo) {
        if (activity != null && !TextUtils.isEmpty(shareInfo)) {
            RadarShareBean shareBean = JSON.parseObject(shareInfo, RadarShareBean.class);
            ((MainRadarWebActivity) activity).onShare(shareBean);
        }
    }

    @JavascriptInterface
    public void toInviteFriendsH5Action() {
        if (activity != null) {
            // Codes used in this class: 5 here, then 2, 1, 3 and 4 in the entry points below.
            // Subscribers tell the requests apart only by that number.
            SignInEvent event = new SignInEvent(5);
            EventBus.getDefault().post(event);
        }
    }

    @JavascriptInterface
    public void toJumpInMapAction(String shareInfo) {
        if (activity != null && !TextUtils.isEmpty(shareInfo)) {
            // No default zoom is applied here, unlike the product and recommendation bridges, so
            // the page's value goes through as parsed.
            H5SkipMapBean skipMapBean = JSON.parseObject(shareInfo, H5SkipMapBean.class);
            ((MainRadarWebActivity) activity).moveToLocation(skipMapBean);
        }
    }

    @JavascriptInterface
    public void toNewRecommentListToShareAction() {
        if (activity != null) {
            SignInEvent event = new SignInEvent(2);
            EventBus.getDefault().post(event);
        }
    }

    @JavascriptInterface
    public void toPublishRecomentAction() {
        if (activity != null) {
            SignInEvent event = new SignInEvent(1);
            EventBus.getDefault().post(event);
        }
    }

    @JavascriptInterface
    public void toPublishVisitAction() {
        if (activity != null) {
            SignInEvent event = new SignInEvent(3);
            EventBus.getDefault().post(event);
        }
    }

    //发布领地故事
    @JavascriptInterface
    public void toTerritoryPublishStoryH5Action() {
        if (activity != null) {
            SignInEvent event = new SignInEvent(4);
            EventBus.getDefault().post(event);
        }
    }

}
