/*
 * Abstract binding exposing five TextViews as public final fields, assigned once in the
 * constructor, with no bound variables. The concrete subclass supplies the views from its mapped
 * view array.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Actions on one comment.
 */
public abstract class DialogCommentActionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvReply;

    @NonNull
    public final android.widget.TextView tvCopy;

    @NonNull
    public final android.widget.TextView tvReport;

    @NonNull
    public final android.widget.TextView tvDelete;

    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * Order here is reply, copy, report, delete, cancel, and the subclass passes slots 1 to 5 in
     * that order. All five share one type, so a swap would still build but would bind the wrong
     * views.
     */
    protected DialogCommentActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvReply
        , android.widget.TextView tvCopy
        , android.widget.TextView tvReport
        , android.widget.TextView tvDelete
        , android.widget.TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReply = tvReply;
        this.tvCopy = tvCopy;
        this.tvReport = tvReport;
        this.tvDelete = tvDelete;
        this.tvCancel = tvCancel;
    }
}
