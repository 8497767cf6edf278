/*
 * Holds the cancel and ok TextViews of the dialog plus a bindable member name kept as a plain
 * Object. Writes go through the abstract setMemberName, which the subclass uses to flag a rebind.
 * getMemberName returns the stored value, which is null until set.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of dialog_member_remove.xml as the screens use them.
 */
public abstract class DialogMemberRemoveBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    @Bindable
    protected Object mMemberName;

    protected DialogMemberRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel,
            TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    public abstract void setMemberName(@Nullable Object memberName);

    @Nullable
    public Object getMemberName() {
        return mMemberName;
    }
}
