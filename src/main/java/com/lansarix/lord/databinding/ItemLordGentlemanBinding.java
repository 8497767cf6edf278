/*
 * Abstract binding for a list item that holds a bindable manager entry of LordGentlemanBean and
 * exposes one image view, ivAvatar, set from the constructor. Subclasses implement setManager to
 * schedule the rebind.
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
 * Description : 绅士列表条目
 */
public abstract class ItemLordGentlemanBinding extends ViewDataBinding {

    @Bindable
    protected LordGentlemanBean.ManagerListBean mManager;

    protected ItemLordGentlemanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
    }

    public abstract void setManager(@Nullable LordGentlemanBean.ManagerListBean manager);

    public final @NonNull ImageView ivAvatar;
}
