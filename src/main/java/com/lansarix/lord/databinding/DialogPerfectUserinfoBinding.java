/*
 * Exposes the single text view of the perfect-userinfo dialog as a final field. The concrete
 * subclass finds that view and hands it to the constructor.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of dialog_perfect_userinfo.xml as the screens use them.
 */
public abstract class DialogPerfectUserinfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPerfect;

    protected DialogPerfectUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvPerfect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPerfect = tvPerfect;
    }

}
