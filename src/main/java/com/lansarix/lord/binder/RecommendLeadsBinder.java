/*
 * Binds a plain lead text string into an item_recommend_leads row by handing it to the generated
 * binding, which sets the text through its layout expression.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemRecommendLeadsBinding;

public class RecommendLeadsBinder extends BindingItemBinder<String, ItemRecommendLeadsBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemRecommendLeadsBinding> holder, @NonNull String leadsTxt) {
        ItemRecommendLeadsBinding binding = holder.binding;
        binding.setLeadsText(leadsTxt);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recommend_leads;
    }
}
