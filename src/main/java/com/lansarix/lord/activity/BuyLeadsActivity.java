/*
 * Shows the price of buying leads for the words passed in the intent and lets the user pay with
 * diamonds or fudou. In guide type 1 it offers a free claim instead. initViews reads the intent
 * extras and asks the presenter for a price. The result arrives through onPriceLoaded, which fills
 * priceBean and enriches it with the user's balances. The diamond/fudou handlers and the info
 * dialog do nothing until priceBean is set. confirmBuy turns the selected currency into a
 * presenter call. onBuySuccess and finishToPreempt move on to a success page. Two EventBus
 * subscribers keep the shown balance and the KYC tip current.
 */
package com.lansarix.lord.activity;

import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.UserInfoUpdateEvent;
import com.lansarix.common.interfaces.ConfigCallback;
import com.lansarix.common.systemconfig.AndroidConfigJavaBean;
import com.lansarix.common.systemconfig.AndroidJavaConfigManager;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.application.DefaultApplication;
import com.lansarix.lord.bean.response.LeadsNewPriceBean;
import com.lansarix.lord.databinding.ActivityBuyLeadsBinding;
import com.lansarix.lord.dialog.BuyLeadsDialog;
import com.lansarix.lord.event.BuyLeadsKYCAuthEvent;
import com.lansarix.lord.event.BuyLeadsSuccessEvent;
import com.lansarix.lord.presenter.BuyLeadsPresenter;
import com.lansarix.lord.utils.DoubleUtil;
import com.lansarix.rx.interfaces.ApiPath;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(name = "购买leads页面", path = "/app/buy_leads_activity")
public class BuyLeadsActivity extends BaseDataBindingActivity<BuyLeadsPresenter, ActivityBuyLeadsBinding> implements ConfigCallback {

    /**
     * 1 means the free-claim flow: the price is shown as 0 and confirmBuy calls receiveFreeLeads.
     * Any other value, including the default 0, is a paid purchase.
     */
    private int userGuideType = 0;  //首次引导方式

    /**
     * Stays null until onPriceLoaded runs, so every handler that reads it checks for null first.
     */
    private LeadsNewPriceBean priceBean;
    private String fudouPriceText;
    private String diamondPriceText;

    /**
     * Bound into the layout. confirmBuy maps diamond to pay type 2 and fudou to pay type 1; if
     * neither is set, confirmBuy sends nothing.
     */
    private ObservableBoolean diamondSelected = new ObservableBoolean();
    private ObservableBoolean fudouSelected = new ObservableBoolean();

    private String leadsWords;
    private AndroidConfigJavaBean configBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_leads;
    }

    @Override
    protected BuyLeadsPresenter createPresenter() {
        return new BuyLeadsPresenter(this);
    }

    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onFailure(String content) {
    }

    @Override
    public void onSuccess(String path, String content) {

    }

    @Override
    public void initViews() {
        userGuideType = getIntent().getIntExtra("intentkey_user_guide_type", 0);
        leadsWords = getIntent().getStringExtra("leads_words");

        binding.setUserGuideType(userGuideType);
        binding.setDiamondSelected(diamondSelected);
        binding.setFudouSelected(fudouSelected);

        // The price is only requested when leads_words is present. Without it, priceBean stays
        // null and the price-dependent clicks stay inert.
        String t = leadsWords;
        if (t != null) {
            binding.setLeadsWords(t);
            presenter.loadLeadsPrice(leadsWords);
        }

        // Gives the background view the same height as the top layout so it exactly covers the
        // header.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.viewTopBg.getLayoutParams();
        layoutParams.height = binding.layoutTop.getLayoutParams().height;
        binding.viewTopBg.setLayoutParams(layoutParams);

        // 实名认证
        if (UserManager.getKycLevel() < 1) {
            // 未实名认证
            binding.layoutKycTip.setVisibility(View.VISIBLE);
        } else {
            binding.layoutKycTip.setVisibility(View.GONE);
        }


        // Needs both the words and a loaded price, because the dialog shows the valuation and
        // search volume from priceBean.
        binding.layoutLeadsInfo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (leadsWords != null && priceBean != null) {
                    new BuyLeadsDialog(BuyLeadsActivity.this, leadsWords, priceBean.getValuation(),priceBean.getSearchVolume()).show();
                }
            }
        });


        loadConfigBean();
    }

    /**
     * Must only run once priceBean is set. It renders the diamond price and gates the buy button
     * on the diamond balance, with 0.0 as the parse fallback. The balance is compared with the
     * full diamondPrice, not the discounted amount. For example, a balance of 90 against a price
     * of 100 disables the button and shows the balance text.
     */
    private void refreshPriceViews() {
        double mine_diamond = DoubleUtil.parseDouble(priceBean.getMine_diamond(), 0.0);
        double diamondPrice = DoubleUtil.parseDouble(priceBean.getDiamondPrice(), 0.0);
        double diamondActivity = DoubleUtil.parseDouble(priceBean.getDiamondTicketAmount(), 0.0);

        // 是否有优惠券
        if (diamondActivity > 0) {
            // 有
            String diamondAfterReduce = priceBean.getLeftDiamond(); // 优惠后金额

            // 优惠前金额
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // With a coupon, the full price is shown struck through and tvPrice shows the
            // post-coupon amount supplied by getLeftDiamond.
            binding.tvOriginalPrice.setText(diamondPriceText);
            binding.tvPrice.setText(diamondAfterReduce);
        } else {
            binding.tvPrice.setText(diamondPriceText);
            binding.tvOriginalPrice.setText("");
        }

        if (mine_diamond >= diamondPrice) {
            //账户钻石余额足够购买
            binding.tvBuy.setText(R.string.leads_button_buy);
            binding.tvBuy.setBackgroundResource(R.drawable.bg_leads_buy_button_zuan);
            binding.tvBuy.setEnabled(true);
            binding.tvBuy.setTextColor(getResources().getColor(R.color.leads_relevance_ff));
        } else {
            // 不足够购买
            binding.tvBuy.setText(R.string.leads_button_balance);
            binding.tvBuy.setBackgroundResource(R.drawable.bg_leads_buy_button_zuan_no);
            binding.tvBuy.setEnabled(false);
            binding.tvBuy.setTextColor(getResources().getColor(R.color.leads_relevance_ff_no));
        }
    }

    /**
     * Uses the cached config if the manager already holds one. Otherwise it requests
     * "show_content_config", with this activity as the ConfigCallback.
     */
    private void loadConfigBean(){
        configBean = AndroidJavaConfigManager.getInstance().getJavaBean();
        if(configBean == null) {
            presenter.requestConfig(this, "show_content_config");
        }
    }

    /**
     * Stores the loaded price and writes the user's current diamond and fudou balances into it, so
     * the later balance checks compare values on the same bean.
     */
    public void onPriceLoaded(LeadsNewPriceBean bean) {
        priceBean = bean;
        String mine_balance = UserManager.selectBalance();
        String mine_diamond = UserManager.selectDiamond() + "";
        priceBean.setMine_diamond(mine_diamond);
        priceBean.setMine_balance(mine_balance);
        binding.setPriceBean(priceBean);

        fudouPriceText = priceBean.getFdPrice();
        diamondPriceText = priceBean.getDiamondPrice();
        // In free-claim mode, the diamond price is struck through next to "0" and no balance check
        // is done. Otherwise diamonds are preselected and rendered.
        if (userGuideType == 1) {
            binding.ivPriceIcon.setImageResource(R.drawable.icon_leads_present);
            binding.tvBuy.setText(R.string.leads_button_get);
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOriginalPrice.setText(diamondPriceText);
            binding.tvPrice.setText("0");
            binding.tvBuy.setBackgroundResource(R.drawable.bg_leads_buy_button_zuan);
        } else {
            diamondSelected.set(true);
            refreshPriceViews();

        }
    }

    /**
     * Opens the success page with the guide type, then closes LeadsPreemptActivity as well as this
     * screen, so neither stays on the back stack.
     */
    public void finishToPreempt(String leadsId) {
        NavigationUtils.startBuyLeadsSuccessWithGuide(this, leadsWords, userGuideType, leadsId);
        //关闭leads预占页面
        DefaultApplication.getInstance().finishActivity(LeadsPreemptActivity.class);
        finish();
    }

    /**
     * Records an analytics event and broadcasts BuyLeadsSuccessEvent before leaving, so
     * subscribers learn of the purchase even though this screen finishes.
     */
    public void onBuySuccess(String leadsId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("purchaseProductsType", "购买leads");
        MobclickAgent.onEvent(context, "purchaseProductsType", map);
        //发送购买成功事件
        EventBus.getDefault().post(new BuyLeadsSuccessEvent());

        NavigationUtils.startBuyLeadsSuccess(this, leadsWords, leadsId);
        finish();
    }

    /**
     * Retries the config load after login, since the first attempt may have run before the user
     * was signed in.
     */
    public void onLoginStateChanged(boolean isLogin) {
        if (isLogin) {
            loadConfigBean();
        }
    }

    public void clueDesc(View view) {
        NavigationUtils.startWebView(this, ApiPath.URL_LEADS_DETAIL_H5);
    }

    /**
     * In free-claim mode the currency selection is ignored.
     */
    public void confirmBuy(View view) {
        if (userGuideType == 1) {
            //免费领取
            presenter.receiveFreeLeads(leadsWords);
        } else {
            if (diamondSelected.get()) {
                //用钻石购买
                presenter.buyLeads(leadsWords, 2);
            } else if (fudouSelected.get()) {
                //用福豆购买
                presenter.buyLeads(leadsWords, 1);
            }
        }
    }

    public void goLevel(View view) {
        NavigationUtils.toLevelOneAuthentication(this);
    }

    /**
     * Switches to diamonds and re-renders, including the coupon handling and the diamond balance
     * gate.
     */
    public void onDiamondClick(View view) {
        if (priceBean == null) {
            return;
        }
        diamondSelected.set(true);
        fudouSelected.set(false);
        binding.ivPriceIcon.setImageResource(R.drawable.icon_buy_leads_big_zuan);
        binding.tvPrice.setTextColor(getResources().getColor(R.color.season2_dominant_c));
        refreshPriceViews();
    }

    /**
     * Fudou pricing has no coupon branch. The price is shown plain and the button is gated on
     * mine_balance against fdPrice. For example, a balance of 5 against a price of 8 disables the
     * button.
     */
    public void onFudouClick(View view) {
        if (priceBean == null) {
            return;
        }
        diamondSelected.set(false);
        fudouSelected.set(true);

        binding.tvPrice.setText(fudouPriceText);
        binding.tvOriginalPrice.setText("");
        binding.ivPriceIcon.setImageResource(R.drawable.icon_buy_leads_gold_dou);
        binding.tvPrice.setTextColor(getResources().getColor(R.color.leads_dou_text));

        double fudou = DoubleUtil.parseDouble(priceBean.getMine_balance(), 0.0);

        if (fudou >= DoubleUtil.parseDouble(priceBean.getFdPrice(), 0.0)) {
            //福豆余额足够购买
            binding.tvBuy.setText(R.string.leads_button_buy);
            binding.tvBuy.setBackgroundResource(R.drawable.bg_leads_buy_button_dou);
            binding.tvBuy.setEnabled(true);
            binding.tvBuy.setTextColor(getResources().getColor(R.color.leads_relevance_ff));
        } else {
            // 不足够购买
            binding.tvBuy.setText(R.string.leads_button_balance);
            binding.tvBuy.setBackgroundResource(R.drawable.bg_leads_buy_button_dou_no);
            binding.tvBuy.setEnabled(false);
            binding.tvBuy.setTextColor(getResources().getColor(R.color.leads_relevance_ff_no));
        }
    }

    /**
     * Logs where the recharge came from, then routes to the diamond page.
     */
    public void recharge(View view) {
        //充值
        HashMap<String, String> map = new HashMap<>();
        map.put("diamondRechargeFrom", "购买Leads进入充值页面");
        MobclickAgent.onEvent(this, "diamondRechargeFrom", map);
        NavigationUtils.navigateToPath(this, "/app/diamond_activity");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKYCAuthSuccessEvent(BuyLeadsKYCAuthEvent event) {
        // Hides the verification prompt as soon as a KYC success event arrives, without waiting
        // for the screen to reload.
        if (binding.layoutKycTip != null && binding.layoutKycTip.getVisibility() == View.VISIBLE) {
            binding.layoutKycTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupDefaultStatusBar() {
        super.setupDefaultStatusBar();
    }

    /**
     * Refreshes the balances on priceBean when user info changes. Only the diamond view is
     * re-rendered here; in fudou mode the button state stays as computed until onFudouClick runs
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upMoneyEvent(UserInfoUpdateEvent event) {
        if (null != event.getUserBean() && priceBean != null) {
            priceBean.setMine_diamond(event.getUserBean().getDiamond() + "");
            priceBean.setMine_balance(event.getUserBean().getBalance());
            binding.setPriceBean(priceBean);

            if (diamondSelected.get()) {
                refreshPriceViews();
            }
        }
    }
}
