/*
 * Exposes the feed-forward layout's nine-grid image group, forward-content container and two
 * TextViews as public final fields for code that fills them directly.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

public abstract class LayoutFeedForwardBinding extends ViewDataBinding {
    @NonNull
    public final NineGridViewGroup forwardNineGrid;
    @NonNull
    public final LinearLayout layoutForwardContent;
    @NonNull
    public final TextView tvForwardContent;
    @NonNull
    public final TextView tvForwardSwitch;

    /**
     * Subclasses pass the views in the order of these parameters, and ViewDataBinding receives
     * only the root and the observed-field count.
     */
    protected LayoutFeedForwardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NineGridViewGroup forwardNineGrid, LinearLayout layoutFeed, LinearLayout layoutForwardContent
        , TextView tvForwardContent, TextView tvForwardSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forwardNineGrid = forwardNineGrid;
        this.layoutForwardContent = layoutForwardContent;
        this.tvForwardContent = tvForwardContent;
        this.tvForwardSwitch = tvForwardSwitch;
    }

}
