/*
 * Declares a status-select row's variables: a StatusTag whose content the implementation shows as
 * text, and a selected flag applied to the row root. Getters return the stored fields, and writes
 * go through the abstract setters so the change is marked dirty and rebound.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.StatusTag;

/**
 * Views and variables of item_state_select.xml as the screens use them.
 */
public abstract class ItemStateSelectBinding extends ViewDataBinding {
    @Bindable
    protected StatusTag mStatusTag;

    @Bindable
    protected boolean mSelected;

    protected ItemStateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setStatusTag(@Nullable StatusTag statusTag);

    @Nullable
    public StatusTag getStatusTag() {
        return mStatusTag;
    }

    public abstract void setSelected(boolean selected);

    public boolean isSelected() {
        return mSelected;
    }
}
