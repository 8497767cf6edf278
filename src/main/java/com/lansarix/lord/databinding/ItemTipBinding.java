/*
 * Declares the data binding for a list item that shows an AMap search Tip through a name view and
 * an address view. ItemTipBindingImpl implements setTip.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.services.help.Tip;

public abstract class ItemTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected Tip mTip;

    /**
     * Stores the two text views passed in by the subclass.
     */
    protected ItemTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAddress, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }

    public abstract void setTip(@Nullable Tip Tip);
}
