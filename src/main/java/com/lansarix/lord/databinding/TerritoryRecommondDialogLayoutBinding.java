/*
 * Base binding for a dialog layout that exposes its list and cancel view to callers. The share
 * layout container passed to the constructor is not kept, and the concrete subclass locates the
 * views and passes them in.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.lineview.DrawLineTextView;

public abstract class TerritoryRecommondDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final DrawLineTextView cancelView;

    protected TerritoryRecommondDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout shareLayout
        , RecyclerView recyclerView
        , DrawLineTextView cancelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.cancelView = cancelView;
    }
}
