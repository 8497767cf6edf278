/*
 * Renders products in a single-select list. A row tap, received through the base binder's item
 * click hook, moves selectedPosition and refreshes the old and new rows. Taps, long presses and
 * picture taps inside the row go to a TreasureListener instead.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.databinding.ItemTreasureBinding;

public class TreasureBinder extends BindingItemBinder<ProductBean, ItemTreasureBinding> implements BindingItemBinder.ItemClickListener<ProductBean, ItemTreasureBinding> {

    private TreasureListener listener;

    /**
     * -1 means no product is selected.
     */
    private int selectedPosition = -1;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Registering itself as the item click listener makes row taps drive the selection.
     */
    public TreasureBinder() {
        setClickListener(this);
    }

    public void setListener(TreasureListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the value; the caller must refresh the affected rows for the change to show.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onItemClick(BindingHolder<ItemTreasureBinding> holder, @NonNull ProductBean item) {
        int layoutPosition = holder.getLayoutPosition();
        //切换选中项并刷新新旧两项
        if (getAdapter() != null && selectedPosition != layoutPosition) {
            // A tap on the selected row, or a tap with no adapter attached, changes nothing. For
            // example, with row 1 selected, tapping row 3 refreshes row 1, stores 3, then
            // refreshes row 3.
            getAdapter().notifyItemChanged(selectedPosition);
            selectedPosition = layoutPosition;
            getAdapter().notifyItemChanged(selectedPosition);
        }
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemTreasureBinding> holder, @NonNull ProductBean item) {
        int position = holder.getLayoutPosition();
        holder.binding.setProduct(item);
        // setListener must be called before any row is touched, since these handlers call the
        // listener directly; the position they pass is the one from bind time.
        holder.binding.rightLayout.setOnClickListener(v -> listener.onProductSelected(item, position));
        holder.binding.rightLayout.setOnLongClickListener(v -> {
            listener.onProductLongPressed(item, position);
            return true;
        });
        holder.binding.pictureView.setOnClickListener(v -> listener.onProductClick(item));
        holder.binding.setSelected(position == selectedPosition);
    }

    public interface TreasureListener {
        void onProductClick(ProductBean item);

        void onProductSelected(ProductBean item, int position);

        void onProductLongPressed(ProductBean item, int position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_treasure;
    }
}
