/*
 * Binds an ExpertnoBean to a selection list cell through data binding and sets up no click
 * handling of its own.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.lord.databinding.ItemSelectExpertnoBinding;

public class SelectExpertnoBinder extends BindingItemBinder<ExpertnoBean, ItemSelectExpertnoBinding> {
    @Override
    protected void bind(@NonNull BindingHolder<ItemSelectExpertnoBinding> holder, @NonNull ExpertnoBean expertno) {
        // Each bind replaces the expert, so a recycled cell never shows a previous row.
        holder.binding.setExpertno(expertno);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_select_expertno;
    }
}
