/*
 * Wallet page. It shows the diamond and coin balances passed in through the launching intent and
 * wires the recharge and withdrawal buttons to their pages. It also requests a notice text, and
 * onSuccess parses the returned JSON and shows the notice only when it has content. User-info
 * update events handled on the main thread replace both balances with the event's values.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.eventbus.UserInfoUpdateEvent;
import com.lansarix.common.interfaces.DynamicTextCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityMoneyBagBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的钱包
 */
@Route(path = "/app/my_money_bag_activity", name = "我的钱包界面")
public class MyMoneyBagActivity extends BaseDataBindingActivity<BasePresenter, ActivityMoneyBagBinding> implements View.OnClickListener, DynamicTextCallback {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_bag;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void onSuccess(String item, String operateType) {

        // A null parse result leaves the notice as the layout defined it. This method only ever
        // makes the notice visible, never hides it.
        DynamicTxtBean bean = JSON.parseObject(item, DynamicTxtBean.class);
        if (bean == null) {
            return;
        }
        String content = bean.getContent();
        if (!TextUtils.isEmpty(content)) {
            binding.layoutNotice.setVisibility(View.VISIBLE);

            binding.tvNotice.setText(content);
        }


    }

    @Override
    public void onFailure(String item) {

    }

    @Override
    public void initViews() {
        // The extra keys must match the sender's keys exactly, spelling included. A missing extra
        // yields null, which setText shows as empty text.
        String diamond = getIntent().getStringExtra("intentkey_money_diamond");
        String coin = getIntent().getStringExtra("intentkey_moeny_coin");


        binding.tvDiamond.setText(diamond);
        binding.tvCoin.setText(coin);

        binding.btnMoneyRecharge.setOnClickListener(this);
        binding.btnMoneyWithdrawal.setOnClickListener(this);

        // The activity is passed here and also implements DynamicTextCallback, whose onSuccess
        // above fills in the notice.
        presenter.fetchGuideInfo(MyMoneyBagActivity.this, "lztj11");
    }


    @Override
    public void onClick(View v) {
        // Both buttons share this listener and are told apart by view id.
        switch (v.getId()) {
            case R.id.btn_money_recharge:
                //充值
                ActivityRouter.navigateToPath(getUIContext(), "/app/diamond_activity");
                break;
            case R.id.btn_money_withdrawal:
                //提现
                ActivityRouter.navigateToPath(getUIContext(), "/app/coin_activity");
                break;
            default:
                break;
        }
    }

    /**
     * 用户信息变更接受到的事件
     *
     * @param updateEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent updateEvent) {
        // The intent-supplied balances are replaced with the event's latest values, converted with
        // String.valueOf.
        UserBean userBean = updateEvent.getUserBean();

        Log.e("MyMoneyBagActivity", "onUserInfoUpdateEvent:userBean.getDiamond()= " + userBean.getDiamond());
        binding.tvDiamond.setText(String.valueOf(userBean.getDiamond()));
        binding.tvCoin.setText(String.valueOf(userBean.getCoin()));
    }

}
