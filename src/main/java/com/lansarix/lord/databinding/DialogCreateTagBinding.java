/*
 * Exposes the text input and the cancel and confirm views of the create-tag dialog, and holds a
 * nullable tagName string. The Impl subclass implements setTagName so that the value is also
 * copied into a label.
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
 * Views and variables of dialog_create_tag.xml as the screens use them.
 */
public abstract class DialogCreateTagBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInput;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Null until setTagName is called, and getTagName returns it unchanged, null included.
     */
    @Bindable
    protected String mTagName;

    protected DialogCreateTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etInput,
            TextView tvCancel,
            TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setTagName(@Nullable String tagName);

    @Nullable
    public String getTagName() {
        return mTagName;
    }
}
