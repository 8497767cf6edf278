/*
 * Binds a CommunityInfo into the item_global_community row through its generated data binding, and
 * sends taps to the listener given at construction. A tap on the title view reports a primary
 * click and a tap on the fund view a secondary click, and each carries the bound entity.
 */
package com.lansarix.lord.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.CommunityInfo;
import com.lansarix.lord.databinding.ItemGlobalCommunityBinding;

public class CommunityBinder extends BindingItemBinder<CommunityInfo, ItemGlobalCommunityBinding> {

    public interface CommunityListener {

        void onPrimaryClick(CommunityInfo community);

        void onSecondaryClick(CommunityInfo community);
    }


    /**
     * One listener serves every row this binder draws. Both click handlers call it without a null
     * check, so it must be set before any tap arrives.
     */
    private CommunityListener listener;

    public CommunityBinder(CommunityListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemGlobalCommunityBinding> holder, @NonNull CommunityInfo entity) {
        ItemGlobalCommunityBinding binding = holder.binding;
        binding.setCommunity(entity);

        binding.titleView.setOnClickListener(v -> {
            listener.onPrimaryClick(entity);
        });

        binding.fundView.setOnClickListener(v -> {
            listener.onSecondaryClick(entity);
        });


    }


    @Override
    public int getLayoutId() {
        return R.layout.item_global_community;
    }

}
