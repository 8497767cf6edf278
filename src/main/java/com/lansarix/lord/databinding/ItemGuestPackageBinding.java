/*
 * Declares the guest package item binding. It holds one package text view handed in by the
 * implementation and one bindable GuestPackageBean. The bean is stored by the implementation's
 * setGuestPackage and returned unchanged by getGuestPackage, which gives null until a bean is set.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.lansarix.lord.bean.response.GuestPackageBean;

/**
 * Views and variables of item_guest_package_binding.xml; the implementation class writes the views.
 */
public abstract class ItemGuestPackageBinding extends ViewDataBinding {
    @NonNull
    public final TextView packageText;

    /**
     * Protected so the implementation's setter can write it; outside code reads it only through
     * the getter.
     */
    @Bindable
    protected GuestPackageBean mGuestPackage;

    protected ItemGuestPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView packageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.packageText = packageText;
    }

    public abstract void setGuestPackage(@Nullable GuestPackageBean guestPackage);

    @Nullable
    public GuestPackageBean getGuestPackage() {
        return mGuestPackage;
    }
}
