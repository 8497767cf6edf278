package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.CountryCodeInfo;
import com.lansarix.lord.databinding.ItemCountryCodeBinding;

/**
 * One country with its phone code; picking the row is left to the item click listener.
 */
public class CountryCodeBinder extends BindingItemBinder<CountryCodeInfo, ItemCountryCodeBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemCountryCodeBinding> holder, @NonNull CountryCodeInfo info) {
        holder.getBinding().setItem(info);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_country_code;
    }
}
