/*
 * Binds store cells in a grid and keeps a single selected position. The binder registers itself as
 * the item click handler. A tap on a cell moves the selection and asks the adapter to redraw the
 * old and the new cell, and bind then sets each cell's selected flag by comparing positions. Taps,
 * long taps and image taps on parts of the cell go to a ShopSelectListener, which is set through
 * setLongClickListener and called without a null check.
 */
package com.lansarix.lord.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.SelectShopBean;
import com.lansarix.lord.databinding.ItemSelectShopBinding;

public class SelectShopBinder extends BindingItemBinder<SelectShopBean.StoreListBean, ItemSelectShopBinding>
        implements BindingItemBinder.ItemClickListener<SelectShopBean.StoreListBean, ItemSelectShopBinding>{

    public interface ShopSelectListener {
        void onStoreSelected(SelectShopBean.StoreListBean item);

        void onStoreClick(SelectShopBean.StoreListBean item, int selected);

        void onStoreLongClick(SelectShopBean.StoreListBean item, int selected);
    }

    private ShopSelectListener listener;

    /**
     * A value of -1 means nothing is selected. setSelectedPosition only stores the value, so it
     * takes effect on rows bound afterwards.
     */
    private int selectedPosition = -1;

    private final int columnCount;

    public SelectShopBinder(int columnCount) {
        this.columnCount = columnCount;
        setClickListener(this);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onItemClick(BindingHolder<ItemSelectShopBinding> holder, @NonNull SelectShopBean.StoreListBean bean) {
        int position = holder.getLayoutPosition();
        if (getAdapter() != null) {
            // 刷新旧的和新的选中项
            if (selectedPosition != position) {
                // For example, with 2 selected and a tap on 5: row 2 is redrawn unselected, then
                // the field becomes 5 and row 5 is redrawn selected. A tap on the already selected
                // row changes nothing.
                getAdapter().notifyItemChanged(selectedPosition);
                selectedPosition = position;
                getAdapter().notifyItemChanged(selectedPosition);
            }
        }
    }

    public void setLongClickListener(ShopSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemSelectShopBinding> holder, @NonNull SelectShopBean.StoreListBean bean) {
        int position = holder.getLayoutPosition();
        holder.binding.setStoreBean(bean);
        holder.binding.setPosition(columnCount);

        holder.binding.layoutRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStoreClick(bean, position);
            }
        });

        holder.binding.layoutRight.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onStoreLongClick(bean, position);
                return true;
            }
        });

        holder.binding.ivShopImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStoreSelected(bean);
            }
        });

        holder.binding.setSelected(position == selectedPosition);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_select_shop;
    }
}
