/*
 * Declares the fudou reward item binding, which exposes only the reward text view handed in by the
 * implementation and has no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of item_fudou_reward.xml as the screens use them.
 */
public abstract class ItemFudouRewardBinding extends ViewDataBinding {
    @NonNull
    public final TextView rewardView;

    protected ItemFudouRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView rewardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardView = rewardView;
    }

}
