/*
 * Exposes four TextViews of a confirm dialog as public final fields for callers to fill and wire
 * to clicks. There are no bindable variables, so text is set by hand rather than through binding.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Title, message and the cancel/confirm pair shared by the plain confirm dialogs.
 */
public abstract class DialogDeleteConfirmBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * All four parameters are TextViews, so reordering them here or in the implementation's call
     * still compiles but silently swaps which view each field points to.
     */
    protected DialogDeleteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvContent
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
