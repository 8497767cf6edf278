/*
 * Exposes six views as final fields plus one bindable ObservableBoolean, so screen code can reach
 * the text field, the two RecyclerViews and the error text directly. LayoutTagChooseBindingImpl
 * fills the fields through the protected constructor and stores the flag in setSelected, which
 * getSelected reads back.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of layout_tag_choose.xml as the screens use them.
 */
public abstract class LayoutTagChooseBinding extends ViewDataBinding {
    @NonNull
    public final EditText etTag1;

    @NonNull
    public final ImageView ivAnimation1;

    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final RecyclerView recyclerHotTags;

    @NonNull
    public final RecyclerView recyclerLinkage;

    @NonNull
    public final TextView tvError1;

    /**
     * Holds the ObservableBoolean object itself, as assigned in the implementation's setter, so
     * later set() calls on that object are visible through getSelected.
     */
    @Bindable
    protected ObservableBoolean mSelected;

    protected LayoutTagChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etTag1,
            ImageView ivAnimation1,
            LinearLayout llBg,
            RecyclerView recyclerHotTags,
            RecyclerView recyclerLinkage,
            TextView tvError1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTag1 = etTag1;
        this.ivAnimation1 = ivAnimation1;
        this.llBg = llBg;
        this.recyclerHotTags = recyclerHotTags;
        this.recyclerLinkage = recyclerLinkage;
        this.tvError1 = tvError1;
    }

    /**
     * Null is allowed and simply clears the stored reference.
     */
    public abstract void setSelected(@Nullable ObservableBoolean selected);

    @Nullable
    public ObservableBoolean getSelected() {
        return mSelected;
    }
}
