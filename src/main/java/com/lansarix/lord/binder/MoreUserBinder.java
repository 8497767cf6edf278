package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemMoreUserBinding;

/**
 * The "more" cell after the first friends of a grid; it has nothing to bind, a tap goes to the
 * item click listener.
 */
public class MoreUserBinder extends ItemBinder<Integer, ItemMoreUserBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemMoreUserBinding> holder, @NonNull Integer item) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_more_user;
    }
}
