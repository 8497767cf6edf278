/*
 * Abstract binding for a single-word row whose only exposed view, tvWord, is found by id under the
 * root rather than passed in by the subclass.
 */
package com.lansarix.lord.databinding;

import com.lansarix.lord.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of item_express_goods_info_to_courier_word.xml as the screens use them.
 */
public abstract class ItemExpressGoodsInfoToCourierWordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvWord;

    protected ItemExpressGoodsInfoToCourierWordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        // Resolved once at construction by searching the root's view tree for R.id.tv_word; the
        // field is final afterwards.
        this.tvWord = _root.findViewById(R.id.tv_word);
    }

}
