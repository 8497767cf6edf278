/*
 * Base holder for a list row with a Switch and a TextView exposed as public fields; no bindable
 * variable is declared, so their state is not driven by binding expressions.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAuthorityListItemBinding extends ViewDataBinding {

    @NonNull
    public final Switch itemSwitch;

    @NonNull
    public final TextView itemText;

    protected LayoutAuthorityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Switch itemSwitch
        , TextView itemText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSwitch = itemSwitch;
        this.itemText = itemText;
    }
}
