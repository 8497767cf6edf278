/*
 * Immutable pairing of a data type with the ItemViewBinder that renders items of that type; both
 * fields are fixed at construction.
 */
package com.lansarix.common.adapter;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 数据类型与其 binder 的对应关系
 */
public class TypeBinding<T> {
    public final Class<? extends T> type;
    public final ItemViewBinder<T, ?> binder;

    public TypeBinding(Class<? extends T> type, ItemViewBinder<T, ?> binder) {
        this.type = type;
        this.binder = binder;
    }
}
