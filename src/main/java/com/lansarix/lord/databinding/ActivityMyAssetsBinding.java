/*
 * Declares the view references and the bindable today-income value for the my-assets screen.
 * ActivityMyAssetsBindingImpl supplies the views through this constructor and implements
 * setTodayIncome to store the value and schedule a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyAssetsBinding extends ViewDataBinding {
    @NonNull
    public final master.flame.danmaku.ui.widget.DanmakuView danmakuView;

    @NonNull
    public final android.widget.ImageView incomeIcon;

    @NonNull
    public final android.widget.RelativeLayout incomeLayout;

    @NonNull
    public final android.widget.TextView diamondText;

    /**
     * Written by setTodayIncome in the subclass and read by its executeBindings to build the three
     * amount texts; null is allowed.
     */
    @Bindable
    protected com.lansarix.lord.bean.response.TodayIncomeBean todayIncome;

    protected ActivityMyAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , master.flame.danmaku.ui.widget.DanmakuView danmakuView
        , android.widget.ImageView incomeIcon
        , android.widget.RelativeLayout incomeLayout
        , com.lansarix.common.customview.Topbar topbar
        , android.widget.TextView diamondText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.danmakuView = danmakuView;
        this.incomeIcon = incomeIcon;
        this.incomeLayout = incomeLayout;
        this.diamondText = diamondText;
    }
    public abstract void setTodayIncome(@Nullable com.lansarix.lord.bean.response.TodayIncomeBean TodayIncome);
}
