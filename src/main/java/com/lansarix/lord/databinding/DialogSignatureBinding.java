/*
 * Declares typed handles for the signature dialog: a frame that hosts the drawing board and three
 * text actions. The subclass constructor fills them once, and they stay final afterwards.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Hand-written signature board.
 */
public abstract class DialogSignatureBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flBoard;

    @NonNull
    public final android.widget.TextView tvClear;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * _localFieldCount is the number of observed fields; the subclass passes 0 because the layout
     * binds no observable data.
     */
    protected DialogSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flBoard
        , android.widget.TextView tvClear
        , android.widget.TextView tvCancel
        , android.widget.TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBoard = flBoard;
        this.tvClear = tvClear;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }
}
