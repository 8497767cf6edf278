/*
 * Supplies the layout for the add entry of a tag selection list; the Integer item is never read,
 * so each cell shows only what the layout itself defines.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemComprehensiveTagAddBinding;

/**
 * 标签选择-添加
 */
public class ComprehensiveTagAddBinder extends BindingItemBinder<Integer, ItemComprehensiveTagAddBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemComprehensiveTagAddBinding> holder, @NonNull Integer helpBean) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comprehensive_tag_add;
    }
}
