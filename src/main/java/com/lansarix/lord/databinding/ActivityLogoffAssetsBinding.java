/*
 * Declares four views of a layout and one bindable boolean, agreed. Its setter is abstract for the
 * subclass, and isAgreed reads back the mAgreed field.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views and variables of activity_logoff_assets.xml as the screens use them.
 */
public abstract class ActivityLogoffAssetsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomContentLayout;

    @NonNull
    public final LinearLayout topContentLayout;

    @NonNull
    public final TextView titleBottomText;

    @NonNull
    public final TextView titleTopText;

    /**
     * Starts as false; the subclass's executeBindings sets a TextView's enabled state from it.
     */
    @Bindable
    protected boolean mAgreed;

    protected ActivityLogoffAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bottomContentLayout,
            LinearLayout topContentLayout,
            TextView titleBottomText,
            TextView titleTopText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContentLayout = bottomContentLayout;
        this.topContentLayout = topContentLayout;
        this.titleBottomText = titleBottomText;
        this.titleTopText = titleTopText;
    }

    /**
     * The implementation stores the value, sets dirty bit 0x1 and schedules a rebind.
     */
    public abstract void setAgreed(boolean agreed);

    public boolean isAgreed() {
        return mAgreed;
    }
}
