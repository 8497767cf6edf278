/*
 * Exposes the edit field, cancel text and hint text of the dialog as public views, plus an integer
 * state kept in the bindable field mState. Writes go through the abstract setState, so the
 * subclass can flag a rebind and notify observers. getState just returns the field, which is 0
 * until set.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.TextView;

/**
 * Views and variables of dialog_leads_more.xml as the screens use them.
 */
public abstract class DialogLeadsMoreBinding extends ViewDataBinding {
    @NonNull
    public final EditText tvEdit;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvHint;

    @Bindable
    protected int mState;

    protected DialogLeadsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText tvEdit,
            TextView tvCancel,
            TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEdit = tvEdit;
        this.tvCancel = tvCancel;
        this.tvHint = tvHint;
    }

    public abstract void setState(int state);

    public int getState() {
        return mState;
    }
}
