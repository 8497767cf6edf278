/*
 * Exposes the emptyText view of an empty-search-result layout as a public final field, which the
 * generated subclass supplies from its view lookup.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchEmptyBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyText;

    protected ItemSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
    }
}
