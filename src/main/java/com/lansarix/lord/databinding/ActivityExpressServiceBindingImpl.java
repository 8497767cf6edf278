/*
 * Fills the sender address and sender name texts of the express service screen from an
 * order-details bean. setOrderDetails stores the bean, sets a dirty bit and asks for a rebind.
 * executeBindings reads the bean's address and writes its detail and name into the two sender text
 * views. Changes inside the bean are not watched, so the texts only refresh when setOrderDetails
 * is called again or everything is invalidated.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.BR;
import com.lansarix.lord.R;

public class ActivityExpressServiceBindingImpl extends ActivityExpressServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twenty ids fill slots 1 to 20 in the same order as the constructor parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbAgreement, 1);
        sViewsWithIds.put(R.id.ivArrow, 2);
        sViewsWithIds.put(R.id.llMore, 3);
        sViewsWithIds.put(R.id.llReceive, 4);
        sViewsWithIds.put(R.id.llSend, 5);
        sViewsWithIds.put(R.id.expectedTime, 6);
        sViewsWithIds.put(R.id.tvAddressBookReceive, 7);
        sViewsWithIds.put(R.id.tvAddressBookSend, 8);
        sViewsWithIds.put(R.id.tvExpressName, 9);
        sViewsWithIds.put(R.id.tvGoodInfo, 10);
        sViewsWithIds.put(R.id.tvPrice, 11);
        sViewsWithIds.put(R.id.tvReceiveAddress, 12);
        sViewsWithIds.put(R.id.tvReceiveName, 13);
        sViewsWithIds.put(R.id.tvReceivePhone, 14);
        sViewsWithIds.put(R.id.tvSendAddress, 15);
        sViewsWithIds.put(R.id.tvSendName, 16);
        sViewsWithIds.put(R.id.tvSendPhone, 17);
        sViewsWithIds.put(R.id.topbar, 18);
        sViewsWithIds.put(R.id.submit, 19);
        sViewsWithIds.put(R.id.viewTop, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityExpressServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: the root LinearLayout plus the twenty id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityExpressServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is watched; orderDetails is stored as a plain
        // reference.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.lansarix.common.customview.Topbar) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and bit 0x1 for a new orderDetails. Either one
                // passes the 0x3 mask below.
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
        // The only variable accepted. A value of another type throws ClassCastException at the
        // cast.
        if (BR.orderDetails == variableId) {
            setOrderDetails((com.lansarix.lord.bean.ExpressOrderDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderDetails(@Nullable com.lansarix.lord.bean.ExpressOrderDetailsBean orderDetails) {
        // No updateRegistration is made, so later edits inside the bean do not mark this binding
        // dirty.
        this.mOrderDetails = orderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.ExpressOrderDetailsBean orderDetails = mOrderDetails;
        // Both texts start as null, so a null bean or a null address clears the two views instead
        // of leaving old text.
        java.lang.String orderDetailsAddressDetail = null;
        java.lang.String orderDetailsAddressName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                com.lansarix.lord.bean.ShipAddressBean orderDetailsAddress = null;
                // Walks orderDetails, then address, checking each for null. For example, a bean
                // whose getAddress() returns null gives null for both strings.
                if (orderDetails != null) {
                    // read orderDetails.address
                    orderDetailsAddress = orderDetails.getAddress();
                }
                if (orderDetailsAddress != null) {
                    // read orderDetails.address.detail, name
                    orderDetailsAddressDetail = orderDetailsAddress.getDetail();
                    orderDetailsAddressName = orderDetailsAddress.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the sender address and sender name views are written here; every other view
            // keeps what the screen code puts in it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendAddress, orderDetailsAddressDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendName, orderDetailsAddressName);
        }
    }
}
