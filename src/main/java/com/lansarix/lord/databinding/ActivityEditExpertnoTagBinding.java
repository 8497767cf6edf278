/*
 * Declares the public view fields of a screen with three edit fields, a top bar and a recycler
 * view; a subclass locates the views and passes them to the constructor.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityEditExpertnoTagBinding extends ViewDataBinding {

    @NonNull
    public final EditText etFirst;
    @NonNull
    public final EditText etSecond;
    @NonNull
    public final EditText etThird;
    @NonNull
    public final Topbar topbar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments are stored in parameter order; _localFieldCount tells the base class how many
     * observable slots the subclass uses.
     */
    protected ActivityEditExpertnoTagBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etFirst, EditText etSecond, EditText etThird, Topbar topbar, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFirst = etFirst;
        this.etSecond = etSecond;
        this.etThird = etThird;
        this.topbar = topbar;
        this.recyclerView = recyclerView;
    }
}
