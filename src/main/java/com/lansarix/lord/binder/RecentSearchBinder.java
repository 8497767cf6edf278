/*
 * Binds a recent search entry and forwards taps on its edit icon to the listener, together with
 * the row's adapter position.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.SearchRecentBean;
import com.lansarix.lord.databinding.ItemRecRecentSearchsBinding;

public class RecentSearchBinder extends BindingItemBinder<SearchRecentBean, ItemRecRecentSearchsBinding> {

    private RecentSearchListener listener;

    public RecentSearchBinder(RecentSearchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemRecRecentSearchsBinding> holder, @NonNull SearchRecentBean bean) {
        holder.getBinding().setItem(bean);
        holder.getBinding().editIcon.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time. RecyclerView returns NO_POSITION (-1) if the
                // item was removed while a layout pass is pending.
                listener.onItemClick(holder.getAdapterPosition(), bean);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rec_recent_searchs;
    }

    public interface RecentSearchListener {
        void onItemClick(int position, SearchRecentBean hotSearchBean);
    }
}
