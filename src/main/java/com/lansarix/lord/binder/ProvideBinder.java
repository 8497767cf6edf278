/*
 * Binds a HelpBean to a provide row, together with a flag telling the layout whether the bean's
 * category is provide.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.HelpBean;
import com.lansarix.lord.databinding.ItemProvideBinding;

public class ProvideBinder extends BindingItemBinder<HelpBean, ItemProvideBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemProvideBinding> holder, @NonNull HelpBean bean) {

        ItemProvideBinding binding = holder.getBinding();
        binding.setHelp(bean);
        // The literal is the receiver, so a null category gives false instead of throwing. The
        // match is exact and case-sensitive.
        binding.setProvide("provide".equals(bean.getCategory()));

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_provide;
    }
}
