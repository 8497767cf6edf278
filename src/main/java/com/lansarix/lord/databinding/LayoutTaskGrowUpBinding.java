/*
 * Gives typed access to nine views of one layout and one bindable MyTaskListBean, so screen code
 * can set text and listeners on fields such as the reward and description views without lookups. A
 * concrete subclass supplies every view to the protected constructor and implements
 * setTaskListBean; getTaskListBean returns the last stored bean.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lansarix.lord.bean.MyTaskListBean;

/**
 * Views and variables of layout_task_grow_up_binding.xml; the implementation class writes the views.
 */
public abstract class LayoutTaskGrowUpBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvKycLevel;

    @NonNull
    public final RelativeLayout rlButton;

    @NonNull
    public final RelativeLayout rlText;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRewardRange;

    @NonNull
    public final TextView container;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvRewarded;

    @NonNull
    public final View vLine;

    @Bindable
    protected MyTaskListBean mTaskListBean;

    protected LayoutTaskGrowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvKycLevel,
            RelativeLayout rlButton,
            RelativeLayout rlText,
            TextView tvName,
            TextView tvRewardRange,
            TextView container,
            TextView tvDescription,
            TextView tvRewarded,
            View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKycLevel = tvKycLevel;
        this.rlButton = rlButton;
        this.rlText = rlText;
        this.tvName = tvName;
        this.tvRewardRange = tvRewardRange;
        this.container = container;
        this.tvDescription = tvDescription;
        this.tvRewarded = tvRewarded;
        this.vLine = vLine;
    }

    /**
     * Abstract, so the subclass decides which views react to a new bean; passing null is permitted
     * by the annotation.
     */
    public abstract void setTaskListBean(@Nullable MyTaskListBean taskListBean);

    @Nullable
    public MyTaskListBean getTaskListBean() {
        return mTaskListBean;
    }
}
