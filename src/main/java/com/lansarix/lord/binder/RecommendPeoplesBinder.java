/*
 * Binds a RecommondPeoplesBean to a recommended-people row by handing the whole bean to the
 * generated binding, with no view touched in Java.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.RecommondPeoplesBean;
import com.lansarix.lord.databinding.ItemRecommondPeoplesBinding;

public class RecommendPeoplesBinder extends BindingItemBinder<RecommondPeoplesBean, ItemRecommondPeoplesBinding> {


    @Override
    protected void bind(@NonNull BindingHolder<ItemRecommondPeoplesBinding> holder, @NonNull RecommondPeoplesBean recommondPeoplesBean) {

        ItemRecommondPeoplesBinding binding = holder.getBinding();

        // Only the bean is set here; no listeners or sizes are attached in Java for this row.
        binding.setRecommondPeoples(recommondPeoplesBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recommond_peoples;
    }
}
