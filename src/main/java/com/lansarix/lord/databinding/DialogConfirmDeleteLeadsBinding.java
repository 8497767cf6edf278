/*
 * Typed holder for the leads-deletion dialog, exposing its cancel and delete text views. Without
 * layout variables, callers set text or listeners on these views themselves.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of dialog_confirm_delete_leads.xml as the screens use them.
 */
public abstract class DialogConfirmDeleteLeadsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    /**
     * Called with the two views found by the subclass's scan; the fields keep them for the
     * binding's life.
     */
    protected DialogConfirmDeleteLeadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel,
            TextView tvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }

}
