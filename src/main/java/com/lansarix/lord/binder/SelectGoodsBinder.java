/*
 * Renders goods in a single-select list. A row tap arrives through the base binder's item click
 * hook, moves the selection and refreshes the old and new rows, and bind then marks only the row
 * whose position equals selectedPosition. Taps, long presses and image taps inside the row go to a
 * GoodsSelectListener instead, and the product type given at construction is passed to every cell.
 */
package com.lansarix.lord.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.SelectGoodsBean;
import com.lansarix.lord.databinding.ItemSelectGoodsBinding;

public class SelectGoodsBinder extends BindingItemBinder<SelectGoodsBean, ItemSelectGoodsBinding> implements BindingItemBinder.ItemClickListener<SelectGoodsBean, ItemSelectGoodsBinding> {

    /**
     * -1 means nothing is selected.
     */
    private int selectedPosition = -1;

    private final int selectType;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    private GoodsSelectListener goodsSelectListener;

    /**
     * Registering itself as the item click listener is what makes row taps change the selection.
     */
    public SelectGoodsBinder(int productType) {
        selectType = productType;
        setClickListener(this);
    }

    @Override
    public void onItemClick(BindingHolder<ItemSelectGoodsBinding> holder, @NonNull SelectGoodsBean goodsBean) {
        int layoutPosition = holder.getLayoutPosition();
        //切换选中项并刷新新旧两项
        if (getAdapter() != null && selectedPosition != layoutPosition) {
            // A tap on the row that is already selected, or a tap with no adapter attached,
            // changes nothing. For example, with row 2 selected, tapping row 5 refreshes row 2,
            // stores 5, then refreshes row 5.
            getAdapter().notifyItemChanged(selectedPosition);
            selectedPosition = layoutPosition;
            getAdapter().notifyItemChanged(selectedPosition);
        }
    }

    /**
     * This listener receives the tap, long-press and image-tap callbacks. It must be set before
     * any row is touched, because the click handlers call it directly.
     */
    public void setLongClickListener(GoodsSelectListener listener) {
        this.goodsSelectListener = listener;
    }

    /**
     * Only stores the value; the caller must refresh the affected rows for the change to show.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemSelectGoodsBinding> holder, @NonNull SelectGoodsBean goodsBean) {
        // Captured at bind time, so the callbacks report the position the row had when it was last
        // bound.
        int position = holder.getLayoutPosition();
        holder.binding.setGoodsBean(goodsBean);
        holder.binding.setPosition(selectType);
        holder.binding.layoutRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsSelectListener.onGoodsSelected(goodsBean, position);
            }
        });
        holder.binding.layoutRight.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                goodsSelectListener.onGoodsLongPressed(goodsBean, position);
                // Returning true consumes the long press, so no normal click follows it.
                return true;
            }
        });
        holder.binding.ivGoodsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsSelectListener.onGoodsClick(goodsBean);
            }
        });
        holder.binding.setSelected(position == selectedPosition);
    }

    /**
     * 宝物栏按钮监听
     */
    public interface GoodsSelectListener {
        void onGoodsClick(SelectGoodsBean goodsBean);

        /**
         * 选中
         */
        void onGoodsSelected(SelectGoodsBean goodsBean, int position);

        /**
         * 长按
         */
        void onGoodsLongPressed(SelectGoodsBean goodsBean, int position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_select_goods;
    }
}
