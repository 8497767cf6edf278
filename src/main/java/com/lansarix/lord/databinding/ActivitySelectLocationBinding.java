/*
 * Abstract binding base for the location selection layout, exposing the search field, clear icon,
 * top bar and city label as public views; layoutFragment is accepted by the constructor but not
 * kept.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivitySelectLocationBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final TextView tvCity;

    /**
     * Arguments arrive in the order the concrete class reads them from its bindings array slots.
     */
    protected ActivitySelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivClear, FrameLayout layoutFragment, Topbar topbar, TextView tvCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.topbar = topbar;
        this.tvCity = tvCity;
    }
}
