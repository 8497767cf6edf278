/*
 * Holds the kick-out dialog's tvKickOut view for a subclass that supplies it from the mapped
 * layout, passing the root and the observable field count up to ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogKickOutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvKickOut;

    protected DialogKickOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvKickOut
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKickOut = tvKickOut;
    }

}
