/*
 * Binds one hot search entry to its cell through data binding, with no click handling or state in
 * the binder.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.SearchHotBean;
import com.lansarix.lord.databinding.ItemRecHotSearchsBinding;

public class SearchHotBinder extends BindingItemBinder<SearchHotBean, ItemRecHotSearchsBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemRecHotSearchsBinding> holder, @NonNull SearchHotBean searchHotBean) {
        // The whole SearchHotBean is handed over, so the layout picks the fields it shows.
        holder.getBinding().setItem(searchHotBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rec_hot_searchs;
    }

}
