/*
 * Holds the one thumbnail ImageView of the video-thumb item layout for callers to fill; it
 * declares no data variable.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoThumbBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivThumb;

    protected ItemVideoThumbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivThumb
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumb = ivThumb;
    }
}
