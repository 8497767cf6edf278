/*
 * Hands a FudouIncomeTypeValue to the item_piechart binding, which draws the row; bind sets no
 * listeners.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FudouIncomeTypeValue;
import com.lansarix.lord.databinding.ItemPiechartBinding;

/**
 * bind reads only the item passed in, so one instance can serve all rows.
 */
public class PieChartBinder extends BindingItemBinder<FudouIncomeTypeValue, ItemPiechartBinding> {

    public PieChartBinder(Context context) {
        DensityUtils.dp2px(context, 1.5f);
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemPiechartBinding> holder, @NonNull FudouIncomeTypeValue value) {
        holder.binding.setIncomeTypeValue(value);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_piechart;
    }
}
