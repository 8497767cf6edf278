/*
 * Hosts the expert-authentication web page and connects it to real-person verification and WeChat
 * Pay. The JS bridge from createJsBridge is built with this activity. configureWebView opens the
 * real-person verification screen, and the RealPersonAuthenticationEvent it leads to makes the
 * page's certificationSuccess function run with status 1. handleOrderInfo starts a WeChat Pay
 * request built from the order's payment fields. The later WechatPayEvent is mapped to a status
 * for the page's paySuccess function, but only while this activity is on top of ActivityStack.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.eventbus.RealPersonAuthenticationEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ActivityStack;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ExpertnoAuthenticationOrderInfo;
import com.lansarix.lord.bean.response.WechatpayBean;
import com.lansarix.lord.event.WechatPayEvent;
import com.lansarix.lord.utils.jsbridge.ExpertnoAuthWebHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(name = "专家号认证h5", path = "/app/expertno_authentication_h5_activity")
public class ExpertnoAuthenticationH5Activity extends NormalWebActivity {

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void initData() {
        // Adds nothing to the base setup; it only keeps the KITKAT annotation on the override.
        super.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetJavaScriptEnabled")
    public void onRealPersonAuthenticationEvent(RealPersonAuthenticationEvent realPersonAuthenticationEvent) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", 1);
            // The JSON object becomes text through string concatenation, so the script run is
            // javascript:certificationSuccess({"status":1}).
            binding.webView.loadUrl("javascript:certificationSuccess(" + jsonObject + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configureWebView() {
        // Opens the real-person verification screen; the result comes back through
        // onRealPersonAuthenticationEvent.
        ActivityRouter.openRealPersonAuthentication(this);
    }

    @Override
    protected JsBridge createJsBridge() {
        return new ExpertnoAuthWebHelper(this);
    }

    public void handleOrderInfo(ExpertnoAuthenticationOrderInfo expertNoAuthenticationOrderInfo) {
        startWechatPay(expertNoAuthenticationOrderInfo);
    }

    private void startWechatPay(ExpertnoAuthenticationOrderInfo expertnoAuthenticationOrderInfo) {
        // A null order or a null wechatpay part ends the call silently, with no toast and no
        // status sent to the page.
        if (expertnoAuthenticationOrderInfo == null) return;
        if (expertnoAuthenticationOrderInfo.getWechatpay() == null) return;
        WechatpayBean wechatpayBean = expertnoAuthenticationOrderInfo.getWechatpay();

        // The WeChat app id comes from the server order, and the API is registered with that same
        // id before it is used.
        final IWXAPI wxApi = WXAPIFactory.createWXAPI(this, wechatpayBean.getAppid());
        wxApi.registerApp(wechatpayBean.getAppid());
        // When WeChat is missing, the user sees a toast and no status is sent back to the page.
        if (!wxApi.isWXAppInstalled()) {
            showToast(ResourceUtils.getString(R.string.install_wechat_first));
            return;
        }
        Runnable payRunnable = new Runnable() {  //放在子线程执行
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = wechatpayBean.getAppid();
                request.partnerId = wechatpayBean.getPartnerid();
                request.prepayId = wechatpayBean.getPrepayid();
                // This is the fixed package value the WeChat Pay SDK expects for app payments; the
                // other fields are copied from the order as they are.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = wechatpayBean.getNonceStr();
                request.timeStamp = wechatpayBean.getTimeStamp();
                request.sign = wechatpayBean.getSign();
                wxApi.sendReq(request);
            }
        };
        // A new thread is started for each payment request.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechatPayEvent wechatPayEvent) {
        if (wechatPayEvent == null) return;

        int lastIndex = ActivityStack.getActivities().size() - 1;
        Activity activity = (Activity) ((WeakReference) ActivityStack.getActivities().get(lastIndex)).get(); //取出栈中最后一个activity对象
        if (this == activity) {  //取出来的activity是否是当前activity
            // Maps the WeChat error code to the page's status. 0 gives 1 for success, -2 (the user
            // cancelled) gives 2, and any other code gives 0.
            switch (wechatPayEvent.getErrCode()) {
                case 0:
                    notifyPayStatus(1);
                    break;
                case -2:
                    notifyPayStatus(2);
                    break;
                default:
                    notifyPayStatus(0);
                    break;
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void notifyPayStatus(int i) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", i);
            // paySuccess gets every outcome, not only success, so the page has to check the status
            // field.
            binding.webView.loadUrl("javascript:paySuccess(" + jsonObject + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
