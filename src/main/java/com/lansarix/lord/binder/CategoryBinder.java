/*
 * Binds one parent category row and, inside it, a nested grid of that category's children. Each
 * bind builds a fresh PowerAdapter with a ChildCategoryBinder registered for CategoryBean, fills
 * it with the parent's child list, and routes taps on child cells to the OnCategoryClickListener
 * given at construction. The parent row itself fires no callback; only the child cells do.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.CategoryBean;
import com.lansarix.lord.databinding.ItemCategoryBinding;
import com.lansarix.lord.databinding.ItemChildCategoryBinding;

import java.util.ArrayList;
import java.util.List;

public class CategoryBinder extends BindingItemBinder<CategoryBean, ItemCategoryBinding> {
    private Context context;
    private OnCategoryClickListener listener;
    /**
     * Replaced on every bindChildren call, so it only refers to the child grid of the most
     * recently bound parent row.
     */
    private PowerAdapter adapter;

    public CategoryBinder(Context context, OnCategoryClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemCategoryBinding> holder, @NonNull CategoryBean categoryBean) {
        ItemCategoryBinding binding = holder.binding;
        binding.setCategory(categoryBean);
        bindChildren(binding.childCategoryList, categoryBean.getList());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_category;
    }

    private void bindChildren(RecyclerView recyclerView, List<CategoryBean> data) {
        // A null child list becomes an empty one, so the grid still gets an adapter and simply
        // shows no cells.
        if (data == null) {
            data = new ArrayList<>();
        }
        // Five cells per grid row; a parent with 12 children shows three rows of 5, 5 and 2.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 5);
        recyclerView.setLayoutManager(layoutManager);
        // Turned off so the inner grid does not take part in nested scrolling with the list that
        // contains it.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new PowerAdapter();
        recyclerView.setAdapter(adapter);
        ChildCategoryBinder binder = new ChildCategoryBinder();
        binder.setClickListener(new BindingItemBinder.ItemClickListener<CategoryBean, ItemChildCategoryBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemChildCategoryBinding> holder, @NonNull CategoryBean bean) {
                // Checked at tap time, so a binder built with a null listener still shows the grid
                // but ignores taps on it.
                if (listener != null) {
                    listener.onCategoryClick(bean);
                }
            }
        });
        adapter.register(CategoryBean.class, binder);
        adapter.setItems(data);
    }

    /**
     * Receives the tapped child CategoryBean, not the parent row's bean.
     */
    public interface OnCategoryClickListener{
        void onCategoryClick(CategoryBean bean);
    }
}
