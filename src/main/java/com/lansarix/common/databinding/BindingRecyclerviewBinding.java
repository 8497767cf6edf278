/*
 * Declares the binding type for binding_recyclerview.xml: a list with a RecyclerView and an empty
 * state made of an image, a button and a text. The five views are public final fields that the
 * constructor sets once. The one variable, a BaseListModel, is stored in mModel by the subclass's
 * setModel and read back by getModel.
 */
package com.lansarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.common.models.core.BaseListModel;

/**
 * Views and variables of binding_recyclerview.xml as the screens use them.
 */
public abstract class BindingRecyclerviewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameRootLayout;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView btnEmpty;

    @NonNull
    public final TextView emptyText;

    /**
     * May be null. The subclass treats a null model as an empty text and a hidden empty-state
     * container.
     */
    @Bindable
    protected BaseListModel mModel;

    protected BindingRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameRootLayout,
            ImageView ivEmpty,
            RecyclerView recyclerView,
            TextView btnEmpty,
            TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRootLayout = frameRootLayout;
        this.ivEmpty = ivEmpty;
        this.recyclerView = recyclerView;
        this.btnEmpty = btnEmpty;
        this.emptyText = emptyText;
    }

    public abstract void setModel(@Nullable BaseListModel model);

    @Nullable
    public BaseListModel getModel() {
        return mModel;
    }
}
