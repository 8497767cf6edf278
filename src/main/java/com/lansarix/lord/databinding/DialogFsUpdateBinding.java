/*
 * Gives screens direct final references to an image, an editable text field and two text views of
 * one layout; the subclass passes them in and the base ViewDataBinding handles rebinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Edits the text of a flash snap update before it is sent.
 */
public abstract class DialogFsUpdateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.EditText etContent;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * The order of the views here must match the order in which the subclass casts and passes
     * them.
     */
    protected DialogFsUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCover
        , android.widget.EditText etContent
        , android.widget.TextView tvCancel
        , android.widget.TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.etContent = etContent;
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
    }
}
