/*
 * Holds the views of the buy-leads layout and nine bindable variables that the implementation
 * class renders. Most views come in through the constructor; a few are looked up by id under the
 * root while the binding is built, and one is a second name for a view already passed in. Five
 * setters are abstract and left to the implementation. The four concrete setters store their own
 * field and then forward the same value to one of those abstract setters, so each pair receives
 * one value in a single call.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ObservableBoolean;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.LeadsNewPriceBean;

/**
 * Views and variables of activity_buy_leads_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityBuyLeadsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout feedContainer;

    @NonNull
    public final ImageView ivLeftMoney;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView lineView;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlLayout1;

    @NonNull
    public final RelativeLayout rlLayout2;

    @NonNull
    public final RelativeLayout buyZuanLayout;

    @NonNull
    public final RelativeLayout rlBottomClick;

    @NonNull
    public final RelativeLayout rlLayout5;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final TextView tvSearchVolume;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvConfirmBuy;

    @NonNull
    public final TextView tvStatusText;

    @NonNull
    public final TextView tvMineDiamond;

    @NonNull
    public final TextView tvLeadsMoney;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvValuation;

    @NonNull
    public final TextView tvMineBalance;

    @NonNull
    public final TextView tvDiamondTicket;

    @NonNull
    public final ImageView ivGold;

    @NonNull
    public final ImageView tvView1;

    @NonNull
    public final TextView layoutLeft;

    @NonNull
    public final View rlBuyDou;

    @NonNull
    public final View viewTopBg;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final LinearLayout layoutKycTip;

    @NonNull
    public final LinearLayout layoutLeadsInfo;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final ImageView ivPriceIcon;

    @Bindable
    protected String mTitleText;

    @Bindable
    protected Integer mTypeCode;

    @Bindable
    protected ObservableBoolean mLeadsFlagObservable;

    @Bindable
    protected LeadsNewPriceBean mPriceBean;

    @Bindable
    protected ObservableBoolean mBuyFlagObservable;

    @Bindable
    protected int mUserGuideType;

    @Bindable
    protected ObservableBoolean mDiamondSelected;

    @Bindable
    protected ObservableBoolean mFudouSelected;

    @Bindable
    protected String mLeadsWords;

    protected ActivityBuyLeadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout feedContainer,
            ImageView ivLeftMoney,
            ImageView ivIcon,
            ImageView lineView,
            RelativeLayout rlBottom,
            RelativeLayout rlLayout1,
            RelativeLayout rlLayout2,
            RelativeLayout buyZuanLayout,
            RelativeLayout rlBottomClick,
            RelativeLayout rlLayout5,
            Topbar topbar,
            TextView tvSearchVolume,
            TextView tvOriginalPrice,
            TextView tvTitle,
            TextView tvConfirmBuy,
            TextView tvStatusText,
            TextView tvMineDiamond,
            TextView tvLeadsMoney,
            TextView tvLevel,
            TextView tvMoney,
            TextView tvValuation,
            TextView tvMineBalance,
            TextView tvDiamondTicket,
            ImageView ivGold,
            ImageView tvView1,
            TextView layoutLeft,
            View rlBuyDou) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedContainer = feedContainer;
        this.ivLeftMoney = ivLeftMoney;
        this.ivIcon = ivIcon;
        this.lineView = lineView;
        this.rlBottom = rlBottom;
        this.rlLayout1 = rlLayout1;
        this.rlLayout2 = rlLayout2;
        this.buyZuanLayout = buyZuanLayout;
        this.rlBottomClick = rlBottomClick;
        this.rlLayout5 = rlLayout5;
        this.topbar = topbar;
        this.tvSearchVolume = tvSearchVolume;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvTitle = tvTitle;
        this.tvConfirmBuy = tvConfirmBuy;
        this.tvStatusText = tvStatusText;
        this.tvMineDiamond = tvMineDiamond;
        this.tvLeadsMoney = tvLeadsMoney;
        this.tvLevel = tvLevel;
        this.tvMoney = tvMoney;
        this.tvValuation = tvValuation;
        this.tvMineBalance = tvMineBalance;
        this.tvDiamondTicket = tvDiamondTicket;
        this.ivGold = ivGold;
        this.tvView1 = tvView1;
        this.layoutLeft = layoutLeft;
        this.rlBuyDou = rlBuyDou;
        // Found by id under the root while the binding is built instead of being passed in by the
        // implementation; the lookup runs once, so these final fields keep the views present at
        // that moment.
        this.viewTopBg = _root.findViewById(R.id.view_top_bg);
        this.layoutTop = _root.findViewById(R.id.layout_top);
        this.layoutKycTip = _root.findViewById(R.id.layout_kyc_tip);
        this.layoutLeadsInfo = _root.findViewById(R.id.layout_leads_info);
        this.tvPrice = _root.findViewById(R.id.tv_price);
        // Refers to the very view object passed as tvConfirmBuy, so text, visibility or listeners
        // set through either field act on one view.
        this.tvBuy = tvConfirmBuy;
        this.ivPriceIcon = _root.findViewById(R.id.iv_price_icon);
    }

    /**
     * Implemented by the concrete binding and also reached through setLeadsWords, so a change to
     * its behaviour affects both entry points.
     */
    public abstract void setTitleText(@Nullable String titleText);

    /**
     * Returns whatever the implementation's setter stored; this class writes none of the five
     * fields behind its abstract setters, mTitleText included.
     */
    @Nullable
    public String getTitleText() {
        return mTitleText;
    }

    /**
     * Reached directly or through setUserGuideType, which boxes its int, so a call with 2 arrives
     * here as Integer 2; only a direct call can pass null.
     */
    public abstract void setTypeCode(@Nullable Integer typeCode);

    @Nullable
    public Integer getTypeCode() {
        return mTypeCode;
    }

    /**
     * Also reached through setFudouSelected, which passes the same ObservableBoolean instance.
     */
    public abstract void setLeadsFlagObservable(@Nullable ObservableBoolean leadsFlagObservable);

    @Nullable
    public ObservableBoolean getLeadsFlagObservable() {
        return mLeadsFlagObservable;
    }

    /**
     * No concrete setter in this class forwards to this one, so the price bean changes only
     * through direct calls.
     */
    public abstract void setPriceBean(@Nullable LeadsNewPriceBean priceBean);

    @Nullable
    public LeadsNewPriceBean getPriceBean() {
        return mPriceBean;
    }

    /**
     * Also reached through setDiamondSelected, which passes the same ObservableBoolean instance.
     */
    public abstract void setBuyFlagObservable(@Nullable ObservableBoolean buyFlagObservable);

    @Nullable
    public ObservableBoolean getBuyFlagObservable() {
        return mBuyFlagObservable;
    }

    /**
     * Writes the int field first and then forwards the value: setUserGuideType(2) makes
     * getUserGuideType() return 2 and calls setTypeCode with Integer 2, while getTypeCode reports
     * whatever the implementation kept.
     */
    public void setUserGuideType(int userGuideType) {
        this.mUserGuideType = userGuideType;
        setTypeCode(userGuideType);
    }

    public int getUserGuideType() {
        return mUserGuideType;
    }

    /**
     * Stores the observable and forwards that same instance, so a later set(true) on it is visible
     * through getDiamondSelected and to whatever the implementation does with the buy flag; null
     * is forwarded as null.
     */
    public void setDiamondSelected(@Nullable ObservableBoolean diamondSelected) {
        this.mDiamondSelected = diamondSelected;
        setBuyFlagObservable(diamondSelected);
    }

    @Nullable
    public ObservableBoolean getDiamondSelected() {
        return mDiamondSelected;
    }

    /**
     * Follows the pattern of setDiamondSelected but feeds setLeadsFlagObservable; the argument
     * itself is forwarded, not a copy.
     */
    public void setFudouSelected(@Nullable ObservableBoolean fudouSelected) {
        this.mFudouSelected = fudouSelected;
        setLeadsFlagObservable(fudouSelected);
    }

    @Nullable
    public ObservableBoolean getFudouSelected() {
        return mFudouSelected;
    }

    /**
     * Stores the words and passes the same string to setTitleText; a null argument reaches the
     * abstract setter unchanged.
     */
    public void setLeadsWords(@Nullable String leadsWords) {
        this.mLeadsWords = leadsWords;
        setTitleText(leadsWords);
    }

    @Nullable
    public String getLeadsWords() {
        return mLeadsWords;
    }
}
