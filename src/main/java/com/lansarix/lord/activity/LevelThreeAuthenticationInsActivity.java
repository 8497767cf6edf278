/*
 * Shows the intro screen for level-three video authentication and lets the user reach the
 * recording screen only after ticking the agreement box and, when required, paying. onResume asks
 * the presenter for the verify status. onVerifyResult records it and asks for the pay status, and
 * setPayButtonMode records the pay mode and shows the submit button. If the user is neither
 * verified nor in pay mode, goAuth offers payment types from the "pay_type_switch" config, and the
 * chosen type creates an order. onOrderCreated then starts Alipay on a worker thread, whose result
 * returns through payHandler, or WeChat, whose result arrives as a WechatPayEvent. Either success
 * leads to startAuthentication.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.interfaces.ConfigCallback;
import com.lansarix.common.utils.ClipboardUtils;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ActivityStack;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.CreateOrderReqVO;
import com.lansarix.lord.bean.PayExtraBean;
import com.lansarix.lord.bean.response.OrderInfo;
import com.lansarix.lord.bean.response.WechatpayBean;
import com.lansarix.lord.databinding.ActivityLevelThreeInsAuthenticationBinding;
import com.lansarix.lord.dialog.PayTypeDialog;
import com.lansarix.lord.event.AuthenticationResultEvent;
import com.lansarix.lord.event.WechatPayEvent;
import com.lansarix.lord.presenter.LevelThreeInsPresenter;
import com.lansarix.lord.utils.alipay.PayResult;
import com.lansarix.lord.utils.ThemeResourceHelper;
import com.lansarix.rx.interfaces.ApiPath;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/authentication_level_three_ins_activity", name = "LV3视频认证介绍")
public class LevelThreeAuthenticationInsActivity extends BaseDataBindingActivity<LevelThreeInsPresenter, ActivityLevelThreeInsAuthenticationBinding> {

    /**
     * Read once when the activity is constructed. buildCreateOrderRequest parses its uid with
     * Integer.valueOf, so a uid that is not a decimal integer throws NumberFormatException when an
     * order is built.
     */
    private UserBean currentUser        = UserManager.selectCurrentUserInfo();
    /**
     * True only after setPayButtonMode(1). Together with isVerified, it decides whether goAuth
     * skips payment entirely.
     */
    private boolean  pay1YuanMode       = false;
    private boolean  isVerified         = false;
    /**
     * Stays 0 until a pay type is chosen in the dialog (1 Alipay, 2 WeChat). onOrderCreated starts
     * no payment while it is 0.
     */
    private int      payType            = 0;
    /**
     * Stays null until the config request succeeds, and goAuth refuses to show the pay dialog
     * while it is null or empty.
     */
    private List<DynamicTxtBean> dynamicTexts;
    /**
     * Kept so that dismissDialog can close the pay type dialog once the order arrives.
     */
    private PayTypeDialog progressDialog;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity,
     * which is the main thread. This lets the Alipay worker thread hand its result back for view
     * updates.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    String tipStr = null;
                    // msg.obj is the Map returned by PayTask.payV2 in startAlipayPay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    switch (resultStatus) {
                        // Only this status continues to the recording screen, and only if the
                        // message carries the extra bean, which startAlipayPay always attaches.
                        case "9000":
                            Bundle data = msg.getData();
                            if (data != null && data.getSerializable("intentkey_pay_extra_bean") != null) {
                                binding.submitButton.setText(ResourceUtils.getString(R.string.go_authentication));
                                startAuthentication();
                            }
                            break;
                        case "8000":
                            tipStr = "正在处理中";
                            break;
                        case "4000":
                            tipStr = "支付失败";
                            break;
                        case "6001":
                            tipStr = "支付取消";
                            break;
                        case "6002":
                            tipStr = "网络异常";
                            break;
                    }
                    // Status "9000" and any status not listed leave tipStr null, so no toast is
                    // shown.
                    if (!TextUtils.isEmpty(tipStr)) {
                        ToastUtils.showToast(getApplicationContext(), tipStr);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Returns true only when the app-wide default is MODE_NIGHT_YES. Follow-system or auto
     * settings return false even if the UI is currently dark.
     */
    protected boolean isNightMode() {
        return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // The checkbox only changes the button background; the button stays clickable, and goAuth
        // checks isChecked itself.
        binding.agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.submitButton.setBackgroundResource(R.drawable.season2_base_blue_corner_4dp);
                } else {
                    binding.submitButton.setBackgroundResource(R.drawable.auth_agree_enble_false_btn);
                }
            }
        });

        binding.agreementText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openServiceAgreement();
            }
        });

        binding.privacyPolicyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPrivacyPolicy();
            }
        });
    }

    /**
     * 打开服务协议
     */
    private void openServiceAgreement() {
        // The clipboard is cleared before each agreement page is opened in the web view.
        ClipboardUtils.clear(this);
        NavigationUtils.openWebPage(this, ApiPath.URL_SERVICE_AGREEMENT_H5);
    }

    /**
     * 打开隐私协议
     */
    private void openPrivacyPolicy() {
        ClipboardUtils.clear(this);
        NavigationUtils.openWebPage(this, ApiPath.URL_LINGZHU2PRIVACYPOLICY_H5);
    }


    /**
     * Closes this intro screen as well, so going back from a shown result does not land here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthenticationResultEvent(AuthenticationResultEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechatPayEvent event) {
        if (event != null) {
            // Takes the newest entry of ActivityStack's WeakReference list. Only the foreground
            // instance reacts, and only when the event carries a PayExtraBean.
            Activity currentActivity = (Activity) ((WeakReference) ActivityStack.getActivities().get(ActivityStack.getActivities().size( )-1)).get();
            if (this != currentActivity || event.getPayExtraBean() == null) {
                return;
            }
            // errCode 0 follows the same path as Alipay status "9000", -2 shows the cancel toast,
            // and any other code shows the failure toast.
            switch (event.getErrCode()) {
                case 0:
                    binding.submitButton.setText(ResourceUtils.getString(R.string.go_authentication));
                    startAuthentication();
                    break;
                case -2:
                    showToast(ResourceUtils.getString(R.string.pay_cancel));
                    break;
                default:
                    showToast(ResourceUtils.getString(R.string.pay_failed));
                    break;
            }
        }
    }

    /**
     * The "pay_type_switch" config lists the offered payment methods. If it fails or parses empty,
     * goAuth shows no payment dialog and requests the config again.
     */
    @Override
    public void initViews() {
        // On success the value is parsed as a JSON array of DynamicTxtBean into dynamicTexts. This
        // is also called again from goAuth whenever the list is still empty.
        presenter.getConfig(new ConfigCallback( ) {
            @Override
            public void onSuccess(String value, String msg) {
                dynamicTexts = JSON.parseArray(value, DynamicTxtBean.class);
            }

            @Override
            public void onFailure(String msg) {}
        }, "pay_type_switch");
    }

    public void goAuth(View view) {
        if (!binding.agreementCheckBox.isChecked()) {
            showToastRes(R.string.please_check_and_auth_after_agreeing);
            return;
        }

        if (!binding.agreementCheckBox.isChecked()) {
            showToastRes(R.string.Please_check_and_sign_after_agreeing);
            return;
        }

        // The single | on booleans evaluates both sides but gives the same result as ||. Either
        // flag skips payment and opens the recording screen directly.
        if (isVerified | pay1YuanMode) {
            startAuthentication();
        } else {
            if (dynamicTexts != null && dynamicTexts.size() > 0) {
                // A new dialog is built on every tap and stored in progressDialog, replacing any
                // earlier reference.
                progressDialog = new PayTypeDialog(this, dynamicTexts, false, new PayTypeDialog.OnPayTypeSelectListener( ) {
                    @Override
                    public void onWechatPay() {
                        payType = 2;
                        // payType is set before createOrder so that buildCreateOrderRequest writes
                        // the chosen type. Both choices pass 3 to the presenter.
                        presenter.createOrder(buildCreateOrderRequest(), 3);
                    }

                    @Override
                    public void onAlipay() {
                        payType = 1;
                        presenter.createOrder(buildCreateOrderRequest(), 3);
                    }

                    @Override
                    public void onOtherPay() {
                        // Leaves payType unchanged and opens the other-pay page with 2. The status
                        // is queried again in onResume when the user returns.
                        NavigationUtils.toOtherPay(LevelThreeAuthenticationInsActivity.this, 2);
                    }
                });

                progressDialog.show();
            } else {
                initViews();
            }
        }
    }

    /**
     * Every order is the same product: goods type 5, goods id 28, source 1, amount 1.00. Only
     * payType and uid vary; for example, an Alipay choice gives payType 1.
     */
    private CreateOrderReqVO buildCreateOrderRequest() {
        CreateOrderReqVO vo = new CreateOrderReqVO();
        vo.setGoodsType(5);
        vo.setSource(1);
        vo.setPayType(payType);
        vo.setGoodsId(28);
        vo.setUid(Integer.valueOf(currentUser.getUid()));
        vo.setAmount(1.00);
        JSON.toJSONString(vo);
        return vo;
    }

    @Override
    protected LevelThreeInsPresenter createPresenter() {
        return new LevelThreeInsPresenter(this);
    }

    /**
     * 启动认证
     */
    private void startAuthentication() {
        NavigationUtils.toLevelThreeAuthentication(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_level_three_ins_authentication;
    }

    @Override
    protected void initData() {
        super.initData();
        binding.agreementCheckBox.setBackgroundResource(ThemeResourceHelper.getCheckBoxBackground());
    }

    public void setPayButtonMode(int payMode) {
        this.pay1YuanMode = payMode == 1;
        // For example, payMode 1 gives pay1YuanMode true and the go_authentication text. payMode 0
        // with isVerified false gives the pay_1yuan_go_authentication text.
        binding.submitButton.setText(ResourceUtils.getString((isVerified | pay1YuanMode) ? R.string.go_authentication : R.string.pay_1yuan_go_authentication));
        // The submit button is made visible only here.
        binding.submitButton.setVisibility(View.VISIBLE);
    }

    public void onOrderCreated(OrderInfo orderInfo) {
        // The pay dialog is closed before payment starts. payType 1 routes to Alipay and 2 to
        // WeChat.
        dismissDialog();
        if (payType == 1) {
            startAlipayPay(orderInfo);
        } else if (payType == 2) {
            startWechatPay(orderInfo);
        }
    }

    public void onVerifyResult(boolean isVerified) {
        // Stored before the pay status query, so the button text chosen later in setPayButtonMode
        // already reflects it.
        this.isVerified = isVerified;
        presenter.queryPayStatus(3);
    }

    private void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void startWechatPay(final OrderInfo orderInfo) {
        // An order without WeChat payment data is ignored without any message.
        if (orderInfo == null || orderInfo.getWechatpay() == null ) return;
        final WechatpayBean wechatPay = orderInfo.getWechatpay();

        final IWXAPI api = WXAPIFactory.createWXAPI(this, wechatPay.getAppid());
        // The app is registered with the appid from the order, not a fixed one. If WeChat is not
        // installed, a toast is shown and no request is sent.
        api.registerApp(wechatPay.getAppid());

        if (!api.isWXAppInstalled()) {
            showToast(ResourceUtils.getString(R.string.install_wechat_first));
            return;
        }

        Runnable wechatPayRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq req = new PayReq();
                req.appId          = wechatPay.getAppid();
                req.partnerId      = wechatPay.getPartnerid();
                req.prepayId       = wechatPay.getPrepayid();
                // packageValue is the fixed "Sign=WXPay". extData carries the order id and amount
                // as JSON in a PayExtraBean.
                req.packageValue   = "Sign=WXPay";
                req.nonceStr       = wechatPay.getNonceStr();
                req.timeStamp      = wechatPay.getTimeStamp();
                req.sign           = wechatPay.getSign();
                req.extData        = JSON.toJSONString(new PayExtraBean(orderInfo.getOrderid(), orderInfo.getPayMoney()));
                api.sendReq(req);
            }
        };

        // sendReq runs on a new background thread; the outcome arrives later through
        // onEvent(WechatPayEvent).
        new Thread(wechatPayRunnable).start();
    }

    /**
     * 支付宝支付业务
     */
    private void startAlipayPay(final OrderInfo orderInfo) {
        Runnable alipayRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(LevelThreeAuthenticationInsActivity.this);
                // payV2 blocks until the Alipay flow returns, which is why it runs on its own
                // thread. The order sign is URL-decoded before it is passed in.
                Map<String, String> result = alipay.payV2(URLDecoder.decode(orderInfo.getOrderSign()), true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;

                Bundle data = new Bundle();
                // Stored under the same key that payHandler checks before it continues to
                // authentication.
                data.putSerializable("intentkey_pay_extra_bean", new PayExtraBean(orderInfo.getOrderid(), orderInfo.getPayMoney()));
                msg.setData(data);
                // Posting to payHandler moves the result handling back to the main thread.
                payHandler.sendMessage(msg);
            }
        };

        new Thread(alipayRunnable).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the other-pay page, so the verify and
        // pay state are refreshed each time.
        presenter.queryVerifyStatus(3);
    }
}
