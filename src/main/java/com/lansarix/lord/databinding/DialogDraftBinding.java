/*
 * Holds the cancel and confirm views of a draft dialog as public final fields so callers can
 * attach click handling; there are no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of dialog_draft.xml as the screens use them.
 */
public abstract class DialogDraftBinding extends ViewDataBinding {
    @NonNull
    public final View cancelView;

    @NonNull
    public final View confirmView;

    /**
     * Both parameters are plain Views, so swapping their order here or in the caller still
     * compiles but exchanges the two actions.
     */
    protected DialogDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View cancelView,
            View confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }

}
