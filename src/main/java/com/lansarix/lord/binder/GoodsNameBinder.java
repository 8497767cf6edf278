/*
 * Sets one goods-name string on tvName of item_express_goods_name, with no binding variables and
 * no listeners of its own.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemExpressGoodsNameBinding;

/**
 * A goods name chip of the express form.
 */
public class GoodsNameBinder extends ItemBinder<String, ItemExpressGoodsNameBinding> {

    private final Context context;

    public GoodsNameBinder(Context context) {
        this.context = context;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemExpressGoodsNameBinding> holder, @NonNull String name) {
        // Set on every bind, so a recycled chip always shows the current item's name.
        holder.getBinding().tvName.setText(name);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_express_goods_name;
    }
}
