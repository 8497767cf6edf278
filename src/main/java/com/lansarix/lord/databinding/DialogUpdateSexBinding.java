/*
 * Holds the male, female and confirm text views of the gender-setting dialog as public fields set
 * by the constructor. There are no bindable variables, so callers work with these views directly.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 设置性别
 */

public abstract class DialogUpdateSexBinding extends ViewDataBinding {

    @NonNull
    public final TextView maleView;
    @NonNull
    public final TextView femaleView;
    @NonNull
    public final TextView confirmView;

    protected DialogUpdateSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvMale, TextView tvFemale, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maleView = tvMale;
        this.femaleView = tvFemale;
        this.confirmView = tvConfirm;
    }
}
