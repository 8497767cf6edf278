package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.TextView;

/**
 * Views and variables of fragment_complete_phone_number.xml as the screens use them.
 */
public abstract class FragmentCompletePhoneNumberBinding extends ViewDataBinding {
    @NonNull
    public final EditText d;

    @NonNull
    public final EditText e;

    @NonNull
    public final EditText f;

    @NonNull
    public final TextView l;

    @NonNull
    public final TextView m;

    @NonNull
    public final View g;

    @NonNull
    public final View i;

    @NonNull
    public final View j;

    @NonNull
    public final View k;

    protected FragmentCompletePhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText d,
            EditText e,
            EditText f,
            TextView l,
            TextView m,
            View g,
            View i,
            View j,
            View k) {
        super(_bindingComponent, _root, _localFieldCount);
        this.d = d;
        this.e = e;
        this.f = f;
        this.l = l;
        this.m = m;
        this.g = g;
        this.i = i;
        this.j = j;
        this.k = k;
    }

}
