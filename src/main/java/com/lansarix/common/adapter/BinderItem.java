/*
 * Immutable pairing of a data class with the ItemViewBinder that renders it; both fields are final
 * and set only here.
 */
package com.lansarix.common.adapter;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 数据类型与其 binder 的对应关系
 */
public class BinderItem<T> {
    public final Class<? extends T> clazz;
    public final ItemViewBinder<T, ?> binder;

    public BinderItem(Class<? extends T> clazz, ItemViewBinder<T, ?> binder) {
        this.clazz = clazz;
        this.binder = binder;
    }
}
