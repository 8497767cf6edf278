/*
 * Base ItemViewBinder for data-binding rows. Subclasses supply a layout and a bind step; this
 * class inflates the binding, runs bind, flushes pending bindings, and wires click and long-click
 * handlers that forward to optional listeners. Drag start is forwarded only when a subclass calls
 * startDrag. The handlers read the listener fields when an event fires, not at bind time, so a
 * listener set later still works for rows already on screen.
 */
package com.lansarix.common.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 数据绑定列表项 binder：点击、长按和拖动开始交给可选的监听
 */
public abstract class ItemBinder<T, B extends ViewDataBinding> extends ItemViewBinder<T, BindingHolder<B>> {
    protected ItemClickListener<T, B> itemClickListener;
    protected ItemLongClickListener<T, B> itemLongClickListener;
    protected OnDragStartListener<T, B> dragStartListener;

    @LayoutRes
    public abstract int getLayoutId();

    protected abstract void bind(@NonNull BindingHolder<B> holder, @NonNull T item);

    @NonNull
    @Override
    protected BindingHolder<B> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        B binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BindingHolder<B> holder, @NonNull final T item) {
        bind(holder, item);
        // Applies the variable changes made in bind right away, so the row shows the right values
        // in this frame rather than a frame later.
        holder.getBinding().executePendingBindings();
        // Handlers are reassigned on every bind and capture this holder and the current item, so a
        // recycled view reports the item it now shows.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(holder, item);
        });
        holder.itemView.setOnLongClickListener(v -> {
            // The long press is consumed only when a listener exists; returning false lets the
            // touch go on to a normal click.
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemLongClick(holder, item);
                return true;
            }
            return false;
        });
    }

    /**
     * 通知拖动开始（由子类在按下拖动把手时调用）
     */
    protected void startDrag(BindingHolder<B> holder, T item) {
        // A no-op until setOnDragStartListener is called.
        if (dragStartListener != null) dragStartListener.onStartDrag(holder, item);
    }

    public void setOnItemClickListener(ItemClickListener<T, B> listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(ItemLongClickListener<T, B> listener) {
        this.itemLongClickListener = listener;
    }

    public void setOnDragStartListener(OnDragStartListener<T, B> listener) {
        this.dragStartListener = listener;
    }

    public interface ItemClickListener<T, B extends ViewDataBinding> {
        void onItemClick(BindingHolder<B> holder, @NonNull T item);
    }

    public interface ItemLongClickListener<T, B extends ViewDataBinding> {
        void onItemLongClick(BindingHolder<B> holder, @NonNull T item);
    }

    public interface OnDragStartListener<T, B extends ViewDataBinding> {
        void onStartDrag(BindingHolder<B> holder, @NonNull T item);
    }
}
