/*
 * Declares the gentleman title item binding, which has no bindable variables and exposes only the
 * title name text view that the implementation hands in.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of item_gentleman_title.xml as the screens use them.
 */
public abstract class ItemGentlemanTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleName;

    protected ItemGentlemanTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleName = titleName;
    }

}
