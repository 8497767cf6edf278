/*
 * Declares a work station row: a background image, a title LinearLayout, three labels and a
 * divider view passed in by the subclass, plus a hidden flag and a WorkStationInfo variable.
 * Getters return the stored fields, and the setters are abstract.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lansarix.lord.bean.response.WorkStationInfo;

/**
 * Views and variables of item_work_station_binding.xml; the implementation class writes the views.
 */
public abstract class ItemWorkStationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView titleLayout;

    @NonNull
    public final TextView roleView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final View viewLine;

    /**
     * This is a primitive boolean, so it reads false until setHidden is called, unlike the
     * nullable object variable below.
     */
    @Bindable
    protected boolean mHidden;

    /**
     * This is null until set, and getWorkStation returns it unchanged.
     */
    @Bindable
    protected WorkStationInfo mWorkStation;

    /**
     * The six views are assigned in parameter order after the base constructor stores the
     * component, root and local field count.
     */
    protected ItemWorkStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backgroundImage,
            LinearLayout llTitle,
            TextView titleLayout,
            TextView roleView,
            TextView nameView,
            View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.llTitle = llTitle;
        this.titleLayout = titleLayout;
        this.roleView = roleView;
        this.nameView = nameView;
        this.viewLine = viewLine;
    }

    public abstract void setHidden(boolean hidden);

    public boolean isHidden() {
        return mHidden;
    }

    public abstract void setWorkStation(@Nullable WorkStationInfo workStation);

    @Nullable
    public WorkStationInfo getWorkStation() {
        return mWorkStation;
    }
}
