/*
 * Base binding for one share list item that exposes its icon, label and container and holds the
 * ShareItem the subclass displays. mItem is marked @Bindable so the subclass setter can announce
 * changes to it.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.share.ShareItem;

public abstract class ShareItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView shareLabel;
    @NonNull
    public final LinearLayout container;
    @Bindable
    protected ShareItem mItem;

    protected ShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView shareIcon
        , TextView shareLabel
        , LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareIcon = shareIcon;
        this.shareLabel = shareLabel;
        this.container = container;
    }

    /**
     * Implementations store the item and schedule a rebind of the label.
     */
    public abstract void setItem(@Nullable ShareItem item);
}
