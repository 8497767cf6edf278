/*
 * Footer row for a paged list. The binder keeps visible and noData flags; showNoData and
 * hideLoadMore change them and redraw the whole adapter, and bind copies them into the row's model
 * for the layout. On a staggered grid the row spans every column.
 */
package com.lansarix.common.binder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lansarix.common.R;
import com.lansarix.common.databinding.LoadMoreBinding;
import com.lansarix.common.models.others.LoadMoreModel;

public class LoadMoreBinder extends BindingItemBinder<LoadMoreModel, LoadMoreBinding> {
    public boolean visible;
    public boolean noData;

    /**
     * Makes the footer visible with the given noData flag and rebinds every row.
     */
    public void showNoData(boolean noData) {
        visible = true;
        this.noData = noData;
        getAdapter().notifyDataSetChanged();
    }

    public void hideLoadMore() {
        visible = false;
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Unlike showNoData, this changes only the flag; the row shows the new value on its next bind.
     */
    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    public boolean isNoData() {
        return noData;
    }

    @Override
    public int getLayoutId() {
        return R.layout.load_more;
    }

    @Override
    protected void bind(@NonNull BindingHolder<LoadMoreBinding> holder, @NonNull LoadMoreModel model) {
        // The flags are pushed into the model on each bind, so values changed since the last bind
        // appear here.
        model.noData.set(noData);
        model.visible.set(visible);
        holder.getBinding().setModel(model);
    }

    /**
     * 该 item Span尺寸
     */
    @Override
    protected void onViewAttachedToWindow(@NonNull BindingHolder<LoadMoreBinding> holder) {
        // Only staggered grid params can take a full span; under other layout managers the row is
        // left as is.
        if (isStaggeredItem(holder)) {
            applyFullSpan(holder, holder.getLayoutPosition());
        }
    }

    private boolean isStaggeredItem(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            return true;
        }
        return false;
    }

    protected void applyFullSpan(RecyclerView.ViewHolder viewHolder, int position) {
        if (shouldFullSpan(position)) {
            ((StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    private boolean shouldFullSpan(int position) {
        return true;
    }
}
