/*
 * Exposes the community search screen's text field and clear icon as final fields, which the
 * protected constructor stores from views that a subclass maps after inflation.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;

/**
 * Views and variables of activity_search_community.xml as the screens use them.
 */
public abstract class ActivitySearchCommunityBinding extends ViewDataBinding {
    @NonNull
    public final EditText editSearch;

    @NonNull
    public final ImageView ivClear;

    /**
     * Arguments after the first three follow field order: the EditText first, then the ImageView.
     */
    protected ActivitySearchCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editSearch,
            ImageView ivClear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.ivClear = ivClear;
    }

}
