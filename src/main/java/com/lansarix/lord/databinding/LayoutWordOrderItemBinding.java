/*
 * Exposes seven views of one layout and a bindable WorkManagerData, so calling code can fill the
 * station, title, reward and content texts directly. The subclass passes the views into the
 * protected constructor and implements setWorkManagerData; getWorkManagerData returns the stored
 * value or null.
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

/**
 * Views and variables of layout_word_order_item_binding.xml; the implementation class writes the views.
 */
public abstract class LayoutWordOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvStationName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final View vLine;

    @Bindable
    protected WorkManagerData mWorkManagerData;

    protected LayoutWordOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlTitle,
            TextView tvButton,
            TextView tvStationName,
            TextView tvTitle,
            TextView tvReward,
            TextView tvContent,
            View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTitle = rlTitle;
        this.tvButton = tvButton;
        this.tvStationName = tvStationName;
        this.tvTitle = tvTitle;
        this.tvReward = tvReward;
        this.tvContent = tvContent;
        this.vLine = vLine;
    }

    /**
     * Abstract, so the subclass defines which of the seven views a new value updates; null is
     * allowed.
     */
    public abstract void setWorkManagerData(@Nullable WorkManagerData workManagerData);

    @Nullable
    public WorkManagerData getWorkManagerData() {
        return mWorkManagerData;
    }
}
