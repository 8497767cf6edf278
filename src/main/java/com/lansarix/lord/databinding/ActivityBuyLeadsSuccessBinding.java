/*
 * Declares the view fields and bindable inputs of a buy-leads success layout. A concrete subclass
 * implements the setters for the price bean, the valuation bean and the status code, and fills the
 * view fields through this constructor.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.LeadsPriceBean;
import com.lansarix.lord.bean.response.LeadsValuationBean;

public abstract class ActivityBuyLeadsSuccessBinding extends ViewDataBinding {
    /**
     * Assigned from the same topbar argument as the topbar field below, so both fields refer to
     * one Topbar view.
     */
    public final Topbar topBar;

    @NonNull
    public final LottieAnimationView lottieAnimation;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final TextView textAction;

    /**
     * These are protected, so the implementing subclass can read the stored values while it binds.
     */
    @Bindable
    protected LeadsPriceBean priceBean;
    @Bindable
    protected LeadsValuationBean valuationBean;
    @Bindable
    protected Integer statusCode;

    /**
     * A subclass must pass the views in this parameter order. _localFieldCount is the number of
     * observable listener slots that the subclass registers.
     */
    protected ActivityBuyLeadsSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView lottieAnimation
            , RecyclerView recyclerView
            , Topbar topbar
            , TextView textTitle
            , TextView textSubtitle
            , TextView textAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topbar;
        this.lottieAnimation = lottieAnimation;
        this.recyclerView = recyclerView;
        this.topbar = topbar;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textAction = textAction;
    }

    public abstract void setPriceBean(@Nullable LeadsPriceBean priceBean);

    public abstract void setValuationBean(@Nullable LeadsValuationBean valuationBean);

    public abstract void setStatusCode(@Nullable Integer statusCode);
}
