/*
 * Supplies the item_add_expertno layout as the row for a String item. Bind writes nothing to the
 * view, so every row of this type looks the same whatever string it holds.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemAddExpertnoBinding;

/**
 * <pre>
 *     explain: 添加专家号
 * </pre>
 */
public class ExpertnoAddBinder extends BindingItemBinder<String, ItemAddExpertnoBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemAddExpertnoBinding> holder, @NonNull String entity) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_add_expertno;
    }

}
