/*
 * Abstract holder for three text views, confirm, content and title, taken in that order by the
 * constructor and kept as fixed public fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of dialog_pay_success.xml as the screens use them.
 */
public abstract class DialogPaySuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * The order must match the implementing class's slots 1 to 3; all three are TextViews, so a
     * swap would still compile.
     */
    protected DialogPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvConfirm,
            TextView tvContent,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

}
