package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Views and variables of activity_authentication_level_one.xml as the screens use them.
 */
public abstract class ActivityAuthenticationLevelOneBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox k;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView i;

    @NonNull
    public final View d;

    @NonNull
    public final View e;

    @NonNull
    public final View h;

    protected ActivityAuthenticationLevelOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox k,
            TextView f,
            TextView i,
            View d,
            View e,
            View h) {
        super(_bindingComponent, _root, _localFieldCount);
        this.k = k;
        this.f = f;
        this.i = i;
        this.d = d;
        this.e = e;
        this.h = h;
    }

}
