/*
 * Declares the bindable LeadsBean for a leads search-result card and exposes four TextViews as
 * public final fields: content, url, action and title. The generated subclass supplies these
 * fields from its view lookup and implements the abstract setter to register the bean and request
 * a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.LeadsBean;

public abstract class ItemSearchLeadsBinding extends ViewDataBinding {

    /**
     * The subclass registers this bean as observable local field 0, so field changes inside it
     * also rebind the card.
     */
    @Bindable
    protected LeadsBean leads;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView urlText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView titleText;

    protected ItemSearchLeadsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText, TextView urlText, TextView actionText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.urlText = urlText;
        this.actionText = actionText;
        this.titleText = titleText;
    }
    public abstract void setLeads(@Nullable com.lansarix.lord.bean.response.LeadsBean leads);
}
