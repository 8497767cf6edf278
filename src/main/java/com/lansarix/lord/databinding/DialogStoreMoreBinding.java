/*
 * Exposes the five text actions of the store more-options dialog and two bindable inputs, isOwner
 * and deletePermission, which the subclass combines to show or hide tvDelete. The setters are
 * abstract so the subclass can mark dirty bits and schedule a rebind; the getters return the
 * stored values.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of dialog_store_more.xml as the screens use them.
 */
public abstract class DialogStoreMoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView secondaryButton;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvShare;

    @Bindable
    protected boolean mIsOwner;

    /**
     * When the viewer is not the owner, only the value 1 shows the delete action. Any value is
     * overridden when mIsOwner is true.
     */
    @Bindable
    protected int mDeletePermission;

    protected DialogStoreMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView secondaryButton,
            TextView tvCancel,
            TextView tvDelete,
            TextView tvReport,
            TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryButton = secondaryButton;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvReport = tvReport;
        this.tvShare = tvShare;
    }

    public abstract void setIsOwner(boolean isOwner);

    public boolean isIsOwner() {
        return mIsOwner;
    }

    public abstract void setDeletePermission(int deletePermission);

    public int getDeletePermission() {
        return mDeletePermission;
    }
}
