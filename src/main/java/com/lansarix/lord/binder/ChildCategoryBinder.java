/*
 * Binds one child category cell by passing the CategoryBean to the layout's data binding. It
 * attaches no listeners of its own; taps come from whatever the caller passes to setClickListener,
 * as CategoryBinder does.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.CategoryBean;
import com.lansarix.lord.databinding.ItemChildCategoryBinding;

public class ChildCategoryBinder extends BindingItemBinder<CategoryBean, ItemChildCategoryBinding> {
    @Override
    protected void bind(@NonNull BindingHolder<ItemChildCategoryBinding> holder, @NonNull CategoryBean data) {
        ItemChildCategoryBinding binding = holder.getBinding();
        binding.setCategory(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_child_category;
    }
}
