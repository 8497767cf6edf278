/*
 * Abstract binding for a forward row: it keeps the root LinearLayout handed in by the subclass and
 * one bindable ForwardBean. getForward returns the protected field as it is, and only the abstract
 * setForward is declared for writing it.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import com.lansarix.lord.bean.response.ForwardBean;

/**
 * Views and variables of item_forward.xml as the screens use them.
 */
public abstract class ItemForwardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @Bindable
    protected ForwardBean mForward;

    protected ItemForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Null is allowed; the subclass defines what a new value triggers.
     */
    public abstract void setForward(@Nullable ForwardBean forward);

    @Nullable
    public ForwardBean getForward() {
        return mForward;
    }
}
