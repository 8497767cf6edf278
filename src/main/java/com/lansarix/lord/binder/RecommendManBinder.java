/*
 * Binds a RecommendManBean into an item_recommend_man row, showing the delete icon only when the
 * bean grants remove permission. It forwards delete taps and avatar taps, with the bean and its
 * position, to an optional Listener. The Context argument is not stored.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.RecommendManBean;
import com.lansarix.lord.databinding.ItemRecommendManBinding;

public class RecommendManBinder extends BindingItemBinder<RecommendManBean, ItemRecommendManBinding> {

    private Listener listener;

    public RecommendManBinder(Context context, Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemRecommendManBinding> holder, @NonNull RecommendManBean recommendManBean) {
        holder.getBinding().setRecommendMan(recommendManBean);

        // With no listener, no click handlers are set at all, so taps on delete or avatar do
        // nothing.
        if (listener != null) {
            //删除
            holder.binding.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both handlers read the position at click time from the holder, not at bind
                    // time.
                    listener.onRemoveClick(recommendManBean, holder.getLayoutPosition());
                }
            });
            //详情
            holder.binding.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDetailClick(recommendManBean, holder.getAdapterPosition());
                }
            });
        }
        //删除图标
        if (recommendManBean.isRemovePower()) {
            holder.binding.deleteView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.deleteView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recommend_man;
    }

    /**
     * Callbacks receive the bean bound to the row and its current position.
     */
    public interface Listener {
        //删除
        void onRemoveClick(RecommendManBean recommendManBean, int position);

        //查看详情
        void onDetailClick(RecommendManBean recommendManBean, int position);
    }
}
