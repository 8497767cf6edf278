/*
 * Lets the user pick a diamond package from a three-column grid and pay for it through Alipay or
 * WeChat Pay. initViews asks the presenter for the user's assets, the package list and two guide
 * texts, and the results come back through showDiamondCount, showDiamonds and onSuccess; a null or
 * empty package list falls back to six built-in packages. Tapping a package stores its count,
 * price and id in fields that buildOrderRequest later reads, and the confirm button opens a
 * channel dialog whose choice sets payType before the presenter creates the order. The presenter
 * then calls onAlipayOrderCreated or onWechatOrderCreated, and the outcome arrives through
 * payHandler or a WechatPayEvent, after which the balance is reloaded, a success dialog shown and
 * an UpdateDiamondEvent posted.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.UpdateDiamondEvent;
import com.lansarix.common.interfaces.DynamicTextCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ActivityStack;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.CreateOrderReqVO;
import com.lansarix.lord.bean.DiamondCountBean;
import com.lansarix.lord.bean.DiamondsBean;
import com.lansarix.lord.bean.PayExtraBean;
import com.lansarix.lord.bean.response.OrderInfo;
import com.lansarix.lord.bean.response.WechatpayBean;
import com.lansarix.lord.binder.DiamondBinder;
import com.lansarix.lord.databinding.ActivityDiamondBinding;
import com.lansarix.lord.databinding.ItemDiamondBinding;
import com.lansarix.lord.dialog.PaySuccessDialog;
import com.lansarix.lord.dialog.PayTagDialog;
import com.lansarix.lord.event.WechatPayEvent;
import com.lansarix.lord.presenter.DiamondPresenter;
import com.lansarix.lord.utils.alipay.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path; the class also serves as the presenter's view for the
 * load and order callbacks below, and as the DynamicTextCallback for the guide texts.
 */
@Route(path = "/app/diamond_activity", name = "领主钻界面")
public class DiamondActivity extends BaseDataBindingActivity<DiamondPresenter, ActivityDiamondBinding> implements DynamicTextCallback {

    /**
     * Diamond count of the chosen package; 0 means nothing has been picked, and the confirm button
     * then only shows a hint toast.
     */
    private int diamondCount = 0;
    /**
     * Price of the chosen package, parsed from its string and sent as the order amount.
     */
    private double amount = 0.0;
    /**
     * Payment channel sent in the order: the dialog's primary button sets 2 and the secondary one
     * sets 1 before the request is built; 0 until then.
     */
    private int payType = 0;
    /**
     * Sent as goodsId; starts at 13 and is replaced by the id of each tapped package.
     */
    private int goodsId = 13;
    /**
     * Last list passed to showDiamonds; when it is null or empty, defaultDiamonds is what the grid
     * shows.
     */
    private List<DiamondsBean> diamondList;
    private List<DiamondsBean> defaultDiamonds;
    private PowerAdapter adapter;
    private DiamondBinder diamondBinder;
    /**
     * Read once when the activity is constructed; its uid is used for asset loads and order
     * requests, so it must be non-null by then.
     */
    private UserBean user = UserManager.selectCurrentUserInfo();
    /**
     * Kept so dismissPayDialog can close it once the presenter reports a created order.
     */
    private PayTagDialog payDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diamond;
    }

    @Override
    protected DiamondPresenter createPresenter() {
        return new DiamondPresenter(this);
    }

    @Override
    public void initViews() {
        setupAdapter();
        bindListeners();
        // The adapter must already exist here, because showDiamonds calls setItems on it when the
        // list arrives.
        presenter.loadAssets(user.getUid());
        presenter.loadDiamonds();

        // The texts for this key come back to onSuccess, with this activity passed as the
        // callback.
        presenter.fetchGuideInfo(this, "lztj02");
    }

    /**
     * Unmarks the first selected item in whichever list the grid shows (the server list if
     * non-empty, otherwise the built-in one) and stops there, since onItemClick keeps only one
     * item selected at a time.
     */
    private void clearSelection() {
        // 清除当前显示列表中的选中项
        List<DiamondsBean> shown = diamondList != null && diamondList.size() > 0 ? diamondList : defaultDiamonds;
        if (shown == null) return;
        for (DiamondsBean diamonds : shown) {
            if (diamonds.isSelected()) {
                diamonds.setSelected(false);
                return;
            }
        }
    }

    private void setupAdapter() {
        // Three columns, so the six built-in packages fill two rows.
        binding.diamondList.setLayoutManager(new GridLayoutManager(this,3));
        adapter = new PowerAdapter();
        binding.diamondList.setAdapter(adapter);
        diamondBinder = new DiamondBinder();
        diamondBinder.setClickListener(new BindingItemBinder.ItemClickListener<DiamondsBean, ItemDiamondBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemDiamondBinding> holder, @NonNull DiamondsBean data) {
                // The package fields are strings, so non-numeric values throw
                // NumberFormatException here. E.g. the second built-in package gives diamondCount
                // 680, amount 68.0 and goodsId 2.
                diamondCount = Integer.valueOf(data.getDiamond());
                amount = Double.valueOf(data.getPrice());
                goodsId = Integer.valueOf(data.getId());
                // The old choice is cleared before the new one is marked, then the whole grid is
                // redrawn so both items update.
                clearSelection();
                data.setSelected(true);
                // Switches the confirm button to its selected look once any package is chosen.
                binding.hintText.setBackgroundResource(R.drawable.confirm_buy_diamond_selected);
                adapter.notifyDataSetChanged();
            }
        });
        // Without this registration the adapter has no binder for DiamondsBean items.
        adapter.register(DiamondsBean.class, diamondBinder);
    }

    private void bindListeners() {
        binding.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (diamondCount == 0) {
                    showToastRes(R.string.select_buy_number);
                    return;
                }

                // Each button only records payType and asks the presenter for an order; the dialog
                // stays open until an order-created callback dismisses it.
                payDialog = new PayTagDialog(DiamondActivity.this, true, true, new PayTagDialog.PayTagListener() {
                    @Override
                    public void onPrimaryClick() {
                        payType = 2;
                        // payType must be set before buildOrderRequest runs, because the request
                        // copies it.
                        presenter.createOrderWithInfo(diamondCount, buildOrderRequest());
                    }

                    @Override
                    public void onSecondaryClick() {
                        payType = 1;
                        presenter.createOrder(diamondCount, buildOrderRequest());
                    }
                });
                payDialog.show();
            }
        });

        binding.topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public void onClickTopbarRight() {
                ActivityRouter.navigateToPath((Context) DiamondActivity.this, "/app/diamond_details_activity");
            }
        });
    }

    private void dismissPayDialog() {
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
    }

    /**
     * Builds the order from the fields set by the last package tap and dialog choice, with
     * goodsType and source fixed at 1. The uid string is parsed to an int, so a non-numeric uid
     * throws here.
     */
    private CreateOrderReqVO buildOrderRequest() {
        CreateOrderReqVO vo = new CreateOrderReqVO();
        vo.setGoodsType(1);
        vo.setSource(1);
        vo.setPayType(payType);
        vo.setGoodsId(goodsId);
        vo.setUid(Integer.valueOf(user.getUid()));
        vo.setAmount(amount);
        JSON.toJSONString(vo);
        return vo;
    }

    /**
     * Delivered on the main thread. Events without a PayExtraBean are dropped; errCode 0 runs the
     * same success steps as an Alipay success, -2 shows the cancel text and any other code shows
     * the failure text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final WechatPayEvent event) {
        if (event == null) return;
        // The last entry of ActivityStack is taken as the current activity; any instance that is
        // not that activity ignores the event.
        final Activity activity = ActivityStack.getActivities().get(ActivityStack.getActivities().size() - 1).get();
        if (this != activity) return;
        PayExtraBean extra = event.getPayExtraBean();
        if (extra != null) {
            if (event.getErrCode() == 0) {
                queryDiamondCount();
                showPaySuccessDialog(extra.getCost());
                postUpdateEvent();
                queryPayResult();
            } else if (event.getErrCode() == -2) {
                showToast(ResourceUtils.getString(R.string.pay_cancel));
            } else {
                showToast(ResourceUtils.getString(R.string.pay_failed));
            }
        }
    }

    /**
     * Tells EventBus subscribers of UpdateDiamondEvent that the balance has changed.
     */
    public void postUpdateEvent() {
        EventBus.getDefault().post(new UpdateDiamondEvent());
    }

    /**
     * Also stores the new built-in list in defaultDiamonds, where clearSelection reads it.
     */
    public void showDefaultDiamonds() {
        adapter.setItems(createDefaultDiamonds());
    }

    public void queryPayResult() {
        presenter.loadPayResult();
    }

    /**
     * Builds a fresh list on every call, so selections on earlier built-in items are lost. Each
     * package gives ten diamonds per price unit; e.g. i = 4 yields id 4, price 388 and 3880
     * diamonds.
     */
    private List createDefaultDiamonds() {
        defaultDiamonds = new ArrayList<>();
        for (int i = 1; i < 7; i++) {
            DiamondsBean diamondsBean = new DiamondsBean();
            if (i == 1) {
                diamondsBean.setId("1");
                diamondsBean.setPrice("6");
                diamondsBean.setDiamond("60");
            } else if (i == 2) {
                diamondsBean.setId("2");
                diamondsBean.setPrice("68");
                diamondsBean.setDiamond("680");
            } else if (i == 3) {
                diamondsBean.setId("3");
                diamondsBean.setPrice("108");
                diamondsBean.setDiamond("1080");
            } else if (i == 4) {
                diamondsBean.setId("4");
                diamondsBean.setPrice("388");
                diamondsBean.setDiamond("3880");
            } else if (i == 5) {
                diamondsBean.setId("5");
                diamondsBean.setPrice("688");
                diamondsBean.setDiamond("6880");
            } else if (i == 6) {
                diamondsBean.setId("6");
                diamondsBean.setPrice("998");
                diamondsBean.setDiamond("9980");
            }
            defaultDiamonds.add(diamondsBean);
        }
        return defaultDiamonds;
    }

    /**
     * Created with the UI thread's looper while the activity is constructed, so Alipay results
     * sent from the payment thread are handled where views may be touched.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj holds the map returned by payV2, and the Bundle carries the
                    // OrderInfo whose paid amount the success dialog shows.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Status strings not listed here leave state at -1, which matches no case
                    // below, so nothing is shown.
                    int state = -1;
                    // For example, "6001" becomes state 3 and shows 支付取消, while "9000" becomes
                    // state 0, which runs the success steps instead of a toast.
                    switch (resultStatus) {
                        case "9000":
                            state = 0;
                            break;
                        case "8000":
                            state = 1;
                            break;
                        case "4000":
                            state = 2;
                            break;
                        case "6001":
                            state = 3;
                            break;
                        case "6002":
                            state = 4;
                            break;
                    }
                    // Stays null on success and for unknown states, which skips the toast below.
                    String msgStr = null;
                    switch (state) {
                        case 0:
                            Bundle data = msg.getData();
                            if (data != null) {
                                Serializable obj = data.getSerializable("intentkey_orderinfo");
                                if (obj != null) {
                                    OrderInfo orderInfo = (OrderInfo) obj;
                                    // Same order as the WeChat success path: reload the balance,
                                    // show the paid amount, notify subscribers and reload the
                                    // payment result.
                                    queryDiamondCount();
                                    showPaySuccessDialog(orderInfo.getPayMoney());
                                    postUpdateEvent();
                                    queryPayResult();
                                }
                            }
                            break;
                        case 1:
                            msgStr = "正在处理中";
                            break;
                        case 2:
                            msgStr = "支付失败";
                            break;
                        case 3:
                            msgStr = "支付取消";
                            break;
                        case 4:
                            msgStr = "网络异常";
                            break;
                    }
                    if (!TextUtils.isEmpty(msgStr)) {
                        ToastUtils.showToast(getApplicationContext(), msgStr);
                    }
                    break;
            }
        }
    };

    /**
     * The reloaded balance comes back through showDiamondCount.
     */
    private void queryDiamondCount() {
        presenter.loadAssets(user.getUid());
    }

    /**
     * payV2 blocks until Alipay returns, so it runs on a new thread and posts the result to
     * payHandler with what = 1, the only value the handler acts on.
     */
    private void payWithAlipay(final OrderInfo orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipayTask = new PayTask(DiamondActivity.this);
                try {
                    // The order sign is URL-decoded as UTF-8 first; if decoding throws, no message
                    // is sent and the handler never sees this payment.
                    Map<String, String> result = alipayTask.payV2(URLDecoder.decode(orderInfo.getOrderSign(), "utf-8"), true);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    Bundle data = new Bundle();
                    data.putSerializable("intentkey_orderinfo", orderInfo);
                    msg.setData(data);
                    payHandler.sendMessage(msg);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Does nothing without an order or its WeChat data. The API is registered with the order's app
     * id, and a toast is shown if WeChat is not installed; otherwise the request is sent from a
     * new thread.
     */
    private void payWithWechat(final OrderInfo orderInfo) {
        if (orderInfo == null || orderInfo.getWechatpay() == null) {
            return;
        }
        final WechatpayBean wechatpayBean = orderInfo.getWechatpay();
        final Activity activity = DiamondActivity.this;
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, wechatpayBean.getAppid());
        wxapi.registerApp(wechatpayBean.getAppid());
        if (!wxapi.isWXAppInstalled()) {
            showToast(ResourceUtils.getString(R.string.install_wechat_first));
            return;
        }

        Runnable wechatPayRunnable = new Runnable() {
            @Override
            public void run() {
                final PayReq request = new PayReq();
                request.appId = wechatpayBean.getAppid();
                request.partnerId = wechatpayBean.getPartnerid();
                request.prepayId = wechatpayBean.getPrepayid();
                // Fixed package value for the WeChat Pay request; the other fields come from the
                // order's WeChat data.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = wechatpayBean.getNonceStr();
                request.timeStamp = wechatpayBean.getTimeStamp();
                request.sign = wechatpayBean.getSign();

                // The order id and amount are sent with the request as JSON in extData.
                PayExtraBean extra = new PayExtraBean(0, orderInfo.getOrderid(), orderInfo.getPayMoney());
                request.extData = JSON.toJSONString(extra);
                wxapi.sendReq(request);
            }
        };
        new Thread(wechatPayRunnable).start();
    }

    private void showPaySuccessDialog(String money) {
        PaySuccessDialog dialog = new PaySuccessDialog(this, money);
        dialog.show();
    }

    /**
     * Presenter callback for a created order: closes the channel dialog, then starts the WeChat
     * payment.
     */
    public void onWechatOrderCreated(OrderInfo orderInfo) {
        dismissPayDialog();
        payWithWechat(orderInfo);
    }

    /**
     * Same as above, but starts the Alipay payment.
     */
    public void onAlipayOrderCreated(OrderInfo orderInfo) {
        dismissPayDialog();
        payWithAlipay(orderInfo);
    }

    /**
     * The server list is stored even when empty, so clearSelection then falls back to
     * defaultDiamonds.
     */
    public void showDiamonds(List<DiamondsBean> diamonds) {
        this.diamondList = diamonds;
        if (diamonds != null && diamonds.size() > 0) {
            adapter.setItems(diamonds);
        } else {
            adapter.setItems(createDefaultDiamonds());
        }
    }

    /**
     * The count reaches the layout through data binding.
     */
    public void showDiamondCount(DiamondCountBean bean) {
        Log.e("DiamondActivity", "onSuccessDiamondCount: " + bean.toString());
        binding.setDiamondCount(bean);
    }

    /**
     * The guide texts must arrive as a JSON array of exactly two items: the first sets the balance
     * label and the second the unit label. Any other length leaves both labels unchanged.
     */
    @Override
    public void onSuccess(String result, String from) {
        List<DynamicTxtBean> list = JSON.parseArray(result, DynamicTxtBean.class);
        if (list == null || list.size() != 2) {
            return;
        }
        binding.balanceText.setText(list.get(0).getContent());
        binding.unitText.setText(list.get(1).getContent());
    }

    /**
     * On failure the labels keep the text set in the layout.
     */
    @Override
    public void onFailure(String message) {}
}
