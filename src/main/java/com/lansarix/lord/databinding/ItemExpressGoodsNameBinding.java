/*
 * Abstract binding for a goods-name row; its only exposed view, tvName, is found by id under the
 * root during construction instead of being passed in.
 */
package com.lansarix.lord.databinding;

import com.lansarix.lord.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of item_express_goods_name.xml as the screens use them.
 */
public abstract class ItemExpressGoodsNameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvName;

    protected ItemExpressGoodsNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        // Searches the root's tree for R.id.tv_name once; the reference cannot change afterwards.
        this.tvName = _root.findViewById(R.id.tv_name);
    }

}
