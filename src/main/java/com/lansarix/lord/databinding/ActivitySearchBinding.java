/*
 * Holds the search screen's text field, back container and clear icon as final fields, stored once
 * by the protected constructor from views that a subclass maps from the inflated layout.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Views and variables of activity_search.xml as the screens use them.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText editSearch;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final ImageView ivClear;

    /**
     * The views arrive in declaration order after the three arguments forwarded to
     * ViewDataBinding.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editSearch,
            FrameLayout flBack,
            ImageView ivClear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.flBack = flBack;
        this.ivClear = ivClear;
    }

}
