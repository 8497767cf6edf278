/*
 * Shows one territory offered for adoption and drives the purchase flow for it. The entry intent
 * picks the source: either an occupiable territory handed over directly, or a request by level
 * that the user can repeat to get another tile. The confirm buttons ask the presenter whether the
 * user has enough diamonds. showEnoughDialog then shows a tip dialog whose PayDialogListener
 * either occupies the territory or starts a top-up through Alipay or WeChat. After a successful
 * top-up, reported by the Alipay handler or the WeChat event, the diamond check runs again with
 * type 1, so the next confirm occupies the tile or offers to contact an administrator.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.UpdateDiamondEvent;
import com.lansarix.common.interfaces.ConfigCallback;
import com.lansarix.common.utils.ActivityStack;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.CreateOrderReqVO;
import com.lansarix.lord.bean.DialogBean;
import com.lansarix.lord.bean.HasEnoughDiamondBean;
import com.lansarix.lord.bean.PayExtraBean;
import com.lansarix.lord.bean.TerritoryXYBean;
import com.lansarix.lord.bean.response.AbleToOccupyTerritoryResponse;
import com.lansarix.lord.bean.response.OrderInfo;
import com.lansarix.lord.bean.response.RearTerritoryBean;
import com.lansarix.lord.bean.response.TerritoryOccupyResponse;
import com.lansarix.lord.bean.response.WechatpayBean;
import com.lansarix.lord.databinding.ActivityRearTerritoryDetailBinding;
import com.lansarix.lord.dialog.PayTipDialog;
import com.lansarix.lord.dialog.PayTypeDialog;
import com.lansarix.lord.event.TerritoryAdoptSuccessEvent;
import com.lansarix.lord.event.WechatPayEvent;
import com.lansarix.lord.presenter.RearTerritoryDetailPresenter;
import com.lansarix.lord.utils.alipay.PayResult;
import com.lansarix.rx.interfaces.ApiPath;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/rear_territory_detail_activity", name = "确认养地详情页面")
public class RearTerritoryDetailActivity extends BaseDataBindingActivity<RearTerritoryDetailPresenter, ActivityRearTerritoryDetailBinding> {

    /**
     * This is the payment channel that createOrderRequest copies into each order.
     * PayChoiceListener sets it to 2 for Alipay or 1 for WeChat just before creating the order.
     */
    int payType = 0;
    /**
     * Filled asynchronously from the pay_type_switch config. It stays null if that call fails, and
     * then no payment-type dialog can be shown.
     */
    List<DynamicTxtBean> payTypes;
    /**
     * Kept so that payByWechat and payByAlipay can close the dialog once the order has been
     * created.
     */
    PayTypeDialog chooseDialog;

    /**
     * PayDialogListener reads its tile coordinates to occupy it, and onAdoptSuccess sends it along
     * with the success event. It stays null until a territory arrives.
     */
    RearTerritoryBean territory;
    private int territoryLevel;

    /**
     * Collects every tile received through onTerritoryReceived and is passed with each request for
     * a territory by level.
     */
    private ArrayList<TerritoryXYBean> tiles;

    /**
     * 1 means an occupiable territory came in the intent; 2 means one is requested by level. The
     * value is also bound to the layout as the status.
     */
    private int sourceType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rear_territory_detail;
    }

    @Override
    protected RearTerritoryDetailPresenter createPresenter() {
        return new RearTerritoryDetailPresenter(this);
    }

    @Override
    public void initViews() {
        tiles = new ArrayList<>();
        sourceType = getIntent().getIntExtra("from_to_rear_territory", 0);
        if (sourceType == 1) {
            AbleToOccupyTerritoryResponse aotr = (AbleToOccupyTerritoryResponse) getIntent().getSerializableExtra("Occupy_territory_response");
            if (aotr != null) {
                // A missing response in the intent leaves the screen without a territory.
                presenter.loadOccupyTerritory(aotr);
            }
        } else if (sourceType == 2) {
            territoryLevel = getIntent().getIntExtra("territory_level", 0);
            presenter.requestRearTerritory(territoryLevel, tiles);
        }
        binding.setStatus(sourceType);

        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> params = new HashMap<>();
                params.put("uid", UserManager.selectUid());
                params.put("territoryPageChange", "领地确认页面-确认");
                MobclickAgent.onEvent(RearTerritoryDetailActivity.this, "culativeTerritoryAction", params);
                // Both confirm buttons run the check with type 0, the type whose short-of-diamonds
                // branch opens the payment-type dialog.
                presenter.checkDiamondEnough(0);
            }
        });

        binding.btnAdopt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> params = new HashMap<>();
                params.put("territoryPageChange", "领地确认页面-确认");
                params.put("uid", UserManager.selectUid());
                MobclickAgent.onEvent(RearTerritoryDetailActivity.this, "culativeTerritoryAction", params);
                presenter.checkDiamondEnough(0);
            }
        });

        binding.btnChangeTerritory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> params = new HashMap<>();
                params.put("uid", UserManager.selectUid());
                params.put("territoryPageConfirm", "领地确认页面更换");
                MobclickAgent.onEvent(RearTerritoryDetailActivity.this, "territoryPageConfirm", params);
                // Requests another territory of the same level; the tiles list grows with each
                // result that onTerritoryReceived accepts.
                presenter.requestRearTerritory(territoryLevel, tiles);
            }
        });

        binding.topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public void onClickTopbarRight() {
                NavigationUtils.openWebPage(RearTerritoryDetailActivity.this, ApiPath.URL_RISE_LAND_RULE);
            }
        });

        presenter.requestConfig(new ConfigCallback() {
            @Override
            public void onSuccess(String result, String key) {
                // The parsed list replaces any earlier one and is what PayDialogListener checks
                // before offering payment choices.
                payTypes = JSON.parseArray(result, DynamicTxtBean.class);
            }

            @Override
            public void onFailure(String msg) {

            }
        }, "pay_type_switch");
    }


    /**
     * Callback for requests by level. A null result is ignored, so the previous territory and its
     * tile list stay in place.
     */
    public void onTerritoryReceived(RearTerritoryBean territory) {
        if (territory != null) {
            this.territory = territory;
            tiles.add(new TerritoryXYBean(territory.getTileX(), territory.getTileY()));
            binding.setTerritory(territory);
        }
    }

    /**
     * Unlike onTerritoryReceived, this accepts null and does not record the tile in tiles.
     */
    public void refreshTerritory(RearTerritoryBean territory) {
        this.territory = territory;
        binding.setTerritory(territory);
    }

    /**
     * Builds the tip dialog text from the diamond check. Enough 0 gets a pay button for type 0 or
     * a contact-administrator button for type 1. Enough 1 gets think-again and verify. Enough 2
     * fills only one button text, in a different slot for each type. Any other enough value leaves
     * bean null.
     */
    public void showEnoughDialog(HasEnoughDiamondBean hasEnoughDiamondBean, int type) {
        DialogBean bean = null;
        if (type == 0) {
            if (hasEnoughDiamondBean.getEnough() == 0) {
                bean = new DialogBean(hasEnoughDiamondBean.getTitle(), hasEnoughDiamondBean.getContent(), getString(R.string.think_again), getString(R.string.confirms_pay));
            } else if (hasEnoughDiamondBean.getEnough() == 1) {
                bean = new DialogBean(hasEnoughDiamondBean.getTitle(), hasEnoughDiamondBean.getContent(), ResourceUtils.getString(R.string.think_again), ResourceUtils.getString(R.string.verify));
            } else if (hasEnoughDiamondBean.getEnough() == 2) {
                bean = new DialogBean(hasEnoughDiamondBean.getTitle(), hasEnoughDiamondBean.getContent(), "", ResourceUtils.getString(R.string.verify));
            }
        } else if (type == 1) {
            if (hasEnoughDiamondBean.getEnough() == 0) {
                bean = new DialogBean(hasEnoughDiamondBean.getTitle(), hasEnoughDiamondBean.getContent(), getString(R.string.think_again), getString(R.string.contact_administrator));
            } else if (hasEnoughDiamondBean.getEnough() == 1) {
                bean = new DialogBean(hasEnoughDiamondBean.getTitle(), hasEnoughDiamondBean.getContent(), ResourceUtils.getString(R.string.think_again), ResourceUtils.getString(R.string.verify));
            } else if (hasEnoughDiamondBean.getEnough() == 2) {
                bean = new DialogBean(hasEnoughDiamondBean.getTitle(), hasEnoughDiamondBean.getContent(), ResourceUtils.getString(R.string.verify), "");
            }
        }
        // The listener carries the same type and check result, so the confirm action matches the
        // text shown.
        PayTipDialog dialog = new PayTipDialog(this, new PayDialogListener(this, type, hasEnoughDiamondBean), bean);
        dialog.show();
    }

    /**
     * Called once the order exists: closes the payment-type dialog and hands the order to the
     * WeChat SDK.
     */
    public void payByWechat(OrderInfo orderInfo) {
        dismissDialog();
        startWechatPay(orderInfo);
    }

    public void payByAlipay(OrderInfo orderInfo) {
        dismissDialog();
        startAliPay(orderInfo);
    }

    /**
     * Receives the Alipay result posted from the worker thread in startAliPay. Because the handler
     * is created with the activity, the toast and the refresh run on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String resultInfo;
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // On 9000 the code refreshes diamonds and data and reruns the check with type
                    // 1. The codes 6001, 8000, 4000 and 6002 each map to a toast. Any other code
                    // shows nothing.
                    switch (resultStatus) {
                        case "6001":
                            resultInfo = "支付取消";
                            break;
                        case "8000":
                            resultInfo = "正在处理中";
                            break;
                        case "4000":
                            resultInfo = "支付失败";
                            break;
                        case "6002":
                            resultInfo = "网络异常";
                            break;
                        case "9000":
                            Bundle dataBundle = msg.getData();
                            // The refresh runs only if the order put into the bundle by
                            // startAliPay comes back non-null.
                            if (dataBundle != null) {
                                OrderInfo info = (OrderInfo) dataBundle.getSerializable("intentkey_orderinfo");
                                if (info != null) {
                                    postUpdateDiamondEvent();
                                    refreshData();
                                    // Type 1 makes the next dialog's confirm either occupy the
                                    // territory or open the administrator chat, never another
                                    // payment.
                                    presenter.checkDiamondEnough(1);
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("culativeTerritoryAction", "支付宝充值成功");
                                    MobclickAgent.onEvent(RearTerritoryDetailActivity.this, "culativeTerritoryAction", params);
                                }
                            }
                            resultInfo = null;
                            break;
                        default:
                            resultInfo = null;
                            break;
                    }
                    if (!TextUtils.isEmpty(resultInfo)) {
                        ToastUtils.showToast(getApplicationContext(), resultInfo);
                        //Otherwise don't show anything
                    }
                    break;
            }
        }
    };

    public void refreshData() {
        presenter.refreshData();
    }

    public void postUpdateDiamondEvent() {
        EventBus.getDefault().post(new UpdateDiamondEvent());
    }

    /**
     * Receives WeChat pay results through EventBus on the main thread. errCode 0 takes the same
     * success path as Alipay status 9000.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechatPayEvent event) {
        if (event == null) {
            return;
        }
        // Reacts only when this activity is the last entry in ActivityStack, so other subscribed
        // screens below it do not act on the same result.
        if (RearTerritoryDetailActivity.this == ActivityStack.getActivities().get(ActivityStack.getActivities().size() - 1).get()) {
            PayExtraBean bean = event.getPayExtraBean();
            // Events without a PayExtraBean are ignored entirely, including the cancel and failure
            // toasts.
            if(bean != null){
                int errorCode = event.getErrCode();
                if (errorCode == 0) {
                    postUpdateDiamondEvent();
                    refreshData();
                    presenter.checkDiamondEnough(1);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("culativeTerritoryAction", "微信充值成功");
                    MobclickAgent.onEvent(RearTerritoryDetailActivity.this, "culativeTerritoryAction", params);
                } else if (errorCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    showToast(ResourceUtils.getString(R.string.pay_cancel));
                } else {
                    showToast(ResourceUtils.getString(R.string.pay_failed));
                }
            }
        }
    }

    /**
     * Logs the adoption and posts the response together with the current territory for other
     * screens, then closes this one.
     */
    public void onAdoptSuccess(TerritoryOccupyResponse response) {
        HashMap<String, String> params = new HashMap<>();
        params.put("culativeTerritoryAction", "领养成功");
        MobclickAgent.onEvent(RearTerritoryDetailActivity.this, "culativeTerritoryAction", params);
        EventBus.getDefault().post(new TerritoryAdoptSuccessEvent(response, territory));
        finish();
    }

    /**
     * Registers the order's app id and stops with a toast if WeChat is not installed. Otherwise it
     * sends the pay request from a new thread. A null order or missing WeChat data does nothing.
     */
    private void startWechatPay(OrderInfo info) {
        if (info != null && info.getWechatpay() != null) {
            WechatpayBean wechatPay = info.getWechatpay();
            IWXAPI msgApi = WXAPIFactory.createWXAPI(RearTerritoryDetailActivity.this, wechatPay.getAppid());
            msgApi.registerApp(wechatPay.getAppid());
            if (!msgApi.isWXAppInstalled()) {
                showToast(ResourceUtils.getString(R.string.install_wechat_first));
                return;
            }
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayReq request = new PayReq();
                    request.appId = wechatPay.getAppid();
                    request.partnerId = wechatPay.getPartnerid();
                    request.prepayId = wechatPay.getPrepayid();
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = wechatPay.getNonceStr();
                    request.timeStamp = wechatPay.getTimeStamp();
                    request.sign = wechatPay.getSign();
                    // extData holds a PayExtraBean with type 0, the order id and the amount,
                    // serialised as JSON.
                    request.extData = JSON.toJSONString(new PayExtraBean(0, info.getOrderid(), info.getPayMoney()));
                    msgApi.sendReq(request);

                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * payV2 waits for the Alipay result, so it runs on a new thread. The result is then posted to
     * payHandler with what 1, along with the order in the bundle under intentkey_orderinfo.
     */
    private void startAliPay(OrderInfo orderInfo) {
        final OrderInfo info = orderInfo;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RearTerritoryDetailActivity.this);
                try {
                    // The order sign is URL-decoded as UTF-8 before use. If decoding throws,
                    // nothing is posted and the user sees no result.
                    Map<String, String> result = alipay.payV2(URLDecoder.decode(info.getOrderSign(), "utf-8"), true);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    Bundle dataBundle = new Bundle();
                    dataBundle.putSerializable("intentkey_orderinfo", info);
                    msg.setData(dataBundle);
                    payHandler.sendMessage(msg);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void dismissDialog() {
        if (chooseDialog != null && chooseDialog.isShowing()) {
            chooseDialog.dismiss();
        }
    }

    /**
     * Builds the order from the pay_content of the check result, plus the current payType and the
     * user's uid. parseInt throws NumberFormatException when the stored uid is not numeric.
     */
    final CreateOrderReqVO createOrderRequest(HasEnoughDiamondBean hasEnoughDiamondBean) {
        CreateOrderReqVO reqVO = new CreateOrderReqVO();
        reqVO.setGoodsType(hasEnoughDiamondBean.getPay_content().getGoodsType());
        reqVO.setSource(hasEnoughDiamondBean.getPay_content().getSource());
        reqVO.setPayType(payType);
        reqVO.setGoodsId(hasEnoughDiamondBean.getPay_content().getGoodsId());
        reqVO.setUid(Integer.parseInt(UserManager.selectUid()));
        reqVO.setAmount(hasEnoughDiamondBean.getPay_content().getAmount());
        JSON.toJSONString(reqVO);
        return reqVO;
    }

}
