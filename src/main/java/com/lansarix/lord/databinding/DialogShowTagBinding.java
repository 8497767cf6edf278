/*
 * Holds the dialog's single KeywordsFlowView as a public final field, stored once by the
 * constructor, with no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.customview.KeywordsFlowView;

/**
 * Views and variables of dialog_show_tag.xml as the screens use them.
 */
public abstract class DialogShowTagBinding extends ViewDataBinding {
    @NonNull
    public final KeywordsFlowView keywordsFlow;

    /**
     * The view is stored as given, and because the field is final the binding keeps this one view
     * for its lifetime.
     */
    protected DialogShowTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            KeywordsFlowView keywordsFlow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keywordsFlow = keywordsFlow;
    }

}
