/*
 * Abstract data-binding holder for a popup with five text views and two bindable variables, a
 * visibility flag and a position. The constructor receives the views and keeps them in final
 * fields. Subclasses must implement both setters. Each getter returns its protected field, which
 * is null until a subclass assigns it.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.databinding.ObservableBoolean;

/**
 * Views and variables of pop_leads_more_binding.xml; the implementation class writes the views.
 */
public abstract class PopLeadsMoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstOptionView;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView secondOptionView;

    @NonNull
    public final TextView tvForward;

    @NonNull
    public final TextView tvShare;

    @Bindable
    protected ObservableBoolean mVisible;

    @Bindable
    protected Integer mPosition;

    /**
     * The three leading arguments go unchanged to ViewDataBinding. The five views are stored once
     * and stay fixed for the life of the binding.
     */
    protected PopLeadsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstOptionView,
            TextView tvDelete,
            TextView secondOptionView,
            TextView tvForward,
            TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstOptionView = firstOptionView;
        this.tvDelete = tvDelete;
        this.secondOptionView = secondOptionView;
        this.tvForward = tvForward;
        this.tvShare = tvShare;
    }

    public abstract void setVisible(@Nullable ObservableBoolean visible);

    @Nullable
    public ObservableBoolean getVisible() {
        return mVisible;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
}
