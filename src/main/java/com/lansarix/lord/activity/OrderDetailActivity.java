/*
 * Shows one order's detail and runs the actions allowed on it, for a viewer acting as buyer (from
 * 0) or seller (from 1). onResume asks the presenter to load the order, by the string orderId when
 * one is set and otherwise by the numeric orderOid. The presenter answers through showOrderDetail,
 * which binds the AssetResponse, formats the prices, fills the merchandise list, decides whether
 * the top bar share icon shows and rebuilds the bottom buttons from status and role. The button
 * click handlers switch on that same status and role to open dialogs or call presenter actions.
 * Payment runs the Alipay or WeChat SDK on a worker thread, and a success on either path ends in
 * refreshOrder, which reloads the order and posts an OrderChangeEvent.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.eventbus.LogisticsChangeEvent;
import com.lansarix.common.eventbus.OrderChangeEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ActivityStack;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.PayExtraBean;
import com.lansarix.lord.bean.response.AssetResponse;
import com.lansarix.lord.bean.response.GetOfPriceResponse;
import com.lansarix.lord.bean.response.Merchandise;
import com.lansarix.lord.bean.response.OrderInfo;
import com.lansarix.lord.bean.response.PrePayInfo;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.bean.response.Shipping;
import com.lansarix.lord.bean.response.WechatpayBean;
import com.lansarix.lord.binder.MerchandiseBinder;
import com.lansarix.lord.databinding.ActivityOrderDetailBinding;
import com.lansarix.lord.dialog.ConfirmApplyRefundDialog;
import com.lansarix.lord.dialog.ConfirmCancelOrderDialog;
import com.lansarix.lord.dialog.FudouPriceChangedDialog;
import com.lansarix.lord.dialog.FudouRewardDialog;
import com.lansarix.lord.dialog.PayTagDialog;
import com.lansarix.lord.dialog.ProductShareDialog;
import com.lansarix.lord.dialog.ReceiverConfirmDialog;
import com.lansarix.lord.dialog.RejectRefundDialog;
import com.lansarix.lord.event.WechatPayEvent;
import com.lansarix.lord.presenter.OrderDetailPresenter;
import com.lansarix.lord.utils.alipay.PayResult;
import com.lansarix.rx.interfaces.ApiPath;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLDecoder;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened by route path; callers pass the intentkey_oid, intentkey_from and intentkey_orderId
 * extras that initViews reads.
 */
@Route(path = "/app/order_detail_activity", name = "订单详情页面")
public class OrderDetailActivity extends BaseDataBindingActivity<OrderDetailPresenter, ActivityOrderDetailBinding> {
    /**
     * Renders the order's Merchandise rows through the MerchandiseBinder registered in
     * initRecyclerView.
     */
    private PowerAdapter adapter;
    private MerchandiseBinder merchandiseBinder;
    /**
     * Numeric order id; 0 means not yet known. In that case the string orderId drives loading, and
     * refreshOrder or payOrder fill this in later.
     */
    private int orderOid;
    // 0：以买家身份查看，1：以卖家身份查看
    private int from;
    /**
     * String order id; when non-empty, onResume loads by it instead of orderOid. A non-empty
     * order_id returned for request 256 replaces it.
     */
    private String orderId;
    /**
     * Set to 0 in showShareDialog and passed to every ProductShareDialog built here.
     */
    private int productIndex;
    /**
     * Id of the first merchandise in the order, used to load the product detail that the share
     * dialog needs.
     */
    private int merchandiseId;
    private ProductShareDialog shareDialog;
    /**
     * Product delivered by the presenter through showShareDialog; the top bar tap builds the share
     * dialog from it.
     */
    private ProductBean product;
    /**
     * Result of isTopbarRightVisible for the current order; showOrderDetail loads product detail
     * only while this is true.
     */
    private boolean showTopbarRight;
    /**
     * When set, payOrder dismisses it before starting a payment.
     */
    private PayTagDialog payDialog;
    /**
     * Created once on first use and reused; isAdded guards against showing it twice.
     */
    private FudouRewardDialog rewardDialog;

    /**
     * Receives the Alipay result that startAlipay posts from its worker thread, so the toast and
     * reload run on the thread that created this handler, which is the main thread during activity
     * construction.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // what 1 is the only message type startAlipay sends.
            if (msg.what == 1){
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Maps the Alipay result status string to a local code. Any status not listed
                // keeps -1, which shows nothing. For example, "6001" gives code 3 and the cancel
                // message.
                int code = -1;
                switch (resultStatus){
                    case "9000":
                        code = 0;
                        break;
                    case "8000":
                        code = 1;
                        break;
                    case "4000":
                        code = 2;
                        break;
                    case "6001":
                        code = 3;
                        break;
                    case "6002":
                        code = 4;
                        break;
                }
                String error = null;
                switch (code){
                    case -1:
                        break;
                    case 0:
                        // On success the order is reloaded only when the bundle carries the
                        // PayExtraBean, which startAlipay attaches to each message.
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            if (bundle.getSerializable("intentkey_pay_extra_bean") != null){
                                refreshOrder();
                            }
                        }
                        break;
                    case 1:
                        error = "正在处理中";
                        break;
                    case 2:
                        error = "支付失败";
                        break;
                    case 3:
                        error = "支付取消";
                        break;
                    case 4:
                        error = "网络异常";
                        break;
                }
                // Success and unknown statuses leave error null, so only the failure, pending and
                // cancel cases produce a toast.
                if (!TextUtils.isEmpty(error)){
                    ToastUtils.showToast(getApplicationContext(),error);
                }
            }
        }
    };

    private RecyclerView.ItemDecoration createItemDecoration(){
        // Divider 1dp high, converted to pixels for the current screen, drawn with the padded
        // divider drawable.
        return new NormalLLRVDecoration(getApplicationContext(), ScreenUtils2.dp2px(getApplicationContext(),1.f),R.drawable.divider_d8_padding16);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored. Because onActivityResult runs before onResume, a new
        // orderId taken here is the one the following reload uses.
        if (resultCode != RESULT_OK) return;
        switch (requestCode){
            case 256:
                String orderId = data.getStringExtra("order_id");
                if (!TextUtils.isEmpty(orderId))
                    this.orderId = orderId;
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogisticsChangeEvent event){
        // Runs on the main thread, so the presenter reloads the order by oid as soon as logistics
        // change elsewhere.
        presenter.loadOrderDetail(orderOid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechatPayEvent event){
        if (event == null) return;
        // The last ActivityStack entry is the top activity. The event is ignored unless this
        // instance is on top, so other order screens in the stack do not react to the same
        // payment.
        Activity topActivity = ActivityStack.getActivities().get(ActivityStack.getActivities().size() - 1).get();
        if (this != topActivity) return;
        PayExtraBean payExtraBean = event.getPayExtraBean();
        if (payExtraBean == null) return;
        int errCode = event.getErrCode();
        // errCode 0 reloads the order, -2 shows the cancel message, and any other value shows the
        // failure message.
        if (errCode == 0){
            refreshOrder();
        }else if (errCode == -2){
            showToast(ResourceUtils.getString(R.string.pay_cancel));
        }else{
            showToast(ResourceUtils.getString(R.string.pay_failed));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter(this);
    }

    @Override
    public void initViews() {
        // Missing extras default to oid 0 and from 0, so the screen opens in buyer view.
        orderOid = getIntent().getIntExtra("intentkey_oid",0);
        from = getIntent().getIntExtra("intentkey_from",0);
        orderId = getIntent().getStringExtra("intentkey_orderId");
        binding.setFrom(from);
        initRecyclerView(binding.recyclerView);
        // Each tap builds a fresh share dialog from the latest product. Its status action asks the
        // presenter to share only when the screen was not opened by string orderId, and then it
        // uses the bound asset's order_id.
        binding.topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public void onClickTopbarRight() {
                shareDialog = new ProductShareDialog(OrderDetailActivity.this, product, productIndex, true);
                shareDialog.setStatusListener(new ProductShareDialog.ShareStatusListener() {
                    @Override
                    public void onStatusClick() {
                        if (TextUtils.isEmpty(orderId))
                            presenter.shareProductionTerritory(binding.getAsset().getOrder_id());
                    }
                });
                shareDialog.show();
            }
        });
        // Reward amounts are fetched once at start, separately from the order reloads in onResume.
        presenter.loadDefaultRewardAmounts();
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(createItemDecoration());
        adapter = new PowerAdapter();
        recyclerView.setAdapter(adapter);
        merchandiseBinder = new MerchandiseBinder();
        // Without this registration, setItems in showOrderDetail would have no binder for
        // Merchandise items.
        adapter.register(Merchandise.class, merchandiseBinder);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order reloads on every resume, so coming back from logistics or refund pages, or
        // from a payment app, shows the current status.
        if (!TextUtils.isEmpty(orderId)){
            presenter.loadOrderDetailById(orderId);
        }else{
            presenter.loadOrderDetail(orderOid);
        }
    }

    /**
     * 更新订单
     */
    public void refreshOrder() {
        // When the screen was opened by string id, orderOid stays 0 until set. It is taken from
        // the bound asset so this and later reloads go by oid, which requires showOrderDetail to
        // have bound an asset first.
        if (orderOid == 0){
            orderOid = binding.getAsset().getOid();
        }
        presenter.loadOrderDetail(orderOid);
        // Tells other screens that an order changed so they can refresh.
        EventBus.getDefault().post(new OrderChangeEvent());
    }

    public void showPayChoiceDialog(GetOfPriceResponse response,AssetResponse assetResponse){
        // Offers a choice once the price check has run: the primary action prepays with type 2,
        // the secondary with type 1, and the extra action builds a PrePayInfo from the order
        // instead.
        new FudouPriceChangedDialog(this, response, assetResponse, new FudouPriceChangedDialog.PriceChangedListener() {
            @Override
            public void onPrimaryAction() {
                presenter.prepayOrder(assetResponse, 2);
            }

            @Override
            public void onSecondaryAction() {
                presenter.prepayOrder(assetResponse, 1);
            }

            @Override
            public void onExtraAction() {
                new PrePayInfo().getInfoFromOrder(assetResponse);
            }
        }).show();
    }

    public void payOrder(OrderInfo orderInfo,int payType){
        // Stores the oid so refreshOrder reloads this order after the payment result arrives.
        orderOid = orderInfo.getOid();
        if (payDialog != null){
            payDialog.dismiss();
        }
        // payType 1 uses Alipay; any other value uses WeChat.
        switch (payType){
            case 1:
                startAlipay(orderInfo);
                break;
            default:
                startWechatPay(orderInfo);
                break;
        }

    }

    private void startWechatPay(OrderInfo info) {
        // Returns without any message when the order carries no WeChat pay data.
        if (info == null || info.getWechatpay() == null)
            return;
        final WechatpayBean wechatpay = info.getWechatpay();
        final IWXAPI api = WXAPIFactory.createWXAPI(this, wechatpay.getAppid());
        api.registerApp(wechatpay.getAppid());
        // When WeChat is not installed, the user gets a toast and no request is sent.
        if (!api.isWXAppInstalled()){
            showToast(ResourceUtils.getString(R.string.install_wechat_first));
            return;
        }
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId			= wechatpay.getAppid();
                request.partnerId		= wechatpay.getPartnerid();
                request.prepayId		= wechatpay.getPrepayid();
                // Fixed package value sent with each request; the remaining fields come from the
                // WechatpayBean.
                request.packageValue	= "Sign=WXPay";
                request.nonceStr		= wechatpay.getNonceStr();
                request.timeStamp		= wechatpay.getTimeStamp();
                request.sign			= wechatpay.getSign();
                // Attaches the order id and amount as JSON extData. The WechatPayEvent handler
                // above ignores events with no PayExtraBean.
                request.extData         = JSON.toJSONString(new PayExtraBean(info.getOrderid(),info.getPayMoney()));
                api.sendReq(request);
            }
        };
        // The request is sent off the main thread; the outcome arrives later through
        // onEvent(WechatPayEvent).
        new Thread(payRunnable).start();
    }

    private void startAlipay(final OrderInfo orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask task = new PayTask(OrderDetailActivity.this);
                // payV2 runs the whole payment and returns only when it finishes, so this code
                // runs on its own thread. The order sign is URL-decoded before it is handed over.
                Map<String, String> result = task.payV2(URLDecoder.decode(orderInfo.getOrderSign()), true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                Bundle bundle = new Bundle();
                // Carries the order id and amount; payHandler reloads the order on success only
                // when this is present.
                bundle.putSerializable("intentkey_pay_extra_bean",new PayExtraBean(orderInfo.getOrderid(),orderInfo.getPayMoney()));
                msg.setData(bundle);
                payHandler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }

    public void showRewardDialog(AssetResponse response,int from){
        if (rewardDialog == null){
            rewardDialog = FudouRewardDialog.newInstance();
        }
        // Returns early if the fragment is already attached, so repeated taps never show two
        // copies.
        if (rewardDialog.isAdded()) return;
        rewardDialog.show(getSupportFragmentManager(),"rewardDialog");
        // The listener is replaced on each show, so it always uses the response passed in most
        // recently.
        rewardDialog.setReward(response, from, new FudouRewardDialog.OnRewardConfirmListener() {
            @Override
            public void onReward(AssetResponse assetResponse, int position, int score) {
                // The stored balance string is parsed as a double and compared with the chosen
                // score. For example, balance "5" with score 10 shows the not-enough toast and
                // sends no reward.
                if (Double.parseDouble(UserManager.selectBalance()) < score){
                    showToastRes(R.string.fudou_balance_not_enough);
                }else{
                    presenter.rewardProduction(assetResponse.getOid(),score);
                }
            }
        });
    }

    public void dismissRewardDialog(){
        // Dismisses only when attached, so calling this with no dialog showing does nothing.
        if (rewardDialog != null && rewardDialog.isAdded()){
            rewardDialog.dismiss();
        }
    }

    public void showShareSuccess(){
        ToastUtils.showToast(this, R.string.share_success);
    }

    public void dismissShareDialog(){
        // Safe to call when no share dialog exists or when it is already closed.
        if (shareDialog != null && shareDialog.isShowing()){
            shareDialog.dismiss();
        }
    }

    /**
     * 复制地址
     */
    public void copyAddress(View view) {
        // Builds three newline-ended lines: the addressee label with the name, the phone number,
        // and the receiving-address label with the address.
        StringBuffer info = new StringBuffer();
        Shipping shipping = binding.getAsset().getShipping();
        info.append(ResourceUtils.getString(R.string.addressee) + ":" + shipping.getRecipient_name() + "\n")
                .append(shipping.getRecipient_phone() + "\n")
                .append(ResourceUtils.getString(R.string.receiving_address) + ":" + shipping.getRecipient_address() + "\n");
        copyToClipboard(info.toString(), R.string.copy_addressinfo_to_paste_board);
    }

    /**
     * 复制发货物流单号
     */
    public void copyLogisticsOrderidDelivery(View view) {
        // Copies the same logistics text view as copyLogisticsOrderidReturn; only the toast
        // message differs.
        copyToClipboard(binding.tvLogisticsOrderid.getText().toString(), R.string.copy_delivery_orderid_to_paste_board);
    }

    /**
     * 复制退货物流单号
     */
    public void copyLogisticsOrderidReturn(View view) {
        copyToClipboard(binding.tvLogisticsOrderid.getText().toString(), R.string.copy_return_orderid_to_paste_board);
    }

    /**
     * 复制
     */
    private void copyToClipboard(String text, int messageRes) {
        // When the clipboard service is unavailable, nothing is copied and no toast is shown.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            ClipData clipData = ClipData.newPlainText("Label", text);
            cmb.setPrimaryClip(clipData);
            Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 顶部栏右侧按钮是否可见
     *
     * @return true 可见
     */
    private boolean isTopbarRightVisible(int state,int orderType) {
        // The share icon is hidden for order type 1, in seller view, and for statuses 1 and 9. For
        // example, a buyer viewing a type 0 order in status 3 sees it.
        if (orderType == 1) return false;
        if (from == 1) return false;
        switch (state) {
            case 1:
            case 9:
                return false;
            default:
                return true;
        }
    }

    public void onWhiteButtonClick(View view) {
        AssetResponse response = binding.getAsset();
        // The buyer chats with the seller and the seller with the buyer, through their yunchat
        // ids.
        String messageFor = from == 0 ? response.getSeller_yunchat_id() : response.getBuyer_yunchat_id();
        NimUIKit.startP2PSession(this, messageFor);
    }

    public void onGreenButtonClick(View view) {
        AssetResponse response = binding.getAsset();
        // These cases mirror the green labels set in updateButtons: buyer 1 pay, 3 confirm
        // receipt, 5 cancel refund, 10 reward; seller 4 agree, 6 refund. Changing one side means
        // changing the other.
        if (from == 0) {
            switch (binding.getAsset().getStatus()){
                case 1:
                    String ofAmount = response.getOf_amount();
                    // A positive of_amount first asks the presenter for a price; an empty or zero
                    // amount, such as "0", builds the prepay info directly.
                    if (!TextUtils.isEmpty(ofAmount) && Double.parseDouble(ofAmount) > 0){
                        presenter.loadPrice(response);
                    }else{
                        new PrePayInfo().getInfoFromOrder(response);
                    }
                    break;
                case 3:
                    presenter.confirmOrder(response.getOrder_id());
                    break;
                case 5:
                    presenter.cancelRefund(response.getOrder_id());
                    break;
                case 10:
                    showRewardDialog(binding.getAsset(),0);
                    break;
            }
        } else {
            switch (binding.getAsset().getStatus()){
                case 4:
                    // Opens the refund agreement page with the order id added as a query
                    // parameter.
                    ActivityRouter.openAgreementRefundH5(this, ApiPath.URL_AGREEMENT_REFUND_H5 + "?orderId=" + response.getOrder_id());
                    break;
                case 6:
                    new ReceiverConfirmDialog(this, new ReceiverConfirmDialog.ReceiverConfirmListener() {
                        @Override
                        public void onConfirm() {
                            presenter.confirmRefund(response.getOrder_id());
                        }
                    }).show();
                    break;
                default:
            }
        }
    }

    public void onGaryButtonClick(View view) {
        AssetResponse response = binding.getAsset();
        // These cases mirror the gray labels set in updateButtons: buyer 1 cancel, 2/3/7 refund, 4
        // cancel refund, 5 return; seller 4 reject, 2 ship.
        if (from == 0) {
            switch (response.getStatus()){
                case 1:
                    new ConfirmCancelOrderDialog(this, new ConfirmCancelOrderDialog.CancelOrderListener() {
                        @Override
                        public void onConfirm() {
                            presenter.cancelOrder(response.getOrder_id());
                        }
                    }).show();
                    break;
                case 2:
                case 3:
                case 7:
                    new ConfirmApplyRefundDialog(this, new ConfirmApplyRefundDialog.ApplyRefundListener() {
                        @Override
                        public void onConfirm() {
                            presenter.applyRefund(response.getOrder_id());
                        }
                    }).show();
                    break;
                case 4:
                    presenter.cancelRefund(response.getOrder_id());
                    break;
                case 5:
                    // The last argument is 0 here, from the buyer's return button, and 1 in the
                    // seller's shipment branch below.
                    ActivityRouter.openConfirmLogistics(getApplicationContext(),response.getOid(),0);
                    break;
            }
        } else {
            switch (response.getStatus()){
                case 4:
                    new RejectRefundDialog(this, new RejectRefundDialog.RejectRefundListener() {
                        @Override
                        public void onConfirm() {
                            presenter.rejectRefund(response.getOrder_id());
                        }
                    }).show();
                    break;
                case 2:
                    ActivityRouter.openConfirmLogistics(getApplicationContext(),response.getOid(),1);
                    break;
                default:
            }
        }
    }

    public void showOrderDetail(AssetResponse response){
        // The asset is bound before the other steps because refreshOrder, the click handlers and
        // updateButtons all read it from the binding.
        binding.setAsset(response);
        // Order type 1 with pay type 1 shows amounts followed by the fudou unit; pay type 2, and
        // all other order types, show amounts after the dollar sign. Order type 1 with any other
        // pay type leaves both texts unchanged.
        if (response.getOrder_type() == 1){
            if (response.getPay_type() == 1){
                binding.tvMerchandiseTotalPrice.setText(response.getDetails().get(0).getMerchandise_total_price() + ResourceUtils.getString(R.string.fudou));
                binding.tvTotalAmount.setText(response.getTotal_amount() + ResourceUtils.getString(R.string.fudou));
            }else if (response.getPay_type() == 2){
                binding.tvMerchandiseTotalPrice.setText(ResourceUtils.getString(R.string.dollar) + response.getDetails().get(0).getMerchandise_total_price());
                binding.tvTotalAmount.setText(ResourceUtils.getString(R.string.dollar) + response.getTotal_amount());
            }
        }else{
            binding.tvMerchandiseTotalPrice.setText(ResourceUtils.getString(R.string.dollar) + response.getDetails().get(0).getMerchandise_total_price());
            binding.tvTotalAmount.setText(ResourceUtils.getString(R.string.dollar) + response.getTotal_amount());
        }
        // Runs before the merchandise step because that step reads showTopbarRight.
        refreshTopbarRight(response);

        List<Merchandise> merchandises = response.getDetails();
        if (merchandises != null && merchandises.size() > 0) {
            merchandiseBinder.setPriceDisplay(response.getOrder_type(),response.getPay_type());
            adapter.setItems(merchandises);
            // Only the first merchandise is used for the product lookup, and only when the share
            // icon is visible.
            merchandiseId = merchandises.get(0).getMerchandise_id();
            if (showTopbarRight){
                presenter.loadProductionDetail(merchandiseId);
            }
        }

        // Runs last so the buttons match the asset bound above.
        updateButtons();
    }

    private void refreshTopbarRight(AssetResponse response) {
        showTopbarRight = isTopbarRightVisible(response.getStatus(),response.getOrder_type());
        // INVISIBLE keeps the icon's space in the top bar, so the title does not shift between
        // statuses.
        binding.topbar.getIv_right().setVisibility(showTopbarRight ? View.VISIBLE : View.INVISIBLE);
    }

    public void showShareDialog(ProductBean bean) {
        // Stored even when no dialog opens, so a later top bar tap can share this product.
        product = bean;
        productIndex = 0;
        // Opens the dialog automatically only when the screen came from a string orderId and no
        // oid has been recorded yet.
        if (!TextUtils.isEmpty(orderId) && orderOid == 0){
            shareDialog = new ProductShareDialog(this,bean, productIndex,true);
            shareDialog.setStatusListener(new ProductShareDialog.ShareStatusListener() {
                @Override
                public void onStatusClick() {
                    presenter.shareProductionTerritory(orderId);
                }
            });
            shareDialog.show();
        }
    }

    /**
     * 按订单状态和查看身份设置底部按钮
     */
    private void updateButtons() {
        // Both action buttons are hidden first so that buttons from a previous status never stay
        // on screen; a case shows only the ones it needs.
        binding.tvGray.setVisibility(View.GONE);
        binding.tvGreen.setVisibility(View.GONE);

        // The white contact button is always shown; only its label depends on role.
        binding.tvWhite.setText(from == 0 ? R.string.contact_seller : R.string.contact_buyer);
        if (from == 0){
            switch (binding.getAsset().getStatus()){
                case 2:
                case 7:
                    binding.tvGray.setVisibility(View.VISIBLE);
                    binding.tvGray.setText(R.string.apply_refund);
                    break;
                case 1:
                    binding.tvGray.setVisibility(View.VISIBLE);
                    binding.tvGray.setText(R.string.cancel_order);

                    binding.tvGreen.setVisibility(View.VISIBLE);
                    binding.tvGreen.setText(R.string.go_payment);
                    break;
                case 5:
                    binding.tvGray.setVisibility(View.VISIBLE);
                    binding.tvGray.setText(R.string.confirm_return);

                    binding.tvGreen.setVisibility(View.VISIBLE);
                    binding.tvGreen.setText(R.string.cancel_refund);
                    break;
                case 3:
                    binding.tvGray.setVisibility(View.VISIBLE);
                    binding.tvGray.setText(R.string.apply_refund);

                    binding.tvGreen.setVisibility(View.VISIBLE);
                    binding.tvGreen.setText(R.string.confirm_receipt);
                    break;
                case 10:
                    // A buyer in status 10 sees the reward button only while reward_status is 1.
                    if (binding.getAsset().getReward_status() == 1){
                        binding.tvGreen.setVisibility(View.VISIBLE);
                        binding.tvGreen.setText(R.string.to_reward);
                    }
                    break;
                case 4:
                    binding.tvGray.setVisibility(View.VISIBLE);
                    binding.tvGray.setText(R.string.cancel_refund);
                default:
            }
        }else{
            switch (binding.getAsset().getStatus()){
                case 4:
                    binding.tvGray.setVisibility(View.VISIBLE);
                    binding.tvGray.setText(R.string.reject_apply);

                    binding.tvGreen.setVisibility(View.VISIBLE);
                    binding.tvGreen.setText(R.string.agreement_apply);
                    break;
                case 6:
                    binding.tvGreen.setVisibility(View.VISIBLE);
                    binding.tvGreen.setText(R.string.refund_to_buyer);
                    break;
                case 2:
                    binding.tvGray.setVisibility(View.VISIBLE);
                    binding.tvGray.setText(R.string.confirm_shipment);
                    break;
            }
        }
    }
}
