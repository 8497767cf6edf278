/*
 * Shows a fudou pool's details and lets the user give fudou into it. The pool is loaded by uid
 * when one is passed, otherwise by territory id, and the presenter returns it through
 * showPoolDetail or showPoolDetailUpdate, which both rebind the bean. A tap on the title gives one
 * unit after a balance check and plays a floating icon animation. A long press asks for reward
 * values, which come back in showRewardDialog so the user can give a chosen amount.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.FudouPoolDetailBean;
import com.lansarix.lord.databinding.ActivityTerritoryFudouManageBinding;
import com.lansarix.lord.dialog.RewardDialog;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.TerritoryFudouManagePresenter;
import com.lansarix.rx.interfaces.ApiPath;

@Route(path = "/app/territory_fudou_manage_activity", name = "领地福豆 （管理or详情）页")
public class TerritoryFudouManageActivity extends BaseDataBindingActivity<TerritoryFudouManagePresenter, ActivityTerritoryFudouManageBinding> {

    private String uid;
    private String territoryId;
    private boolean isSelf;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_territory_fudou_manage;
    }

    @Override
    public void initViews() {
        uid = getIntent().getStringExtra("intentkey_uid");
        territoryId = getIntent().getStringExtra("intentkey_territoryid");
        // Manager mode holds only when the passed uid equals the logged-in uid; TextUtils.equals
        // also returns true for two nulls.
        isSelf = TextUtils.equals(uid, UserManager.selectUid());

        binding.setIsManager(isSelf);

        // uid wins when both extras are set; with neither, nothing is loaded.
        if (!TextUtils.isEmpty(uid)) {
            presenter.loadPoolDetailByUid(uid);
        }else if (!TextUtils.isEmpty(territoryId)) {
            presenter.loadPoolDetailByTerritoryId(territoryId);
        }

        binding.tvTitle.setOnClickListener(this::onGiveClick);

        binding.tvTitle.setOnLongClickListener(this::onGiveLongClick);
    }

    private boolean onGiveLongClick(View view) {
        presenter.loadRewardValue();
        // Returning true consumes the long press, so no click fires after it.
        return true;
    }

    @Override
    protected TerritoryFudouManagePresenter createPresenter() {
        return new TerritoryFudouManagePresenter(this);
    }

    public void showPoolDetail(FudouPoolDetailBean bean) {
        binding.setPoolDetail(bean);
    }

    public void showPoolDetailUpdate(FudouPoolDetailBean bean) {
        binding.setPoolDetail(bean);
    }

    public void showRewardDialog(RewardValueBean bean) {
        RewardDialog rewardDialog = new RewardDialog(this, bean, false);
        rewardDialog.setOnRewardListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String reward, String msg) {
                // An amount of "0" sends nothing. Any other value is parsed as a long, so it must
                // be a plain integer string such as "5".
                if (!"0".equals(reward)) {
                    presenter.giveFudou(Long.parseLong(reward));
                }
            }
        });
        rewardDialog.show();
    }

    public void onDescClick(View view) {
        NavigationUtils.toWebPage(this, ApiPath.URL_LORD_PRIZEPOOL_H5);
    }


    public void onGiveClick(View view) {
        // An empty balance string, or one that parses to zero such as "0.00", stops here with a
        // toast; "3.5" goes on.
        if (TextUtils.isEmpty(UserManager.selectCurrentUser().getBalance()) || Double.parseDouble(UserManager.selectBalance()) == 0) {
            showToastRes(R.string.fudou_balance_not_enough);
            return ;
        }
        // The animation is only decoration; the one-unit request goes out at once without waiting
        // for it.
        showTipAnimation(binding.imgIcon);
        presenter.giveFudou(1L);
    }

    /**
     * 展示提示动画
     */
    private void showTipAnimation(final ImageView mHelpTipsImageView) {
        mHelpTipsImageView.setVisibility(View.VISIBLE);
        // The set's 200 ms duration is pushed down to both children, and true makes them share the
        // set's interpolator.
        AnimationSet set = new AnimationSet(true);

        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0,-20,-50);//开始位置的x,结束位置的x，开始位置的y,结束位置的y
        AlphaAnimation alphaAnimation = new AlphaAnimation(1,0);

        translateAnimation.setRepeatCount(0);//设置循环次数
        alphaAnimation.setRepeatCount(0);

        set.addAnimation(translateAnimation);
        set.addAnimation(alphaAnimation);
        set.setDuration(200);
        set.setRepeatMode(Animation.RESTART);
        set.setRepeatCount(-1);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mHelpTipsImageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mHelpTipsImageView.startAnimation(set);
    }
}
