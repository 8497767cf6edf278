/*
 * Exposes the single image view of an add-photo item. Because no variable is declared, the image
 * view is left for callers to set directly.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;

/**
 * Views and variables of item_add_photo.xml as the screens use them.
 */
public abstract class ItemAddPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    protected ItemAddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
