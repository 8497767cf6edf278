/*
 * Holds nine views of one layout, among them a NineGridViewGroup and separate demand, comment and
 * status texts, along with a bindable WorkManagerData. A concrete subclass hands over the views
 * through the protected constructor and implements setWorkManagerData; getWorkManagerData reads
 * back mWorkManagerData.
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
 * Views and variables of layout_work_solve_demand_binding.xml; the implementation class writes the views.
 */
public abstract class LayoutWorkSolveDemandBinding extends ViewDataBinding {
    @NonNull
    public final NineGridViewGroup nineGrid;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView stationNameView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView demandContentView;

    @NonNull
    public final TextView commentContentView;

    @NonNull
    public final TextView rewardView;

    @NonNull
    public final View vLine;

    @Bindable
    protected WorkManagerData mWorkManagerData;

    protected LayoutWorkSolveDemandBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NineGridViewGroup nineGrid,
            RelativeLayout rlTitle,
            TextView stationNameView,
            TextView titleView,
            TextView tvStatus,
            TextView demandContentView,
            TextView commentContentView,
            TextView rewardView,
            View vLine) {
        // Runs first so the base binding owns the root and field count; the views are then stored
        // in the order they were passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.nineGrid = nineGrid;
        this.rlTitle = rlTitle;
        this.stationNameView = stationNameView;
        this.titleView = titleView;
        this.tvStatus = tvStatus;
        this.demandContentView = demandContentView;
        this.commentContentView = commentContentView;
        this.rewardView = rewardView;
        this.vLine = vLine;
    }

    /**
     * Abstract, so the subclass controls how the views change when a new value arrives; null is
     * permitted.
     */
    public abstract void setWorkManagerData(@Nullable WorkManagerData workManagerData);

    @Nullable
    public WorkManagerData getWorkManagerData() {
        return mWorkManagerData;
    }
}
