/*
 * Abstract binding that exposes a RecyclerView and two TextViews from the identity authentication
 * layout as public final fields. The subclass locates the three views and passes them to the
 * constructor, which stores each once. The class declares no bindable variable.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of activity_identity_authentication.xml as the screens use them.
 */
public abstract class ActivityIdentityAuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView kycInfoBottomInsText;

    @NonNull
    public final TextView kycInfoBottomText;

    /**
     * Parameter order matches slots 1, 2 and 3 of the subclass's bindings array.
     */
    protected ActivityIdentityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            TextView kycInfoBottomInsText,
            TextView kycInfoBottomText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.kycInfoBottomInsText = kycInfoBottomInsText;
        this.kycInfoBottomText = kycInfoBottomText;
    }

}
