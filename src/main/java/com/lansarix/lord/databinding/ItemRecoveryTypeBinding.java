/*
 * Holds the single tvName reference of a recovery-type item. No bindable variables are declared,
 * and the subclass supplies tvName from its binding array.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views of item_recovery_type.xml as the screens use them.
 */
public abstract class ItemRecoveryTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    protected ItemRecoveryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

}
