/*
 * Declares the status icon view and the bindable status tag that a concrete subclass shows with
 * it; setStatusTag is implemented there.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.StatusTag;

public abstract class ItemCommonStateNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStatus;
    /**
     * Holds the tag last passed to setStatusTag for the binding pass to read.
     */
    @Bindable
    protected StatusTag mStatusTag;

    protected ItemCommonStateNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
    }

    public abstract void setStatusTag(@Nullable StatusTag statusTag);
}
