/*
 * Puts one courier phrase into tvWord of its item layout. This class sets no listeners, so
 * whatever happens on a tap is handled by the code that owns the list.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemExpressGoodsInfoToCourierWordBinding;

/**
 * A ready-made phrase for the courier; a tap appends it to the remark.
 */
public class CourierWordBinder extends ItemBinder<String, ItemExpressGoodsInfoToCourierWordBinding> {

    private final Context context;

    public CourierWordBinder(Context context) {
        this.context = context;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemExpressGoodsInfoToCourierWordBinding> holder, @NonNull String word) {
        // The string is set directly on the TextView rather than through a binding variable, so
        // the layout needs no data variable for it.
        holder.getBinding().tvWord.setText(word);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_express_goods_info_to_courier_word;
    }
}
