/*
 * Declares the view handles and bindable state for a contact row: the layout, index, name and
 * phone text views, plus nullable type and checked values that subclasses set through the abstract
 * setters.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContactBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView indexText;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView phoneText;
    /**
     * These bindable fields are written by the implementation's setters, which also raise the
     * change notification and mark the binding dirty.
     */
    @Bindable
    protected Integer type;
    @Bindable
    protected Boolean checked;

    protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView indexText
        , android.widget.TextView inviteText
        , android.widget.TextView nameText
        , android.widget.TextView phoneText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.indexText = indexText;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }
    public abstract void setType(@Nullable Integer Type);

    public abstract void setChecked(@Nullable Boolean Checked);

    @Nullable
    public Boolean getChecked() {
        return checked;
    }
}
