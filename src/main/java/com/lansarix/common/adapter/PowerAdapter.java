package com.lansarix.common.adapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 多类型列表适配器：自己持有一份可增删的数据列表
 */
public class PowerAdapter extends MultiTypeAdapter {
    /** 是否分页加载（列表末尾带加载更多） */
    public boolean loadMoreEnabled;
    private List<Object> items = new ArrayList<>();

    public PowerAdapter() {
        super.setItems(items);
    }

    /**
     * 替换全部数据；null 视为空列表。可增删的列表直接持有，调用方改动后 notify 即可
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setItems(List<?> list) {
        if (list == items) {
            return;
        }
        if (list instanceof ArrayList) {
            items = (List<Object>) list;
        } else {
            items = new ArrayList<>();
            if (list != null) {
                items.addAll(list);
            }
        }
        super.setItems(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public List<?> getItems() {
        return items;
    }

    public Object getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /**
     * 追加数据，已在列表中的（equals 相同）不再重复添加
     */
    public void addUniqueItems(List<?> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = items.size();
        for (Object o : list) {
            if (!items.contains(o)) {
                items.add(o);
            }
        }
        notifyItemRangeInserted(start, items.size() - start);
    }

    public void addItem(int position, Object item) {
        if (position < 0 || position > items.size()) {
            position = items.size();
        }
        items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * 替换指定位置的数据并刷新该项
     */
    public void updateItem(int position, Object item) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.set(position, item);
        notifyItemChanged(position);
    }

    public void removeItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size() - position);
    }
}
