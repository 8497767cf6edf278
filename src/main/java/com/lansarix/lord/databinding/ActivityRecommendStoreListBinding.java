/*
 * Exposes the two views that the recommend-store list screen reaches directly, a search field and
 * a clear control, as final fields that the constructor sets once. The layout has no bindable
 * variables, so there are no setters or getters.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views and variables of activity_recommend_store_list.xml as the screens use them.
 */
public abstract class ActivityRecommendStoreListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clearImageView;

    @NonNull
    public final EditText searchEditText;

    /**
     * Receives views that the subclass has already cast; the subclass passes a local field count
     * of 0 because nothing observable is watched.
     */
    protected ActivityRecommendStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clearImageView,
            EditText searchEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearImageView = clearImageView;
        this.searchEditText = searchEditText;
    }

}
