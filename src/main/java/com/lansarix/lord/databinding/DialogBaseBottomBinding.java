/*
 * Declares the binding for a bottom input layout holding a sticker RecyclerView, an EditText for
 * content and a send TextView, each exposed as a final field that the subclass constructor assigns
 * once. It has no bindable variables, so nothing here fills the list or reads the text.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Bottom comment input with a sticker row.
 */
public abstract class DialogBaseBottomBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStickers;

    @NonNull
    public final android.widget.EditText etContent;

    @NonNull
    public final android.widget.TextView tvSend;

    protected DialogBaseBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvStickers
        , android.widget.EditText etContent
        , android.widget.TextView tvSend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStickers = rvStickers;
        this.etContent = etContent;
        this.tvSend = tvSend;
    }
}
