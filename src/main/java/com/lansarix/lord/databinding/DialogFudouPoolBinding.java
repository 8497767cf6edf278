/*
 * Exposes two image views, two linear layouts and five text views as final fields, plus one
 * bindable FudouPoolDetailBean. A subclass passes the views in and must implement the setter. The
 * getter returns the protected field, which is null until it is assigned.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lansarix.lord.bean.response.FudouPoolDetailBean;

/**
 * Views and variables of dialog_fudou_pool_binding.xml; the implementation class writes the views.
 */
public abstract class DialogFudouPoolBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAnimationOne;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final LinearLayout layoutLordReward;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvCollectionAll;

    @NonNull
    public final TextView tvDesc;

    /**
     * This field is typed as a TextView, not a layout, so callers can set text on it but cannot
     * add children.
     */
    @NonNull
    public final TextView layoutRecharge;

    @NonNull
    public final TextView tvLordReward;

    @Bindable
    protected FudouPoolDetailBean mFudouPoolDetailBean;

    protected DialogFudouPoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAnimationOne,
            ImageView ivClose,
            LinearLayout layoutContent,
            LinearLayout layoutLordReward,
            TextView tvCollection,
            TextView tvCollectionAll,
            TextView tvDesc,
            TextView layoutRecharge,
            TextView tvLordReward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnimationOne = ivAnimationOne;
        this.ivClose = ivClose;
        this.layoutContent = layoutContent;
        this.layoutLordReward = layoutLordReward;
        this.tvCollection = tvCollection;
        this.tvCollectionAll = tvCollectionAll;
        this.tvDesc = tvDesc;
        this.layoutRecharge = layoutRecharge;
        this.tvLordReward = tvLordReward;
    }

    /**
     * Abstract: the subclass defines what storing the bean does; the annotation allows null.
     */
    public abstract void setFudouPoolDetailBean(@Nullable FudouPoolDetailBean fudouPoolDetailBean);

    @Nullable
    public FudouPoolDetailBean getFudouPoolDetailBean() {
        return mFudouPoolDetailBean;
    }
}
