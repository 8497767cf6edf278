/*
 * Binds a String keyword into the item_keyword layout through its keyword variable, with no click
 * handling and no state held between binds.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemKeywordBinding;

public class KeywordBinder extends BindingItemBinder<String, ItemKeywordBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemKeywordBinding> holder, @NonNull String item) {
        holder.binding.setKeyword(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_keyword;
    }
}
