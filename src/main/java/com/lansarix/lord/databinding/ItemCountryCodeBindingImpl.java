/*
 * Writes a CountryCodeInfo into a country row: its Chinese name into nameText, and its phone code
 * with a leading plus sign into codeText. setItem raises bit 0x1 and invalidateAll raises 0x2.
 * executeBindings clears both bits and redraws when either was set.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.BR;
import com.lansarix.lord.bean.response.CountryCodeInfo;

public class ItemCountryCodeBindingImpl extends ItemCountryCodeBinding {

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemCountryCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // Three slots, with no included layouts and no id map: slot 0 is the root RelativeLayout,
        // and slots 1 and 2 are the name and code views.
        this(bindings, root, mapBindings(bindings, root, 3, null, null));
    }

    private ItemCountryCodeBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingObjects) {
        super(bindings, root, 0
            , (android.widget.TextView) bindingObjects[1]
            , (android.widget.TextView) bindingObjects[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindingObjects[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 makes the first pass run even if setItem is never called, which leaves both
            // texts null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returning inside the lock reads the flags in the same critical section that setters
            // and executeBindings use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted; other ids return false, and a value of another type fails the
        // cast.
        if (BR.item == variableId) {
            setItem((CountryCodeInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable CountryCodeInfo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountryCodeInfo item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, item != null ? item.getChineseName() : null);
            // The code is built by string concatenation, so a phone code of 86 shows as "+86". A
            // null item sets null text on both views, not a lone plus sign.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, item != null ? "+" + item.getPhoneCode() : null);
        }
    }
}
