/*
 * Abstract base for an info-title row binding that has no bindable variables. It exposes only the
 * add icon ivInfoAdd so callers can reach it directly.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ItemInfoTitleBinding extends ViewDataBinding {

    // 布局元素
    @NonNull
    public final ImageView ivInfoAdd; // 添加

    protected ItemInfoTitleBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView ivInfoAdd
    ) {

        super(bindingComponent, root, localFieldCount);
        this.ivInfoAdd = ivInfoAdd;
    }
}
