/*
 * Binds one tag category cell of a tag selection list by handing the ComprehensiveTag to the
 * layout's data binding, which decides how it is shown.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.common.ComprehensiveTag;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemComprehensiveTagBinding;

/**
 * 标签选择-分类
 */
public class ComprehensiveTagBinder extends BindingItemBinder<ComprehensiveTag, ItemComprehensiveTagBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemComprehensiveTagBinding> holder, @NonNull ComprehensiveTag tag) {
        // Each bind replaces the tag, so a recycled cell never keeps the previous row's tag.
        holder.binding.setTag(tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comprehensive_tag;
    }
}
