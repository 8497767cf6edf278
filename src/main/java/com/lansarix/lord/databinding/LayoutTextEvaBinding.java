/*
 * Base binding type for a layout with an avatar ImageView and a content TextView, exposing both as
 * public final fields that this constructor sets once.
 */
package com.lansarix.lord.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTextEvaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.TextView contentView;

    protected LayoutTextEvaBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView avatarView
        , android.widget.TextView contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.contentView = contentView;
    }

}
