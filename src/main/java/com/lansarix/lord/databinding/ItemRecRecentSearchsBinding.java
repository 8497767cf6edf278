/*
 * Declares the bindable SearchRecentBean of a recent-search list item, its getter, and the
 * editIcon view whose visibility the subclass sets from the bean.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import com.lansarix.lord.bean.response.SearchRecentBean;

/**
 * Views and variables of item_rec_recent_searchs.xml as the screens use them.
 */
public abstract class ItemRecRecentSearchsBinding extends ViewDataBinding {
    @NonNull
    public final EditText editIcon;

    /**
     * Assigned only by the subclass's setItem.
     */
    @Bindable
    protected SearchRecentBean mItem;

    protected ItemRecRecentSearchsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        // editIcon comes from the subclass's binding array, as slot 1 in
        // ItemRecRecentSearchsBindingImpl.
        this.editIcon = editIcon;
    }

    public abstract void setItem(@Nullable SearchRecentBean item);

    @Nullable
    public SearchRecentBean getItem() {
        return mItem;
    }
}
