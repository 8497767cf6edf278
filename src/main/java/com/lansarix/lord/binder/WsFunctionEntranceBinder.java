/*
 * Draws one function entrance as a text and an icon chosen by the bean's type: bind picks the
 * applet list resources for type 2 and the applet resources otherwise, and getLayoutId names the
 * row layout the base binder inflates.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.WsFunctionBean;
import com.lansarix.lord.databinding.ItemWsFunctionEntranceBinding;

/**
 * A function entrance of the work station: type 1 the applet, type 2 the applet list.
 */
public class WsFunctionEntranceBinder extends ItemBinder<WsFunctionBean, ItemWsFunctionEntranceBinding> {

    private final Context context;

    public WsFunctionEntranceBinder(Context context) {
        this.context = context;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemWsFunctionEntranceBinding> holder, @NonNull WsFunctionBean bean) {
        // Only type 2 counts as the list; type 1 and any other value, e.g. 0 or 3, show the single
        // applet text and icon.
        boolean list = bean.getType() == 2;
        holder.getBinding().tvFunction.setText(list ? R.string.ws_function_applet_list : R.string.ws_function_applet);
        holder.getBinding().imgFunction.setImageResource(list ? R.drawable.ic_ws_function_applet_list : R.drawable.ic_ws_function_applet);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ws_function_entrance;
    }
}
