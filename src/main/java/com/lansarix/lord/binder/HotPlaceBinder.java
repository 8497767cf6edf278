/*
 * Binds a PoiHotStoreRecommendInfo to item_hot_place through its storeInfo variable; the layout
 * expressions decide which fields are shown and how. The binder has no listeners and no state.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryCardInfoBean;
import com.lansarix.lord.databinding.ItemHotPlaceBinding;

/**
 * A recommended hot place of the territory card; the layout draws it from the bound info.
 */
public class HotPlaceBinder extends ItemBinder<TerritoryCardInfoBean.PoiHotStoreRecommendInfo, ItemHotPlaceBinding> {

    private final Context context;

    public HotPlaceBinder(Context context) {
        this.context = context;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemHotPlaceBinding> holder, @NonNull TerritoryCardInfoBean.PoiHotStoreRecommendInfo info) {
        // Binding the info object itself lets the layout read whatever fields it needs; any null
        // field inside it is left to those expressions to handle.
        holder.getBinding().setStoreInfo(info);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hot_place;
    }
}
