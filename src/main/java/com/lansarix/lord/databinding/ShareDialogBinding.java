/*
 * Base binding for a share dialog layout that exposes its list and cancel view to callers, with
 * the concrete subclass supplying the views. The title view is passed to the constructor but is
 * not kept as a field.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.lineview.DrawLineTextView;

public abstract class ShareDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final DrawLineTextView cancelView;

    protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView titleView
        , DrawLineTextView cancelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.cancelView = cancelView;
    }
}
