/*
 * Declares a single bindable String title and no view fields. setTitle is left to a subclass, and
 * getTitle returns the stored mTitle, which is null until something assigns it.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of item_concerned_user_title_binding.xml; the implementation class writes the views.
 */
public abstract class ItemConcernedUserTitleBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;

    protected ItemConcernedUserTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
