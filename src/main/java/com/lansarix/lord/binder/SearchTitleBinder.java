/*
 * Renders a section title row whose item is a string resource id, resolved through
 * ResourceUtils.getString.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemSearchCommunityResultTitlesBinding;

public class SearchTitleBinder extends BindingItemBinder<Integer, ItemSearchCommunityResultTitlesBinding> {
    @Override
    protected void bind(@NonNull BindingHolder<ItemSearchCommunityResultTitlesBinding> holder, @NonNull Integer title) {
        // The lookup runs on every bind, so the text comes from the resources in effect when the
        // row is drawn.
        holder.getBinding().setTitle(ResourceUtils.getString(title));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_community_result_titles;
    }
}
