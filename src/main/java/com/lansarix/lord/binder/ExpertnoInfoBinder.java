/*
 * Shows one ExpertnoInfo in an item_expertno_info row by setting it as the layout's binding
 * variable. No listeners are attached, so the row's display comes entirely from the layout's
 * binding expressions.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ExpertnoInfo;
import com.lansarix.lord.databinding.ItemExpertnoInfoBinding;

public class ExpertnoInfoBinder extends BindingItemBinder<ExpertnoInfo, ItemExpertnoInfoBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemExpertnoInfoBinding> holder, @NonNull ExpertnoInfo item) {
        holder.binding.setExpertInfo(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_expertno_info;
    }
}
