/*
 * Keeps four views of the layout as public final fields: an ImageView, a RecyclerView, a Topbar
 * and an MPAndroidChart PieChart. It also holds two bindable values in protected fields: a String
 * amount and a FudouIncomeBean income. A subclass supplies the views in its constructor and stores
 * the values through the abstract setters, which the getters read back.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.FudouIncomeBean;

/**
 * Views and variables of activity_fudou.xml as the screens use them.
 */
public abstract class ActivityFudouBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyChartImage;

    @NonNull
    public final RecyclerView incomeList;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final com.github.mikephil.charting.charts.PieChart pieChart;

    /**
     * The amount is held as text, so any number formatting has to happen before setAmount is
     * called.
     */
    @Bindable
    protected String mAmount;

    @Bindable
    protected FudouIncomeBean mIncome;

    protected ActivityFudouBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView emptyChartImage,
            RecyclerView incomeList,
            Topbar topbar,
            com.github.mikephil.charting.charts.PieChart pieChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyChartImage = emptyChartImage;
        this.incomeList = incomeList;
        this.topbar = topbar;
        this.pieChart = pieChart;
    }

    public abstract void setAmount(@Nullable String amount);

    @Nullable
    public String getAmount() {
        return mAmount;
    }

    /**
     * A subclass must write mIncome in setIncome for getIncome to return the value.
     */
    public abstract void setIncome(@Nullable FudouIncomeBean income);

    @Nullable
    public FudouIncomeBean getIncome() {
        return mIncome;
    }
}
