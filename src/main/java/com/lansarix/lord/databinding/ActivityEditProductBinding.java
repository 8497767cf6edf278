/*
 * Gives screens typed access to the one text view of the product edit layout. The implementing
 * subclass fills it in through this constructor.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of activity_edit_product.xml as the screens use them.
 */
public abstract class ActivityEditProductBinding extends ViewDataBinding {
    @NonNull
    public final TextView releaseText;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding; the subclass passes 0.
     */
    protected ActivityEditProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView releaseText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.releaseText = releaseText;
    }

}
