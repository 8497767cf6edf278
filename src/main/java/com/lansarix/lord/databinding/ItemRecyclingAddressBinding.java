/*
 * Exposes the text views of a recycling-address item and declares no bindable variables. Unlike
 * bindings that receive views as arguments, it finds all six by id under the root right after the
 * superclass constructor runs.
 */
package com.lansarix.lord.databinding;

import com.lansarix.lord.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of item_recycling_address.xml as the screens use them.
 */
public abstract class ItemRecyclingAddressBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvDetail;
    @NonNull
    public final android.widget.TextView tvDefault;
    @NonNull
    public final android.widget.TextView tvEdit;
    @NonNull
    public final android.widget.TextView tvDelete;

    protected ItemRecyclingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        // findViewById searches the root and its descendants and returns null if no view carries
        // the id, so each field reflects what the inflated layout contains.
        this.tvName = _root.findViewById(R.id.tv_name);
        this.tvPhone = _root.findViewById(R.id.tv_phone);
        this.tvDetail = _root.findViewById(R.id.tv_detail);
        this.tvDefault = _root.findViewById(R.id.tv_default);
        this.tvEdit = _root.findViewById(R.id.tv_edit);
        this.tvDelete = _root.findViewById(R.id.tv_delete);
    }

}
