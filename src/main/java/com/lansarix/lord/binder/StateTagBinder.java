/*
 * Fills an item_state_current row from a StateReportBean.Tag. The icon is loaded into iconView
 * through ImageBindingAdapters.loadStateImage, and the tag's content text goes into contentView,
 * both set directly in code rather than through binding variables.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StateReportBean;
import com.lansarix.lord.databinding.ItemStateCurrentBinding;
import com.lansarix.lord.image.ImageBindingAdapters;

/**
 * 状态记录栏中的itemview
 */
public class StateTagBinder extends BindingItemBinder<StateReportBean.Tag, ItemStateCurrentBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemStateCurrentBinding> holder, @NonNull StateReportBean.Tag entity) {
        ImageBindingAdapters.loadStateImage(holder.getBinding().iconView, entity.getIcon(), null);
        holder.getBinding().contentView.setText(entity.getContent());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_state_current;
    }

}
