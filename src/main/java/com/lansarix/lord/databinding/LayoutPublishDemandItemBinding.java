/*
 * Declares a published demand item: a NineGridViewGroup, a title RelativeLayout, six labels and a
 * divider view passed in by the subclass, plus one WorkManagerData variable. The getter returns
 * the stored field, and the setter is abstract.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lansarix.lord.bean.WorkManagerBean.WorkManagerData;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

/**
 * Views and variables of layout_publish_demand_item_binding.xml; the implementation class writes the views.
 */
public abstract class LayoutPublishDemandItemBinding extends ViewDataBinding {
    @NonNull
    public final NineGridViewGroup nineGrid;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView stationNameView;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView rewardView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final View vLine;

    /**
     * The field has no m prefix and shares its name with the setter's parameter, so an
     * implementation of setWorkManagerData must write this.workManagerData to reach it. It is null
     * until then.
     */
    @Bindable
    protected WorkManagerData workManagerData;

    /**
     * Nine views arrive in parameter order and are stored as given after the base constructor
     * runs.
     */
    protected LayoutPublishDemandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NineGridViewGroup nineGrid,
            RelativeLayout rlTitle,
            TextView tvButton,
            TextView stationNameView,
            TextView tvStatus,
            TextView titleView,
            TextView rewardView,
            TextView contentView,
            View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nineGrid = nineGrid;
        this.rlTitle = rlTitle;
        this.tvButton = tvButton;
        this.stationNameView = stationNameView;
        this.tvStatus = tvStatus;
        this.titleView = titleView;
        this.rewardView = rewardView;
        this.contentView = contentView;
        this.vLine = vLine;
    }

    /**
     * WorkManagerData is the nested type imported from WorkManagerBean.
     */
    public abstract void setWorkManagerData(@Nullable WorkManagerData workManagerData);

    @Nullable
    public WorkManagerData getWorkManagerData() {
        return workManagerData;
    }
}
