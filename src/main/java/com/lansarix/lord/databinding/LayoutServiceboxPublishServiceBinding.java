/*
 * Holds final references to nine views of one inflated layout plus one bindable WorkManagerData
 * value, so callers reach views through fields instead of repeated lookups. A concrete subclass
 * passes the views into the protected constructor and implements setWorkManagerData, and the
 * getter only reads back the stored field.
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
 * Views and variables of layout_servicebox_publish_service_binding.xml; the implementation class writes the views.
 */
public abstract class LayoutServiceboxPublishServiceBinding extends ViewDataBinding {
    @NonNull
    public final NineGridViewGroup nineGrid;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView divider;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final View vLine;

    @Bindable
    protected WorkManagerData mWorkManagerData;

    /**
     * Protected so only a subclass that has located the views can build the binding; every view
     * argument is expected to be non-null, matching the field annotations.
     */
    protected LayoutServiceboxPublishServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NineGridViewGroup nineGrid,
            RelativeLayout rlTitle,
            TextView tvButton,
            TextView nameView,
            TextView divider,
            TextView titleView,
            TextView rewardText,
            TextView contentView,
            View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nineGrid = nineGrid;
        this.rlTitle = rlTitle;
        this.tvButton = tvButton;
        this.nameView = nameView;
        this.divider = divider;
        this.titleView = titleView;
        this.rewardText = rewardText;
        this.contentView = contentView;
        this.vLine = vLine;
    }

    public abstract void setWorkManagerData(@Nullable WorkManagerData workManagerData);

    @Nullable
    public WorkManagerData getWorkManagerData() {
        return mWorkManagerData;
    }
}
