/*
 * Holds the eight action views of the status more-options dialog and three bindable flags that the
 * subclass turns into view state. Callers set the flags through the abstract setters. The subclass
 * implements these to record dirty bits and schedule a rebind, while the getters only read the
 * last stored value.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of dialog_status_more.xml as the screens use them.
 */
public abstract class DialogStatusMoreBinding extends ViewDataBinding {
    @NonNull
    public final View blockView;

    @NonNull
    public final View cancelView;

    @NonNull
    public final View collectView;

    @NonNull
    public final View deleteView;

    @NonNull
    public final View forwardView;

    @NonNull
    public final View hideView;

    @NonNull
    public final View placeholderOneView;

    @NonNull
    public final View placeholderTwoView;

    @Bindable
    protected boolean mIsOwner;

    /**
     * Compared against 1 in the binding: only the value 1 shows deleteView, and any other value
     * hides it.
     */
    @Bindable
    protected int mCanDelete;

    @Bindable
    protected boolean mIsFromStatus;

    /**
     * Views arrive in the order of the subclass's id table, blockView first and placeholderTwoView
     * last. _localFieldCount is 0 there because no observable objects are tracked.
     */
    protected DialogStatusMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View blockView,
            View cancelView,
            View collectView,
            View deleteView,
            View forwardView,
            View hideView,
            View placeholderOneView,
            View placeholderTwoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockView = blockView;
        this.cancelView = cancelView;
        this.collectView = collectView;
        this.deleteView = deleteView;
        this.forwardView = forwardView;
        this.hideView = hideView;
        this.placeholderOneView = placeholderOneView;
        this.placeholderTwoView = placeholderTwoView;
    }

    public abstract void setIsOwner(boolean isOwner);

    public boolean isIsOwner() {
        return mIsOwner;
    }

    public abstract void setCanDelete(int canDelete);

    public int getCanDelete() {
        return mCanDelete;
    }

    public abstract void setIsFromStatus(boolean isFromStatus);

    public boolean isIsFromStatus() {
        return mIsFromStatus;
    }
}
