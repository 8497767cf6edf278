/*
 * Declares the bindable title string for a one-line section title, with an abstract setter that
 * the generated subclass implements to mark the title dirty and rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchCommunityResultTitlesBinding extends ViewDataBinding {

    @Bindable
    protected String title;

    protected ItemSearchCommunityResultTitlesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTitle(@Nullable String title);
}
