/*
 * Abstract binding for the service range popup. It holds five views (a close container, an edit
 * field, a toggle icon, a label and a map area) and two bindable variables, a selected flag and a
 * text string. The constructor stores the views, and subclasses must implement both setters. Each
 * getter returns whatever the last setter stored, or null before any setter has run.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;

/**
 * Views and variables of pop_service_range.xml as the screens use them.
 */
public abstract class PopServiceRangeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout closeView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView toggleIcon;

    @NonNull
    public final TextView label;

    @NonNull
    public final View mapView;

    @Bindable
    protected ObservableBoolean mSelected;

    @Bindable
    protected String mText;

    /**
     * _localFieldCount is passed through to ViewDataBinding, which sizes its table of observed
     * fields from it.
     */
    protected PopServiceRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout closeView,
            EditText editText,
            ImageView toggleIcon,
            TextView label,
            View mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.editText = editText;
        this.toggleIcon = toggleIcon;
        this.label = label;
        this.mapView = mapView;
    }

    public abstract void setSelected(@Nullable ObservableBoolean selected);

    @Nullable
    public ObservableBoolean getSelected() {
        return mSelected;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }
}
