/*
 * Bridges a recommendation-detail web page to native features: opening a product in an installed
 * shopping app or on its web page, starting chats, sharing, opening profiles, maps and
 * service-radius views, and broadcasting a refresh event. Most entry points check for an attached
 * activity and a non-empty payload, parse JSON with fastjson, and call the hosting activity, which
 * the casting methods require to be a RecommendDetailH5Activity. Product links go through
 * openOtherAppURLAction, which picks a launcher by platform code. Each launcher first asks
 * isAppInstalled, and that check itself opens the http(s) fallback page when the package is
 * missing.
 */
package com.lansarix.lord.utils.jsbridge;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.lord.activity.RecommendDetailH5Activity;
import com.lansarix.lord.bean.PlatformBean;
import com.lansarix.lord.bean.response.H5SkipMapBean;
import com.lansarix.lord.bean.response.RadarShareBean;
import com.lansarix.lord.bean.response.ServiceLocationH5Bean;
import com.lansarix.lord.bean.response.WebRefreshBean;
import com.lansarix.lord.event.RecommendRefreshEvent;

import org.greenrobot.eventbus.EventBus;

public class JsBridgeWebClient extends JsBridge {

    public JsBridgeWebClient(NormalWebActivity activity) {
        super(activity);
    }

    //h5点击到第三方平台商品详情（淘宝 京东 天猫）
    @JavascriptInterface
    public void openOtherAppURLAction(String json) {
        if (activity == null) return;
        PlatformBean platformBean = JSON.parseObject(json, PlatformBean.class);
        if (platformBean == null) return;
        int platform = platformBean.getPlatform();
        // Codes 1, 2 and 3 select the three launchers, each with its own package and URI scheme.
        // Any other code falls through and does nothing.
        switch (platform) {
            case 2://淘宝
                openTaobao(platformBean);
                break;
            case 1://京东
                openJingdong(platformBean);
                break;
            case 3://天猫
                openTmall(platformBean);
                break;
        }
    }

    //进入聊天
    @JavascriptInterface
    public void chatAction(String chatId) {
        if (activity != null) {
            NimUIKit.startP2PSession(activity, chatId);
        }
    }

    //推荐详情H5js调用方法分享页面
    @JavascriptInterface
    public void toAppShareAction(String json) {
        if (activity != null && !TextUtils.isEmpty(json)) {
            RadarShareBean shareBean = JSON.parseObject(json, RadarShareBean.class);
            ((RecommendDetailH5Activity) activity).onShare(shareBean);
        }
    }

    //打开用户的个人页面
    @JavascriptInterface
    public void goPersonalProductsHTMLAction(String userId) {
        if (activity != null && !TextUtils.isEmpty(userId)) {
            ActivityRouter.openPersonalDetailsByUid(activity, userId);
        }
    }

    //h5 点击跳转到地图
    @JavascriptInterface
    public void toStoreLocation(String json) {
        if (activity != null && !TextUtils.isEmpty(json)) {
            H5SkipMapBean mapData = JSON.parseObject(json, H5SkipMapBean.class);
            if (mapData == null) return;
            // A zoom equal to 0 is replaced with 16. For example, {"zoom":0} reaches
            // moveToLocation with zoom 16, while {"zoom":12} keeps 12.
            if (mapData.getZoom() == 0) {
                mapData.setZoom(16);
            }
            ((RecommendDetailH5Activity) activity).moveToLocation(mapData);
        }
    }

    /**
     * h5 页面跳转到店铺详情页面
     */
    @JavascriptInterface
    public void toAppWebVCAction(String json) {
        if (activity != null && !TextUtils.isEmpty(json)) {
            // The JSON string goes to ActivityRouter's recommend-detail opener without being
            // parsed.
            ActivityRouter.openRecommendDetailH5(activity, json);
        }
    }

    /**
     * 领地上去模式：展示主营类目列表点击后进入整个半径的服务范围
     */
    @JavascriptInterface
    public void showServiceLocation(String data) {
        if (activity != null && !TextUtils.isEmpty(data)) {
            ServiceLocationH5Bean mapData = JSON.parseObject(data, ServiceLocationH5Bean.class);
            if (mapData == null) return;
            ((RecommendDetailH5Activity) activity).openServiceRadius(mapData);
        }
    }

    //添加/取消商品后通知刷新推荐数据
    @JavascriptInterface
    public void webCallbackRefreshAction(String data) {
        Log.e("RecommendDetailJSHelper", "webCallbackRefreshAction: " + data);
        // Unlike the other entry points, this one needs no attached activity, because it only
        // posts an event.
        if (TextUtils.isEmpty(data)) return;
        WebRefreshBean webRefreshBean = JSON.parseObject(data, WebRefreshBean.class);
        if (webRefreshBean == null) return;
        // The payload must carry a data object; its recommend id, count and cancel flag are copied
        // into the event below.
        WebRefreshBean.WebRefreshData refreshData = webRefreshBean.getData();
        //发送通知更新数据
        RecommendRefreshEvent event = new RecommendRefreshEvent(2);
        event.setRecommendId(refreshData.getRecommendId());
        event.setRecommendCount(refreshData.getRecommendCount());
        event.setIsCancel(refreshData.getIsCancel());
        EventBus.getDefault().post(event);
    }

    /**
     * Runs only when the package is installed. It builds a deep link whose params embed the
     * product id as skuId inside inline JSON, so id 123 gives "skuId":"123". It then launches with
     * NEW_TASK. A missing package has already triggered the web fallback inside isAppInstalled.
     */
    public void openJingdong(PlatformBean platformBean) {
        if (isAppInstalled("com.jingdong.app.mall", platformBean)) {
            String jinDongUrl = "openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"productDetail\",\"skuId\":\"" + platformBean.getProduct_id() + "\",\"sourceType\":\"JSHOP_SOURCE_TYPE\",\"sourceValue\":\"JSHOP_SOURCE_VALUE\"}";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jinDongUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * Same pattern, with the product id as the id query parameter of a scheme URI.
     */
    public void openTaobao(PlatformBean platformBean) {
        if (isAppInstalled("com.taobao.taobao", platformBean)) {
            String TAOBAO_INFO = "taobao://item.taobao.com/item.htm?id=" + platformBean.getProduct_id();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(TAOBAO_INFO));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }

    }

    /**
     * Opens the bean's platform_url as a browsable VIEW intent, but only for http or https,
     * compared case-insensitively. Empty URLs and every other scheme are ignored. No NEW_TASK flag
     * is added here.
     */
    public void openPlatformUrl(PlatformBean platformBean) {
        String url = platformBean.getPlatform_url();
        if (TextUtils.isEmpty(url)) return;
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // getScheme returns null for a relative URL, and equalsIgnoreCase(null) is false, so such
        // URLs are rejected as well.
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        activity.startActivity(intent);
    }

    /**
     * 启动天猫应用
     */
    public void openTmall(PlatformBean platformBean) {
        // The product id is sent twice, so 42 gives itemDetail?itemId=42&id=42.
        if (isAppInstalled("com.tmall.wireless", platformBean)) {
            long productId = platformBean.getProduct_id();
            String TMALL_INFO = "tmall://page.tm/itemDetail?itemId=" + productId + "&id=" + productId;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(TMALL_INFO));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * Returns true only when PackageManager finds the package. When the lookup fails, it opens the
     * bean's web page through openPlatformUrl before returning false, so callers only act on true.
     * A null or empty package name returns false with no fallback.
     */
    public boolean isAppInstalled(String uri, PlatformBean platformBean) {
        if (uri != null && !"".equals(uri)) {
            try {
                activity.getPackageManager().getApplicationInfo(uri, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed: fall back to the platform's web page
            }
            openPlatformUrl(platformBean);
            return false;
        }
        return false;
    }
}
