/*
 * Abstract base for a reward row. It holds the bound ExpertnoRewardBean in mReward and leaves
 * setReward to a subclass; it exposes no view fields, so the constructor only passes its arguments
 * on to ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.ExpertnoRewardBean;

public abstract class ItemExpertnoRewardBinding extends ViewDataBinding {

    @Bindable
    protected ExpertnoRewardBean mReward;

    protected ItemExpertnoRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setReward(@Nullable ExpertnoRewardBean reward);
}
