/*
 * Base binder for list items laid out with data binding: onCreateViewHolder inflates getLayoutId()
 * into a BindingHolder, and onBindViewHolder lets the subclass fill it through bind, flushes the
 * bindings, then wires click and long-click on the root view. Two listener sets are notified in
 * turn: first the ones set here, then the itemClickListener and itemLongClickListener pair, which
 * the class uses but does not declare.
 */
package com.lansarix.common.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.utils.ClickUtils;

import me.drakeet.multitype.ItemViewBinder;

public abstract class BindingItemBinder<Model, T extends ViewDataBinding>
        extends ItemBinder<Model, T> {
    private ItemClickListener<Model, T> clickListener;
    private ItemLongClickListener<Model, T> longClickListener;

    /**
     * Subclasses return true to skip setting click and long-click handlers on the root.
     */
    protected boolean isClickDisabled() {
        return false;
    }

    @Override
    protected final void onBindViewHolder(@NonNull final BindingHolder<T> holder, @NonNull final Model model) {
        bind(holder, model);
        // Applies the bound values at once instead of after the next frame, so the view shows the
        // new model immediately.
        holder.getBinding().executePendingBindings();
        if (!isClickDisabled()) {
            holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that ClickUtils.isFastDoubleClick reports as repeats return here,
                    // before any listener runs.
                    if (ClickUtils.isFastDoubleClick(v)) return;
                    if (clickListener != null) {
                        clickListener.onItemClick(holder, model);
                    }
                    if (itemClickListener != null) itemClickListener.onItemClick(holder, model);
                }
            });
            holder.getBinding().getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        longClickListener.onItemLongClick(holder, model);
                    }
                    if (itemLongClickListener != null) itemLongClickListener.onItemLongClick(holder, model);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }
    }

    protected abstract void bind(@NonNull BindingHolder<T> holder, @NonNull Model model);

    public void setClickListener(ItemClickListener<Model, T> listener) {
        this.clickListener = listener;
    }

    public void setLongClickListener(BindingItemBinder.ItemLongClickListener<Model, T> listener) {
        longClickListener = listener;
    }

    @NonNull
    @Override
    protected BindingHolder<T> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the item view itself.
        final T binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
        return new BindingHolder<>(binding);
    }

    public abstract @LayoutRes
    int getLayoutId();

    public interface ItemClickListener<Model, T extends ViewDataBinding> {
        void onItemClick(BindingHolder<T> holder, @NonNull Model model);
    }

    public interface ItemLongClickListener<Model, T extends ViewDataBinding> {
        void onItemLongClick(BindingHolder<T> holder, @NonNull Model model);
    }
}
