/*
 * Declares the binding for a dialog with a tag-name text field and cancel and confirm TextViews,
 * holding the views as final fields next to the bindable tag name. The subclass's setTagName
 * pushes the name into the field on the next binding pass, and getTagName returns the stored value
 * rather than what has been typed.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.TextView;

/**
 * Views and variables of dialog_add_comprehensive_tag.xml as the screens use them.
 */
public abstract class DialogAddComprehensiveTagBinding extends ViewDataBinding {
    @NonNull
    public final EditText tagNameEdit;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @Bindable
    protected String mTagName;

    protected DialogAddComprehensiveTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText tagNameEdit,
            TextView cancelButton,
            TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagNameEdit = tagNameEdit;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public abstract void setTagName(@Nullable String tagName);

    @Nullable
    public String getTagName() {
        return mTagName;
    }
}
