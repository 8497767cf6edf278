/*
 * Declares six views of a layout as public final fields, among them a CheckBox, and has no
 * bindable variables. The implementing subclass resolves the views and passes them to the
 * constructor in parameter order.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views and variables of activity_logoff.xml as the screens use them.
 */
public abstract class ActivityLogoffBinding extends ViewDataBinding {
    /**
     * No bound variable mirrors this box's checked state in the binding; its state is held only by
     * the CheckBox view.
     */
    @NonNull
    public final CheckBox understandCheckBox;

    @NonNull
    public final LinearLayout bottomContentLayout;

    @NonNull
    public final LinearLayout topContentLayout;

    @NonNull
    public final TextView nextStepText;

    @NonNull
    public final TextView titleBottomText;

    @NonNull
    public final TextView titleTopText;

    /**
     * Stores views only. The implementing subclass passes 0 for _localFieldCount because nothing
     * is observed.
     */
    protected ActivityLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox understandCheckBox,
            LinearLayout bottomContentLayout,
            LinearLayout topContentLayout,
            TextView nextStepText,
            TextView titleBottomText,
            TextView titleTopText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.understandCheckBox = understandCheckBox;
        this.bottomContentLayout = bottomContentLayout;
        this.topContentLayout = topContentLayout;
        this.nextStepText = nextStepText;
        this.titleBottomText = titleBottomText;
        this.titleTopText = titleTopText;
    }

}
