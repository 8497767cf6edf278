/*
 * Binds a String as a section title row: the string goes into the layout's title variable, and the
 * layout id tells the adapter which row view to inflate for String items.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemConcernedUserTitleBinding;

public class ConcernedTitleBinder extends BindingItemBinder<String, ItemConcernedUserTitleBinding> {


    @Override
    protected void bind(@NonNull BindingHolder<ItemConcernedUserTitleBinding> holder, @NonNull String title) {
        holder.getBinding().setTitle(title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_concerned_user_title;
    }
}
