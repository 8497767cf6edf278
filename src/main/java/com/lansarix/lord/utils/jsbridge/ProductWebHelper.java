/*
 * Bridges a product detail web page to native features: shopping-app handoff, chat, sharing,
 * payment, trade-password setup, map view and a rent-ad flow. Entry points that touch the screen
 * check for an attached activity and cast it to ProductDetailH5Activity, and fastjson parses JSON
 * payloads into beans first. The shopping-app handoff picks a launcher by platform code, and each
 * launcher relies on isAppInstalled, which opens the http(s) web fallback itself when the package
 * is absent.
 */
package com.lansarix.lord.utils.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.AdChangeEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.lord.activity.ProductDetailH5Activity;
import com.lansarix.lord.bean.PlatformBean;
import com.lansarix.lord.bean.response.H5SkipMapBean;
import com.lansarix.lord.bean.response.OrderInfo;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.bean.response.RadarShareBean;

import org.greenrobot.eventbus.EventBus;

public class ProductWebHelper extends JsBridge {

    public ProductWebHelper(NormalWebActivity activity) {
        super(activity);
    }

    //h5点击到第三方平台商品详情（淘宝 京东 天猫）
    @JavascriptInterface
    public void openOtherAppURLAction(String json) {
        if (activity == null) return;
        PlatformBean platformBean = JSON.parseObject(json, PlatformBean.class);
        if (platformBean == null) return;
        int platform = platformBean.getPlatform();
        // Codes 1, 2 and 3 choose the launchers; other codes are ignored.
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

    //进入聊天页面
    @JavascriptInterface
    public void chatAction(String chatId) {
        if (activity != null) {
            NimUIKit.startP2PSession(activity, chatId);
        }
    }

    //分享店
    @JavascriptInterface
    public void shareStore(String productInfo, int type) {
        // Store sharing and product sharing both pass the parsed ProductBean and the page's type
        // to the same showShareDialog. The type is not interpreted here.
        if (activity != null && !TextUtils.isEmpty(productInfo)) {
            ProductBean productBean = JSON.parseObject(productInfo, ProductBean.class);
            ((ProductDetailH5Activity) activity).showShareDialog(productBean, type);
        }

    }

    //h5 商品提交支付
    @JavascriptInterface
    public void payAction(String orderInfo) {
        // Parsing comes before the activity check, so a null bean, as fastjson returns for empty
        // input, skips payment.
        OrderInfo orderInfoBean = JSON.parseObject(orderInfo, OrderInfo.class);
        if (activity != null && orderInfoBean != null) {
            ((ProductDetailH5Activity) activity).pay(orderInfoBean);
        }
    }

    @JavascriptInterface
    public void claimShop() {

    }

    @JavascriptInterface
    public void shopEdit() {

    }

    //分享
    @JavascriptInterface
    public void shareProduct(String productInfo, int type) {
        Log.e("h5 product share info", productInfo);
        if (activity != null && !TextUtils.isEmpty(productInfo)) {
            ProductBean productBean = JSON.parseObject(productInfo, ProductBean.class);
            ((ProductDetailH5Activity) activity).showShareDialog(productBean, type);
        }
    }

    //点击交易密码
    @JavascriptInterface
    public void password() {
        if (activity != null) {
            ActivityRouter.navigateToPath((Context) activity, "/app/setup_capital_pwd_activity");
        }
    }

    //支付密码设置状态
    @JavascriptInterface
    public int phase() {
        // Returns selectCapitalPwd's value unchanged to the page as the password-setup status.
        return UserManager.selectCapitalPwd();
    }

    //h5点击跳转到地图
    @JavascriptInterface
    public void toStoreLocation(String json) {
        if (activity != null && !TextUtils.isEmpty(json)) {
            H5SkipMapBean mapData = JSON.parseObject(json, H5SkipMapBean.class);
            if (mapData == null) return;
            // A zoom of 0 becomes 16 before openLocation, so {"zoom":0} opens at 16 and
            // {"zoom":12} keeps 12.
            if (mapData.getZoom() == 0) {
                mapData.setZoom(16);
            }
            ((ProductDetailH5Activity) activity).openLocation(mapData);
        }
    }

    /**
     * 商品详情H5js调toAppShareAction方法分享页面
     */
    @JavascriptInterface
    public void toAppShareAction(String json) {
        if (activity != null && !TextUtils.isEmpty(json)) {
            RadarShareBean shareBean = JSON.parseObject(json, RadarShareBean.class);
            ((ProductDetailH5Activity) activity).onShare(shareBean);
        }
    }

    //领租广告成功调用方法
    @JavascriptInterface
    public void payRentAdSuccess(String json) {
        // The AdChangeEvent with code 2 is posted first, so subscribers hear of it even without an
        // attached activity. The activity is then closed.
        EventBus.getDefault().post(new AdChangeEvent(2));
        if (activity != null) {
            activity.finish();
        }
    }

    //获取租广告参数
    @JavascriptInterface
    public String fetchRentAdArgs() {
        // Without an activity, an empty string is returned rather than null.
        if (activity != null) {
            return ((ProductDetailH5Activity) activity).configureWebView();
        }
        return "";
    }

    /**
     * After a positive install check, it embeds the product id as skuId in the deep link's inline
     * JSON params, so id 7 gives "skuId":"7". It then launches with NEW_TASK. When the package is
     * missing, the fallback has already run.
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
     * Same pattern, with the product id as the scheme URI's id query parameter.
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
     * Only http or https URLs, compared case-insensitively, are opened as a browsable VIEW intent.
     * Empty text, a null scheme from a relative URL, or any other scheme returns without
     * launching.
     */
    public void openPlatformUrl(PlatformBean platformBean) {
        String url = platformBean.getPlatform_url();
        if (TextUtils.isEmpty(url)) return;
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        activity.startActivity(intent);
    }

    /**
     * 启动天猫应用
     */
    public void openTmall(PlatformBean platformBean) {
        // The product id fills both itemId and id, so 42 gives itemId=42&id=42.
        if (isAppInstalled("com.tmall.wireless", platformBean)) {
            long productId = platformBean.getProduct_id();
            String TMALL_INFO = "tmall://page.tm/itemDetail?itemId=" + productId + "&id=" + productId;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(TMALL_INFO));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * Returns true only if PackageManager finds the package. When the lookup fails, it opens the
     * bean's web fallback before returning false. A null or empty package name returns false with
     * no fallback, so launchers need only handle true.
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
