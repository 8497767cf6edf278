/*
 * Abstract binding base for the address selection layout, exposing the search field and clear icon
 * as public views; the constructor also receives ivSearch, fragmentContainer and topbar but keeps
 * no reference to them.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivitySelectAddressBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    protected ActivitySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivClear, ImageView ivSearch, FrameLayout fragmentContainer, Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClear = ivClear;
    }
}
