/*
 * Exposes one TextView, tvAuth, and no bindable variables. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and then stores that view.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of activity_real_person_authentication.xml as the screens use them.
 */
public abstract class ActivityRealPersonAuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAuth;

    protected ActivityRealPersonAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAuth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAuth = tvAuth;
    }

}
