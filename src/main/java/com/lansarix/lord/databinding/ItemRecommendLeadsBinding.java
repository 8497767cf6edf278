/*
 * Declares a binding whose only data is a leadsText string, with an abstract setter for the
 * implementing class to provide; it exposes no views.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class ItemRecommendLeadsBinding extends androidx.databinding.ViewDataBinding {

    @androidx.databinding.Bindable
    protected String leadsText;

    protected ItemRecommendLeadsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setLeadsText(@Nullable String leadsText);
}
