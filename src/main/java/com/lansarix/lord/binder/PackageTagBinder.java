/*
 * Binds a String label name into the package tag layout through its tagName variable; the binder
 * is stateless and attaches no listeners.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemPackageTagBinding;

public class PackageTagBinder extends BindingItemBinder<String, ItemPackageTagBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemPackageTagBinding> holder, @NonNull String labelName) {
        holder.binding.setTagName(labelName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_package_tag;
    }
}
