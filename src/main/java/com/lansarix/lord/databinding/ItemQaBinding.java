/*
 * Exposes the askExpertsLayout and releaseTaskLayout containers of a row as final fields handed in
 * by a subclass; it declares no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;

/**
 * Views and variables of item_qa.xml as the screens use them.
 */
public abstract class ItemQaBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout askExpertsLayout;

    @NonNull
    public final LinearLayout releaseTaskLayout;

    /**
     * Both parameters are LinearLayouts, so swapping them at the call compiles and runs while
     * exchanging the two fields.
     */
    protected ItemQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout askExpertsLayout,
            LinearLayout releaseTaskLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.askExpertsLayout = askExpertsLayout;
        this.releaseTaskLayout = releaseTaskLayout;
    }

}
