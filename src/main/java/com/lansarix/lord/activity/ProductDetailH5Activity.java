/*
 * Hosts the product detail web page in a web activity without a top bar, and gives it native
 * payment, sharing and map-jump actions. pay picks Alipay or WeChat from the order. Alipay runs on
 * a worker thread and hands its result map to payHandler on the main thread. WeChat's outcome
 * arrives later as a WechatPayEvent on the main thread. Most outcomes reach the page through
 * notifyPayStatus, which calls the page's getPayStatus with 1 for success, 2 for cancel and 0 for
 * failure. createPresenter must run before a share completes, because the share listener uses the
 * presenter field it sets.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.eventbus.Move2LocationEvent;
import com.lansarix.common.utils.ActivityStack;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.common.utils.HandlerUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.H5SkipMapBean;
import com.lansarix.lord.bean.response.OrderInfo;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.bean.response.RadarShareBean;
import com.lansarix.lord.bean.response.WechatpayBean;
import com.lansarix.lord.dialog.ProductShareDialog;
import com.lansarix.lord.event.WechatPayEvent;
import com.lansarix.lord.presenter.ProductDetailH5Presenter;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.lord.sharesdk.dialog.ShareDialog;
import com.lansarix.lord.utils.alipay.PayResult;
import com.lansarix.lord.utils.jsbridge.ProductWebHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 产品详情H5页面：处理支付宝/微信支付结果回传给H5，以及分享
 */
@Route(name = "产品详情h5", path = "/app/product_detail_h5_activity")
public class ProductDetailH5Activity extends NormalWebActivity {

    /**
     * The JSON read from the intent extra on the first configureWebView call and reused on later
     * calls.
     */
    private String adDetailJson;

    /**
     * Holds the most recent dialog built in showShareDialog; each call replaces it.
     */
    private ProductShareDialog shareDialog;

    /**
     * The same instance that createPresenter returns, kept with its concrete type so the share
     * listener can call shareTemplate.
     */
    private ProductDetailH5Presenter productDetailPresenter;

    /**
     * Supplies a ProductWebHelper built with this activity as the page's JS bridge.
     */
    @Override
    protected JsBridge createJsBridge() {
        return new ProductWebHelper(this);
    }

    @Override
    protected boolean isTopbarVisible() {
        return false;
    }

    /**
     * A missing extra returns null, and since null is not cached, the next call reads the intent
     * again.
     */
    public String configureWebView() {
        if (adDetailJson == null) {
            adDetailJson = getIntent().getStringExtra("intentkey_ad_detail_json");
        }
        return adDetailJson;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void notifyPayStatus(int status) {
        try{
            // Builds a javascript: URL from the status; for example, status 1 runs
            // "javascript:getPayStatus(1)", so the page must define a global getPayStatus. Any
            // exception is only printed, so a failed call does not reach the caller.
            binding.webView.loadUrl("javascript:getPayStatus(" + status + ")");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 接收微信支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechatPayEvent event) {
        if (event != null) {
            // Takes the last entry of ActivityStack and dereferences it; if another page is on
            // top, or the reference is cleared and yields null, the event is ignored here.
            Activity currentActivity = ActivityStack.getActivities().get(ActivityStack.getActivities().size() - 1).get();
            if (this == currentActivity) {
                // Any code other than the two handled below is reported to the page as 0.
                int code = event.getErrCode();
                if (code == 0) {
                    //支付成功
                    notifyPayStatus(1);
                } else if (code == -2) {
                    //用户取消
                    notifyPayStatus(2);
                } else {
                    //其他错误
                    notifyPayStatus(0);
                }
            }
        }
    }

    /**
     * Builds URL-type share content from the bean's title, description, image and link, and offers
     * two targets. Because the platform listener is null, this dialog reports no share result
     * back.
     */
    public void onShare(RadarShareBean result) {
        ShareContent content = new ShareContent(
                "url",
                result.getShare_title(),
                result.getShare_desc(),
                0,
                result.getShare_image(),
                result.getShare_url(),
                "");
        List<ShareItem> shareItems = new ArrayList<>();
        // The third argument is the ShareSDK platform name that picks the target; the Moments
        // label is joined from two string resources.
        shareItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
        shareItems.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));
        ShareDialog.Builder builder = new ShareDialog.Builder();
        builder.setShareContent(content);
        builder.setShareItems(shareItems);
        builder.setPlatformListener(null);
        ShareDialog dialog = builder.build();
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * A pay type of 1 goes to Alipay; every other value goes to WeChat.
     */
    public void pay(OrderInfo orderInfo) {
        if (orderInfo.getPayType() == 1) {
            payWithAlipay(orderInfo);
        } else {
            payWithWechat(orderInfo);
        }
    }

    public void showShareDialog(ProductBean product, int shareType) {
        // Posts to the main handler, so the dialog is created and shown on the main thread
        // whichever thread calls this.
        HandlerUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                shareDialog = new ProductShareDialog(ProductDetailH5Activity.this, product, shareType, false);
                shareDialog.setShareListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // productDetailPresenter is assigned in createPresenter. Only a completed share
                        // reports the product pid.
                        productDetailPresenter.shareTemplate(product.getPid());
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        // Inside the anonymous listener, getClass() returns the listener's own
                        // class, so the log tag is that inner class name, not the activity.
                        Log.e(getClass().getName(), "分享失败");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.e(getClass().getName(), "分享取消");
                    }
                });
                shareDialog.show();
            }
        });
    }

    /**
     * Forwards latitude, longitude and zoom as a Move2LocationEvent; ProductListActivity finishes
     * itself when it receives one.
     */
    public void openLocation(H5SkipMapBean bean) {
        EventBus.getDefault().post(new Move2LocationEvent(bean.getLat(), bean.getLng(), bean.getZoom()));
    }

    /**
     * 支付宝支付业务
     */
    private void payWithAlipay(OrderInfo info) {
        Runnable alipayRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ProductDetailH5Activity.this);
                // payV2 blocks until Alipay returns, which is why it runs on its own thread; the
                // order sign is URL-decoded before it is passed in.
                Map<String, String> result = alipay.payV2(URLDecoder.decode(info.getOrderSign()), true);

                Message msg = new Message();
                // what = 1 must match case 1 in payHandler, or the result is dropped.
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        // 异步调用
        Thread payThread = new Thread(alipayRunnable);
        // The thread is not joined; the result comes back only through payHandler.
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: { // 支付宝支付结果
                    // msg.obj is the map that payV2 returned in payWithAlipay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // "8000" and "6002" only show a toast and do not notify the page; codes not
                    // listed here do nothing.
                    switch (resultStatus) {
                        case "9000":
                            // 支付成功
                            notifyPayStatus(1);
                            break;
                        case "8000":
                            // 支付结果确认中
                            showToast("正在处理中");
                            break;
                        case "4000":
                            notifyPayStatus(0);
                            // 该笔订单支付失败
                            break;
                        case "6001":
                            //取消支付
                            notifyPayStatus(2);
                            break;
                        case "6002":
                            showToast("网络异常");
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
        }
    };

    /**
     * 微信支付业务
     */
    private void payWithWechat(OrderInfo info) {
        // A null order or a missing WeChat bean ends the call with no toast and no page
        // notification.
        if (info != null && info.getWechatpay() != null) {
            WechatpayBean payBean = info.getWechatpay();
            // The API is created and registered with the order's appid before the install check,
            // so the check runs against that registration.
            IWXAPI api = WXAPIFactory.createWXAPI(this, payBean.getAppid());
            api.registerApp(payBean.getAppid());
            // Without WeChat the user sees a toast and the page gets no pay status.
            if (!api.isWXAppInstalled()) {
                showToast(ResourceUtils.getString(R.string.install_wechat_first));
                return;
            }

            Runnable wechatpayRunnable = new Runnable() {
                @Override
                public void run() {
                    PayReq request = new PayReq();
                    request.appId = payBean.getAppid();
                    request.partnerId = payBean.getPartnerid();
                    request.prepayId = payBean.getPrepayid();
                    // A fixed package value, not taken from the bean like the other fields.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = payBean.getNonceStr();
                    request.timeStamp = payBean.getTimeStamp();
                    request.sign = payBean.getSign();
                    // sendReq does not return the pay outcome; onEvent reports it when a
                    // WechatPayEvent arrives.
                    api.sendReq(request);
                }
            };
            // 异步调用
            Thread wechatpayThread = new Thread(wechatpayRunnable);
            wechatpayThread.start();
        }
    }

    @Override
    protected ProductDetailH5Presenter createPresenter() {
        // Stores the presenter before returning it, so the share listener in showShareDialog can
        // reach it.
        productDetailPresenter = new ProductDetailH5Presenter(this);
        return productDetailPresenter;
    }
}
