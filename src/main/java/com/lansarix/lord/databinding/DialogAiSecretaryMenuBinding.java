/*
 * Declares the binding for a menu layout of four TextViews, a title plus copy, reply and cancel
 * entries, each exposed as a final field that the subclass constructor sets once. It holds no
 * bindable variables, so nothing here sets texts or click handling.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Copy/reply menu for an AI secretary answer.
 */
public abstract class DialogAiSecretaryMenuBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvCopy;

    @NonNull
    public final android.widget.TextView tvReply;

    @NonNull
    public final android.widget.TextView tvCancel;

    protected DialogAiSecretaryMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvCopy
        , android.widget.TextView tvReply
        , android.widget.TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvCopy = tvCopy;
        this.tvReply = tvReply;
        this.tvCancel = tvCancel;
    }
}
