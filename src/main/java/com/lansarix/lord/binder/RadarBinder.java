/*
 * Binds one RadarListBean to a radar list cell through the layout's data binding; the binder adds
 * no click handling and keeps no state.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.RadarListBean;
import com.lansarix.lord.databinding.ItemRadarBinding;

/**
 * 雷达 适配器管理
 */
public class RadarBinder extends BindingItemBinder<RadarListBean, ItemRadarBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemRadarBinding> holder, @NonNull RadarListBean lordRoleListBean) {
        // The layout decides which fields of the item are displayed.
        holder.binding.setItem(lordRoleListBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_radar;
    }

}
