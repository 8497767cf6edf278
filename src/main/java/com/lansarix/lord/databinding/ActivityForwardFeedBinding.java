/*
 * Declares the public view handles and the six bindable values for a screen. A concrete subclass
 * supplies the views through the constructor and implements the setters. Those setters store into
 * the protected fields, which the subclass then reads when it writes the views.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForwardFeedBinding extends ViewDataBinding {

    @NonNull
    public final com.lansarix.lord.widget.PLEditText etContent;
    @NonNull
    public final com.lansarix.lord.widget.RoundRelativeLayout addressLayout;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.Spinner spinner;
    @NonNull
    public final com.lansarix.common.customview.Topbar topbar;
    @NonNull
    public final android.widget.TextView addressDetail;
    @Bindable
    protected String imageUrl;
    @Bindable
    protected String title;
    @Bindable
    protected String subtitle;
    @Bindable
    protected Integer total;
    /**
     * ObservableInt values can change in place through set(), unlike the String and Integer
     * fields, so a subclass must listen to them as well as handle the setter.
     */
    @Bindable
    protected ObservableInt current;
    @Bindable
    protected ObservableInt state;

    /**
     * _localFieldCount goes to the base class as the number of observed slots it tracks for change
     * listeners.
     */
    protected ActivityForwardFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lansarix.lord.widget.PLEditText etContent
        , android.widget.ImageView ivDeleteAddress
        , com.lansarix.lord.widget.RoundRelativeLayout addressLayout
        , android.widget.RelativeLayout rootLayout
        , android.widget.Spinner spinner
        , com.lansarix.common.customview.Topbar topbar
        , android.widget.TextView addressDetail
        , android.widget.TextView tvLocationSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.addressLayout = addressLayout;
        this.rootLayout = rootLayout;
        this.spinner = spinner;
        this.topbar = topbar;
        this.addressDetail = addressDetail;
    }

    /**
     * Abstract so the subclass can record a dirty bit and request a rebind in the same call that
     * stores the value.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setTotal(@Nullable Integer total);

    public abstract void setCurrent(@Nullable ObservableInt current);

    public abstract void setState(@Nullable ObservableInt state);
}
