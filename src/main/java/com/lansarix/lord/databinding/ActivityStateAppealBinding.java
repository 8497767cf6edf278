/*
 * Abstract binding for an appeal form with a text input and a submit text view. Both are public
 * fields for the screen to read and attach handlers to. The topbar passed to the constructor is
 * not kept as a field.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityStateAppealBinding extends ViewDataBinding {

    @NonNull
    public final EditText appealInput ;
    @NonNull
    public final TextView submitText ;

    protected ActivityStateAppealBinding(Object bindingComponent, View root, int localFieldCount, EditText appealInput, Topbar layoutTopbar, TextView submitText) {
        super(bindingComponent, root, localFieldCount);
        this.appealInput = appealInput;
        this.submitText = submitText;
    }

}
