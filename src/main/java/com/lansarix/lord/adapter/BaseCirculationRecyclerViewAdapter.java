/*
 * Base RecyclerView adapter that can show its list as an endless loop: with loopEnabled and more
 * than one item it reports Integer.MAX_VALUE positions and maps each one back to a list index
 * through getRealPosition. Subclasses supply the layout, view holder and binding. onBindViewHolder
 * resolves the index, attaches a click listener that reports it, and then calls bindItem.
 */
package com.lansarix.lord.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCirculationRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> items = new ArrayList<>();
    /**
     * Public field read on every count and position call; after changing it the adapter must be
     * notified.
     */
    public boolean loopEnabled = false;
    public ItemClickListener itemClickListener = null;
    public int getDataSize() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        // A single item is not looped, so it is shown only once.
        if(loopEnabled && items.size()>1){
            return Integer.MAX_VALUE;
        }else{
            return items.size();
        }
    }

    public int getRealPosition(int position){
        int size = items.size();
        // An empty list yields 0, which is not a valid index; with no items the count is 0, so
        // binding does not ask for it.
        if(size == 0){
            return 0;
        }
        if(loopEnabled){
            // Example with 3 items: position 7 maps to 1. Taking the remainder before adding size
            // keeps the result non-negative for any position; for example, -1 maps to 2.
            return ((position % size) + size) % size;
        }else{
            // Without looping the adapter position is already the list index.
            return position;
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getLayoutId(viewType), viewGroup, false);
        return createViewHolder(viewGroup, view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Final so the click reports the list index rather than the large adapter position.
        final int realPosition = getRealPosition(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    itemClickListener.onItemClick(realPosition);
                }
            }
        });
        bindItem(holder, items.get(realPosition), realPosition, items.size(), position);
    }


    /**
     * Replaces the contents without notifying the adapter; callers must call notifyDataSetChanged.
     */
    public void setData(List<T> list){
        items.clear();
        items.addAll(list);
    }

    /**
     * 获取每行的布局id
     */
    @LayoutRes
    protected abstract int getLayoutId(int viewType);

    /**
     * 初始化Item
     *
     * @param viewHolder viewHolder
     * @param model 数据
     * @param realPosition 显示的位置
     * @param dataSize 数据个数
     * @param position adapter中的position，在循环情况下 与realPosition不同
     */
    protected abstract void bindItem(VH viewHolder, T model, int realPosition, int dataSize, int position);

    /**
     * 创建viewholder
     *
     * @param parent viewGroup
     * @param itemView itemView
     * @return viewholder
     */
    protected abstract VH createViewHolder(@NonNull ViewGroup parent, @NonNull View itemView, int viewType);

    interface ItemClickListener{
        void onItemClick(int position);
    }
}
