/*
 * Gives screens a final reference to the single ImageView of its layout, which the subclass passes
 * in; rebinding is left to the base ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One image shown large.
 */
public abstract class DialogImagePreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImage;

    protected DialogImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
}
