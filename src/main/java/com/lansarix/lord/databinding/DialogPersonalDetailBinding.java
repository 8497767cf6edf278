/*
 * Gives screens typed access to the five action views of the personal-detail dialog and holds its
 * isSelf variable. The concrete subclass passes the views to the constructor and implements
 * setIsSelf, which stores the value and drives the visibility of the edit and delete views.
 * getIsSelf returns whatever was last stored.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views and variables of dialog_personal_detail.xml as the screens use them.
 */
public abstract class DialogPersonalDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout closeView;

    @NonNull
    public final EditText editView;

    @NonNull
    public final View deleteView;

    @NonNull
    public final View reportView;

    @NonNull
    public final View shareView;

    /**
     * The variable is typed as Object, so any value can be set. The subclass treats only
     * Boolean.TRUE as true.
     */
    @Bindable
    protected Object mIsSelf;

    protected DialogPersonalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout closeView,
            EditText editView,
            View deleteView,
            View reportView,
            View shareView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.editView = editView;
        this.deleteView = deleteView;
        this.reportView = reportView;
        this.shareView = shareView;
    }

    public abstract void setIsSelf(@Nullable Object isSelf);

    @Nullable
    public Object getIsSelf() {
        return mIsSelf;
    }
}
