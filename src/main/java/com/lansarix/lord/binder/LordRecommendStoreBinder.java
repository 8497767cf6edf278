/*
 * Binds one recommended shop row. A tap on its delete button is reported to
 * LordRecommendClickListener together with the row's position.
 */
package com.lansarix.lord.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.RecommondShopsBean;
import com.lansarix.lord.databinding.ItemLordRecommendStoreBinding;

public class LordRecommendStoreBinder extends BindingItemBinder<RecommondShopsBean, ItemLordRecommendStoreBinding> {

    private LordRecommendClickListener listener;

    public LordRecommendStoreBinder(LordRecommendClickListener listener){
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemLordRecommendStoreBinding> holder, @NonNull RecommondShopsBean recommondShopsBean) {
        holder.getBinding().setShop(recommondShopsBean);
        // With no listener, the delete button gets no click handler. The listener is fixed for the
        // binder, so every row is treated the same way.
        if (listener!=null){
            holder.getBinding().ivBtnDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects the row's current place
                    // in the layout, not where it was when bound.
                    listener.onItemClick(recommondShopsBean, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lord_recommend_store;
    }

    public interface LordRecommendClickListener{
        public void onItemClick(RecommondShopsBean bean, int position);
    }
}
