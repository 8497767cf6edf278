/*
 * Exposes one plain View, knowView, from the crown-level dialog, with no bindable variables. The
 * Impl subclass supplies it from slot 1.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of dialog_crown_level.xml as the screens use them.
 */
public abstract class DialogCrownLevelBinding extends ViewDataBinding {
    @NonNull
    public final View knowView;

    /**
     * knowView is typed as View, so callers that need a subclass must cast it.
     */
    protected DialogCrownLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View knowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.knowView = knowView;
    }

}
