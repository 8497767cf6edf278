/*
 * Runs a real-person verification that is either free or must first be paid for by WeChat Pay or
 * Alipay. initData asks the presenter to check payment, and setFreeAuth records whether
 * verification is free and reveals the button. goAuth either requests a verification token at once
 * or offers a payment dialog; onPayTypeSelected receives the order and starts the chosen payment.
 * A successful result, from the WeChat event or from the Alipay handler, calls
 * startAuthentication. startFaceVerify runs the face check with the token and sends its ticket
 * back through the presenter, and onVerifySuccess posts an event and closes the page.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.security.rp.RPSDK;
import com.alipay.sdk.app.PayTask;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.eventbus.RealPersonAuthenticationEvent;
import com.lansarix.common.utils.ActivityStack;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.PayExtraBean;
import com.lansarix.lord.bean.response.OrderInfo;
import com.lansarix.lord.bean.response.VerifyTokenResponse;
import com.lansarix.lord.bean.response.WechatpayBean;
import com.lansarix.lord.databinding.ActivityRealPersonAuthenticationBinding;
import com.lansarix.lord.dialog.PayTagDialog;
import com.lansarix.lord.event.WechatPayEvent;
import com.lansarix.lord.presenter.RealPersonAuthPresenter;
import com.lansarix.lord.utils.alipay.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/real_person_authentication_activity", name = "实名认证页面")
public class RealPersonAuthenticationActivity extends BaseDataBindingActivity<RealPersonAuthPresenter, ActivityRealPersonAuthenticationBinding> {

    /**
     * Set by setFreeAuth; goAuth reads it to decide between paying first and verifying straight
     * away.
     */
    private boolean authFree;  // 授权费用是否免费
    /**
     * Kept so that onPayTypeSelected can dismiss the dialog once an order is ready.
     */
    private PayTagDialog authDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_person_authentication;
    }

    /**
     * Every path to the face check goes through here: a free start, a successful WeChat payment,
     * or a successful Alipay payment.
     */
    private void startAuthentication() {
        presenter.loadVerifyToken();
    }

    public void goAuth(View view) {
        if (authFree) {
            startAuthentication();
        } else {
            authDialog = new PayTagDialog(this, true, false, new PayTagDialog.PayTagListener() {
                // The primary button pays with WeChat (type 2) and the secondary with Alipay (type
                // 1); onPayTypeSelected uses the same numbers to pick its branch.
                @Override
                public void onPrimaryClick() {
                    // 微信支付
                    presenter.prepayOrder(2);
                }

                @Override
                public void onSecondaryClick() {
                    // 支付宝
                    presenter.prepayOrder(1);
                }
            });
            authDialog.show();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.checkPayment();
    }

    /**
     * Receives WeChat payment results on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechatPayEvent event) {
        if (event == null) {
            return;
        }
        // Only the activity on top of the stack reacts, so an older instance lower down does not
        // start a second verification for the same event.
        WeakReference<Activity> weakReference = ActivityStack.getActivities().get(ActivityStack.getActivities().size() - 1);
        Activity activity = weakReference.get();
        if (this != activity) {
            return;
        }
        // Events without the extra payment data are ignored.
        if (event.getPayExtraBean() == null) {
            return;
        }
        int errCode = event.getErrCode();
        // errCode 0 means paid and -2 means cancelled by the user; any other code is shown as a
        // failure.
        if (errCode == 0) {
            startAuthentication();
        } else if (errCode == -2) {
            showToast(ResourceUtils.getString(R.string.pay_cancel));
        } else {
            showToast(ResourceUtils.getString(R.string.pay_failed));
        }
    }

    public void onVerifySuccess() {
        showToastRes(R.string.verify_success);
        EventBus.getDefault().post(new RealPersonAuthenticationEvent());
        finish();
    }

    /**
     * Created on the main thread with the activity, so handleMessage runs there and can show
     * toasts; payWithAlipay sends it results with what set to 1.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Maps the Alipay status string to a small code; a status not listed keeps -1,
                // which leads to no toast and no verification.
                int checkType = -1;
                // 判断resultStatus 为 9000 则代表支付成功
                switch (resultStatus) {
                    case "9000":
                        checkType = 0;
                        break;
                    case "8000":
                        checkType = 1;
                        break;
                    case "4000":
                        checkType = 2;
                        break;
                    case "6001":
                        checkType = 3;
                        break;
                    case "6002":
                        checkType = 4;
                        break;
                }
                String toastTips = null;
                if (checkType == 0) {
                    Bundle bundle = msg.getData();
                    // Verification starts only if the message carries the payment extra that
                    // payWithAlipay puts in its bundle.
                    if (bundle != null && bundle.getSerializable("intentkey_pay_extra_bean") != null) {
                        startAuthentication();
                    }
                } else if (checkType == 1) {
                    toastTips = "正在处理中";
                } else if (checkType == 2) {
                    toastTips = "支付失败";
                } else if (checkType == 3) {
                    toastTips = "支付取消";
                } else if (checkType == 4) {
                    toastTips = "网络异常";
                }
                if (!TextUtils.isEmpty(toastTips)) {
                    ToastUtils.showToast(getApplicationContext(), toastTips);
                }
            }

        }
    };

    @Override
    protected RealPersonAuthPresenter createPresenter() {
        return new RealPersonAuthPresenter(this);
    }

    @Override
    public void initViews() {

    }

    /**
     * Closes the payment dialog first, then launches Alipay for payType 1 or WeChat for 2; any
     * other value only closes the dialog.
     */
    public void onPayTypeSelected(OrderInfo info, int payType) {
        if (authDialog != null) {
            authDialog.dismiss();
        }
        if (payType == 1) {
            payWithAlipay(info);
        } else if (payType == 2) {
            payWithWechat(info);
        }
    }

    private void payWithWechat(OrderInfo orderInfo) {
        if (orderInfo == null) {
            return;
        }
        if (orderInfo.getWechatpay() == null) {
            return;
        }
        final WechatpayBean wechatPay = orderInfo.getWechatpay();

        // The API is created and registered with the app ID from the order response before the
        // install check and the request use it.
        final IWXAPI api = WXAPIFactory.createWXAPI(this, wechatPay.getAppid());
        api.registerApp(wechatPay.getAppid());

        // Without WeChat installed, the user gets a toast and no request is sent.
        if (!api.isWXAppInstalled()) {
            showToast(ResourceUtils.getString(R.string.install_wechat_first));
            return;
        }

        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                final PayReq req = new PayReq();
                req.appId = wechatPay.getAppid();
                req.partnerId = wechatPay.getPartnerid();
                req.prepayId = wechatPay.getPrepayid();
                // Fixed package value required by the WeChat Pay app request.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = wechatPay.getNonceStr();
                req.timeStamp = wechatPay.getTimeStamp();
                req.sign = wechatPay.getSign();
                // The order ID and amount travel in extData as JSON and are returned with the
                // payment result.
                PayExtraBean extraBean = new PayExtraBean(orderInfo.getOrderid(), orderInfo.getPayMoney());
                req.extData = JSON.toJSONString(extraBean);
                api.sendReq(req);
            }
        };

        // The request is sent from a new worker thread rather than the main thread.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void payWithAlipay(OrderInfo orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RealPersonAuthenticationActivity.this);
                // payV2 blocks until the Alipay flow finishes, which is why it runs on a worker
                // thread; the order string is URL-decoded before being passed in.
                Map<String, String> result = alipay.payV2(URLDecoder.decode(orderInfo.getOrderSign()), true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                Bundle bundle = new Bundle();
                bundle.putSerializable("intentkey_pay_extra_bean", new PayExtraBean(orderInfo.getOrderid(), orderInfo.getPayMoney()));
                msg.setData(bundle);
                // Hands the result map and the extra bundle back to the main thread through
                // payHandler.
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Records whether verification is free and labels the button for going straight to
     * verification or for paying first, then makes it visible.
     */
    public void setFreeAuth(boolean free) {
        this.authFree = free;
        binding.tvAuth.setText(ResourceUtils.getString(authFree ?
                R.string.go_authentication :
                R.string.pay_1yuan_go_authentication
        ));
        binding.tvAuth.setVisibility(View.VISIBLE);
    }

    /**
     * 启动人脸识别
     */
    public void startFaceVerify(VerifyTokenResponse bean) {
        // A null response does nothing.
        if (bean == null) {
            return;
        }
        String ticketId = bean.getTicket_id();
        String mToken = bean.getToken();
        RPSDK.start(mToken, this, new RPSDK.RPCompletedListener() {
            @Override
            public void onAuditResult(RPSDK.AUDIT audit, String s, String s1) {
                // A pass and a fail both report the ticket ID back through verifyCallback; being
                // in audit, cancelled or failing with a system error only shows a toast.
                if (audit == RPSDK.AUDIT.AUDIT_PASS) { //认证通过
                    presenter.verifyCallback(ticketId);
                } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) { //认证不通过
                    showToast("认证不通过");
                    presenter.verifyCallback(ticketId);
                } else if (audit == RPSDK.AUDIT.AUDIT_IN_AUDIT) { //认证中
                    showToast("认证中");
                } else if (audit == RPSDK.AUDIT.AUDIT_NOT) { //未认证,用户取消
                    showToast("未认证,用户取消");
                } else if (audit == RPSDK.AUDIT.AUDIT_EXCEPTION) { //系统异常
                    showToast("系统异常");
                }
            }
        });
    }
}
