/*
 * Declares the binding for a fudou income item. It holds five views from the inflated layout: an
 * expand icon, an income list, a date view, an expand text and a pie chart. It also holds one
 * bindable FudouIncomeBean. The implementation supplies setIncome, which stores the bean and
 * schedules view updates, and getIncome returns whatever was last stored.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.lord.bean.response.FudouIncomeBean;

/**
 * Views and variables of item_fudou_income.xml as the screens use them.
 */
public abstract class ItemFudouIncomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView expandIcon;

    @NonNull
    public final RecyclerView incomeList;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView expandText;

    @NonNull
    public final com.github.mikephil.charting.charts.PieChart pieChart;

    /**
     * Last bean passed to setIncome, or null before any set; the implementation renders null as a
     * hidden list with no total.
     */
    @Bindable
    protected FudouIncomeBean mIncome;

    /**
     * Stores the views in the order the implementation passes them; the first three arguments go
     * unchanged to ViewDataBinding.
     */
    protected ItemFudouIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView expandIcon,
            RecyclerView incomeList,
            TextView dateView,
            TextView expandText,
            com.github.mikephil.charting.charts.PieChart pieChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandIcon = expandIcon;
        this.incomeList = incomeList;
        this.dateView = dateView;
        this.expandText = expandText;
        this.pieChart = pieChart;
    }

    public abstract void setIncome(@Nullable FudouIncomeBean income);

    @Nullable
    public FudouIncomeBean getIncome() {
        return mIncome;
    }
}
