/*
 * Binds an address to a row whose single text joins the province, city and district. setAddress
 * stores the address, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the instance lock. When either bit is set, it
 * builds the joined text and writes it.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AddressInfo;

public class ItemCityBindingImpl extends ItemCityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the delete image's id to slot 2, which the constructor hands to the base class as
        // deleteView without clearing its tag.
        sViewsWithIds.put(R.id.iv_delete, 2);
    }
    /**
     * Every bit is set until the constructor's invalidateAll sets 0x2, so the first pass writes
     * the text.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mCityView;

    public ItemCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCityView = (android.widget.TextView) bindings[1];
        this.mCityView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 179, passing it to setAddress; other ids return false, and a value of
        // another type fails the cast.
        if (179 == variableId) {
            setAddress((AddressInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(@Nullable AddressInfo Address) {
        this.address = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered; only setAddress or
        // invalidateAll leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.AddressInfo address = this.address;

        // Holds the city first and is then overwritten with the joined text, which is what the
        // view receives.
        java.lang.String field3 = null;

        // Province, city and district are joined with no separator, so "P" + "C" + "D" gives
        // "PCD". Each null part is joined as empty text, so a null address shows an empty row.
        if ((dirtyFlags & 0x3L) != 0) {
            // field1 holds the district and field2 the province; for example, province "A", a null
            // city and district "B" give "AB".
            java.lang.String field1;
            java.lang.String field2;
            if (address != null) {
                // read address.city
                field3 = address.getCity();
                // read address.district
                field1 = address.getDistrict();
                // read address.province
                field2 = address.getProvince();
            }
            else {
                // The city part stays null from its initializer, so all three parts join as empty
                // text.
                field2 = null;
                field1 = null;
            }

            // read address.province + address.city
            java.lang.String field5 = (field2 == null ? "" : field2) + (field3 == null ? "" : field3);

            // read (address.province + address.city) + address.district
            field3 = (field5) + (field1 == null ? "" : field1);
        }
        // When neither bit is set, the text keeps its earlier value.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mCityView, field3);
        }
    }
}
