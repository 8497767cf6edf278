/*
 * Exposes the address screen's fragment container, top bar and text views as final fields. It also
 * declares an int state variable: the subclass implements the setter, and the getter reads the
 * stored field.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.FrameLayout;
import android.widget.TextView;
import com.lansarix.common.customview.Topbar;

/**
 * Views and variables of activity_ship_address_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityShipAddressBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutFragment;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final TextView tvAddNewAddress;

    @NonNull
    public final TextView tvTitle;

    /**
     * Defaults to 0 until setState is called.
     */
    @Bindable
    protected int mState;

    protected ActivityShipAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout layoutFragment,
            Topbar topbar,
            TextView tvAddNewAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFragment = layoutFragment;
        this.topbar = topbar;
        this.tvAddNewAddress = tvAddNewAddress;
        // tvTitle is not a separate view. It points at the same TextView as tvAddNewAddress, so
        // text or visibility set through one shows through the other.
        this.tvTitle = tvAddNewAddress;
    }

    public abstract void setState(int state);

    public int getState() {
        return mState;
    }
}
