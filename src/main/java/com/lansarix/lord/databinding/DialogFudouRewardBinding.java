/*
 * Exposes an amount EditText, a RecyclerView and two plain views as final fields; the subclass
 * passes them in and the base ViewDataBinding handles rebinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of dialog_fudou_reward.xml as the screens use them.
 */
public abstract class DialogFudouRewardBinding extends ViewDataBinding {
    @NonNull
    public final EditText amountInput;

    @NonNull
    public final RecyclerView rewardList;

    /**
     * cancelView and confirmView are typed as plain View, so without a cast only View methods,
     * such as click listeners and visibility, are available.
     */
    @NonNull
    public final View cancelView;

    @NonNull
    public final View confirmView;

    protected DialogFudouRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText amountInput,
            RecyclerView rewardList,
            View cancelView,
            View confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.rewardList = rewardList;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }

}
