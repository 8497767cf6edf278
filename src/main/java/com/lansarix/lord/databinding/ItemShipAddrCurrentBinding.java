/*
 * Exposes the title and address text views of the current shipping-address item. Each view is
 * looked up by id under the root in the constructor, so the implementation passes no views and
 * screens write the text directly.
 */
package com.lansarix.lord.databinding;

import com.lansarix.lord.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of item_ship_addr_current.xml as the screens use them.
 */
public abstract class ItemShipAddrCurrentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvAddress;

    protected ItemShipAddrCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = _root.findViewById(R.id.tv_title);
        this.tvAddress = _root.findViewById(R.id.tv_address);
    }

}
