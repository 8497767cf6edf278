/*
 * Declares the expert-number picker dialog's list and its confirm and select texts. All three are
 * found by id and set once in the constructor. The layout has no bindable variables, so callers
 * fill the RecyclerView and handle the texts themselves.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of dialog_release_expertno_content.xml as the screens use them.
 */
public abstract class DialogReleaseExpertnoContentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvExpertno;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvSelect;

    /**
     * The three views arrive in binding-slot order: list, confirm, then select.
     */
    protected DialogReleaseExpertnoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvExpertno,
            TextView tvConfirm,
            TextView tvSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvExpertno = rvExpertno;
        this.tvConfirm = tvConfirm;
        this.tvSelect = tvSelect;
    }

}
