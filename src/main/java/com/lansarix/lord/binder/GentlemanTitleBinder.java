/*
 * Binds a plain String as a section title by writing it straight into titleName, with no
 * data-binding variable and no listeners. The constructor does not keep its Context argument.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemGentlemanTitleBinding;

public class GentlemanTitleBinder extends BindingItemBinder<String, ItemGentlemanTitleBinding> {

    public GentlemanTitleBinder(Context context) {
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemGentlemanTitleBinding> holder, @NonNull String name) {
        holder.getBinding().titleName.setText(name);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_gentleman_title;
    }
}
