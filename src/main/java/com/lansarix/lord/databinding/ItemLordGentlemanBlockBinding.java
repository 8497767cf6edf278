/*
 * Abstract binding for a block entry of LordGentlemanBean. It keeps the bindable BlockListBean in
 * mBlock and one image view, ivBlockAvatar, passed in through the constructor. Subclasses
 * implement setBlock to bind it.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.LordGentlemanBean;

/**
 * Description : 绅士列表板块条目
 */
public abstract class ItemLordGentlemanBlockBinding extends ViewDataBinding {

    @Bindable
    protected LordGentlemanBean.BlockListBean mBlock;

    protected ItemLordGentlemanBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBlockAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBlockAvatar = ivBlockAvatar;
    }

    public abstract void setBlock(@Nullable LordGentlemanBean.BlockListBean block);

    public final @NonNull ImageView ivBlockAvatar;
}
