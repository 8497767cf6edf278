/*
 * Declares the chat and avatar image views and the bindable member bean for a resident row. The
 * implementation supplies setNormalListBean and fills the other views it keeps privately.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.LordGentlemanBean;

public abstract class ItemDigitalResidentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView chatView;

    @NonNull
    public final android.widget.ImageView avatarView;
    /**
     * Written by setNormalListBean in the implementation, which also marks the binding dirty.
     */
    @Bindable
    protected LordGentlemanBean.NormalListBean normalListBean;

    protected ItemDigitalResidentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView chatView
        , android.widget.ImageView avatarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatView = chatView;
        this.avatarView = avatarView;
    }
    public abstract void setNormalListBean(@Nullable LordGentlemanBean.NormalListBean NormalListBean);
}
