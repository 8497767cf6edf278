package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.MapADItem;
import com.lansarix.lord.databinding.ItemAdHistroyRecordBinding;

/**
 * One of the user's map ads, in the list of the given status; the row opens its territory through
 * the item click listener.
 */
public class MapADBinder extends ItemBinder<MapADItem, ItemAdHistroyRecordBinding> {

    private final int type;
    private final Context context;

    public MapADBinder(int type, Context context) {
        this.type = type;
        this.context = context;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemAdHistroyRecordBinding> holder, @NonNull MapADItem item) {
        holder.getBinding().setItem(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ad_histroy_record;
    }
}
