/*
 * Holds the icon and content views of the current-state item, which the implementation passes in
 * that order. There are no bindable values, so screens set the image and the text directly.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views and variables of item_state_current.xml as the screens use them.
 */
public abstract class ItemStateCurrentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView contentView;

    protected ItemStateCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView,
            TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentView = contentView;
    }

}
