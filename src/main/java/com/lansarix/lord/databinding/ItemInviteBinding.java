/*
 * Abstract base for an invite row binding with no bindable variables. It holds only the avatar
 * ImageView ivHead so callers can reach it.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ItemInviteBinding extends ViewDataBinding {

    // 布局元素
    @NonNull
    public final ImageView ivHead; // 头像

    protected ItemInviteBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView ivHead
    ) {

        super(bindingComponent, root, localFieldCount);
        this.ivHead = ivHead;
    }
}
