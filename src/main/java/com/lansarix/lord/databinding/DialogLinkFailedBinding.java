/*
 * Gives callers direct access to the regain TextView through a public final field set once in the
 * constructor; the class declares no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of dialog_link_failed.xml as the screens use them.
 */
public abstract class DialogLinkFailedBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRegain;

    protected DialogLinkFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvRegain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRegain = tvRegain;
    }

}
