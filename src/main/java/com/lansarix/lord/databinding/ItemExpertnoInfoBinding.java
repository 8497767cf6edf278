/*
 * Abstract base for an expert info row. It keeps the bound ExpertnoInfo in mExpertInfo and exposes
 * the icon image and status text views, while ItemExpertnoInfoBindingImpl supplies setExpertInfo
 * and the binding logic.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.ExpertnoInfo;

public abstract class ItemExpertnoInfoBinding extends ViewDataBinding {

    @Bindable
    protected ExpertnoInfo mExpertInfo;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView statusView;

    protected ItemExpertnoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.statusView = statusView;
    }
    /**
     * The subclass stores the value without observing it, so later changes inside the object take
     * effect only after another call.
     */
    public abstract void setExpertInfo(@Nullable ExpertnoInfo ExpertInfo);
}
