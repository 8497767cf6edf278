/*
 * Abstract holder for a dialog with two FrameLayout containers, primary and secondary, and three
 * plain Views for cancel, primary and secondary. All five are fixed public fields, and there are
 * no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;

/**
 * Views and variables of dialog_pay_tag.xml as the screens use them.
 */
public abstract class DialogPayTagBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout primaryContainer;

    @NonNull
    public final FrameLayout secondaryContainer;

    @NonNull
    public final View cancelView;

    @NonNull
    public final View primaryView;

    @NonNull
    public final View secondaryView;

    /**
     * Parameters must follow the implementing class's slots 1 to 5, with the two containers first
     * and then the three Views; the View type accepts any view class under those ids.
     */
    protected DialogPayTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout primaryContainer,
            FrameLayout secondaryContainer,
            View cancelView,
            View primaryView,
            View secondaryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
        this.cancelView = cancelView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

}
