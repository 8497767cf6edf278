/*
 * Declares the day-sign layout's two bindable inputs, a nullable Boolean signed flag and a
 * SignInfo.SignDaysReward, as protected fields, and leaves their setters abstract for the
 * implementing class.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.SignInfo;

public abstract class LayoutDaySignBinding extends ViewDataBinding {
    @Bindable
    protected Boolean signed;
    @Bindable
    protected SignInfo.SignDaysReward signDaysReward;

    protected LayoutDaySignBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setSigned(@Nullable Boolean signed);

    public abstract void setSignDaysReward(@Nullable SignInfo.SignDaysReward SignDaysReward);

}
