/*
 * Declares the binding for a dialog that has a RecyclerView of options and two TextView buttons,
 * exposing those views as final fields that the subclass passes in from the mapped view array. It
 * has no bindable variables, so nothing here fills the list or handles the buttons.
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
 * Views and variables of dialog_ad_setting.xml as the screens use them.
 */
public abstract class DialogAdSettingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView optionsList;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    protected DialogAdSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView optionsList,
            TextView cancelButton,
            TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsList = optionsList;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

}
