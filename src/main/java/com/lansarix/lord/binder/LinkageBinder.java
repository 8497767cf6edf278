/*
 * Binds each suggestion string into the text view of the item_linkage row and sets no per-row
 * listeners of its own.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemLinkageBinding;

/**
 * One suggestion line under the tag input.
 */
public class LinkageBinder extends ItemBinder<String, ItemLinkageBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemLinkageBinding> holder, @NonNull String text) {
        // The string is shown exactly as given, with no trimming and no marking of the typed part.
        holder.getBinding().tvContent.setText(text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_linkage;
    }
}
