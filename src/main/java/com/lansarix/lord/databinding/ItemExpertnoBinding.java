/*
 * Abstract base for an expert row. It keeps the bound ExpertnoBean in mExpert and exposes the
 * nickname text view, while ItemExpertnoBindingImpl implements setExpert and looks up the
 * remaining views itself.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.ExpertnoBean;

public abstract class ItemExpertnoBinding extends ViewDataBinding {

    @Bindable
    protected ExpertnoBean mExpert;

    @NonNull
    public final TextView nickname;

    protected ItemExpertnoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nickname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nickname = nickname;
    }
    public abstract void setExpert(@Nullable ExpertnoBean expert);
}
