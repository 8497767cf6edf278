/*
 * Binds an ExpertNoTagBean into the item_expertno_tag layout through its expertNoTag variable; the
 * binder keeps no state and sets no click handlers, so one instance can serve any number of rows.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ExpertNoTagBean;
import com.lansarix.lord.databinding.ItemExpertnoTagBinding;

public class ExpertnoTagBinder extends BindingItemBinder<ExpertNoTagBean, ItemExpertnoTagBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemExpertnoTagBinding> holder, @NonNull ExpertNoTagBean tag) {
        holder.binding.setExpertNoTag(tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_expertno_tag;
    }
}
