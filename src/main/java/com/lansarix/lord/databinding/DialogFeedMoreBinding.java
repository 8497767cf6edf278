/*
 * Base binding for dialog_feed_more with an EditText, four TextViews and two variables, isOwner
 * and permission; the Impl subclass implements the setters, and of the two only isOwner reaches a
 * view, the visibility of tvDelete.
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
 * Views and variables of dialog_feed_more.xml as the screens use them.
 */
public abstract class DialogFeedMoreBinding extends ViewDataBinding {
    /**
     * Despite its tv prefix this field is an EditText, and the Impl casts it as such.
     */
    @NonNull
    public final EditText tvEdit;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvRemove;

    @NonNull
    public final TextView tvReport;

    @Bindable
    protected boolean mIsOwner;

    /**
     * Stored and reported by getPermission, but no view in this binding is updated from it.
     */
    @Bindable
    protected int mPermission;

    protected DialogFeedMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText tvEdit,
            TextView tvCancel,
            TextView tvDelete,
            TextView tvRemove,
            TextView tvReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEdit = tvEdit;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvRemove = tvRemove;
        this.tvReport = tvReport;
    }

    public abstract void setIsOwner(boolean isOwner);

    public boolean isIsOwner() {
        return mIsOwner;
    }

    public abstract void setPermission(int permission);

    public int getPermission() {
        return mPermission;
    }
}
