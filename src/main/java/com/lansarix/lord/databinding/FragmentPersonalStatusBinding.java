/*
 * Holds the search EditText and its clear ImageView for the personal status screen, filled in by a
 * subclass that looks the views up from the layout.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPersonalStatusBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    /**
     * The subclass passes the views in this order, casting each one from its bindings array.
     */
    protected FragmentPersonalStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivClear, LinearLayout layoutSearch, FrameLayout layoutListFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClear = ivClear;
    }
}
