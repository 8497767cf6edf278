/*
 * Declares the recycling-reward dialog's close image, found by id, and one bindable recycling
 * order. The abstract setter writes the order and the getter reads it back.
 * DialogRecyclingRewardBindingImpl implements the setter and shows the order's reward.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import com.lansarix.lord.bean.MyRecyclingOrderBean;

/**
 * Views and variables of dialog_recycling_reward.xml as the screens use them.
 */
public abstract class DialogRecyclingRewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgFinish;

    @Bindable
    protected MyRecyclingOrderBean mRecyclingOrder;

    protected DialogRecyclingRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgFinish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFinish = imgFinish;
    }

    /**
     * The implementation marks the order dirty and requests a rebind, which later refreshes the
     * reward text.
     */
    public abstract void setRecyclingOrder(@Nullable MyRecyclingOrderBean recyclingOrder);

    @Nullable
    public MyRecyclingOrderBean getRecyclingOrder() {
        return mRecyclingOrder;
    }
}
