/*
 * Abstract binding for a withdrawal detail row that exposes no views and holds one bindable
 * FudouWithdrawBean. getWithdraw returns the protected field, and setting it goes through the
 * abstract setWithdraw.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.FudouWithdrawBean;

/**
 * Views and variables of item_fudou_detailed.xml as the screens use them.
 */
public abstract class ItemFudouDetailedBinding extends ViewDataBinding {
    @Bindable
    protected FudouWithdrawBean mWithdraw;

    /**
     * Takes no view arguments because the class has no public view fields.
     */
    protected ItemFudouDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setWithdraw(@Nullable FudouWithdrawBean withdraw);

    @Nullable
    public FudouWithdrawBean getWithdraw() {
        return mWithdraw;
    }
}
