/*
 * Holds the cancel and confirm views of a layout with no bindable variables as final fields,
 * filled by LogoutResidentDialogBindingImpl through the protected constructor.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of logout_resident_dialog.xml as the screens use them.
 */
public abstract class LogoutResidentDialogBinding extends ViewDataBinding {
    /**
     * Typed as View rather than a widget subclass, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View cancelView;

    @NonNull
    public final View confirmView;

    protected LogoutResidentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View cancelView,
            View confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }

}
