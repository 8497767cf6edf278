/*
 * Binds a Shipping record and a ship type to one layout. The record fills the recipient texts and
 * shows or hides their layout. The type picks between two sets of title, hint and button texts.
 * Each setter sets a dirty bit under the object lock (0x1 for shipping, 0x2 for the type) and
 * requests a rebind; invalidateAll sets 0x4, which both masks 0x5 and 0x6 include. executeBindings
 * snapshots and clears the bits, derives the values, then updates only the view group whose mask
 * was hit.
 */
package com.lansarix.lord.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.Shipping;

public class ActivityLogisticsReturnBindingImpl extends ActivityLogisticsReturnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout recipientLayout;
    @NonNull
    private final TextView recipientPhoneText;
    @NonNull
    private final TextView recipientAddressText;
    @NonNull
    private final TextView confirmText;

    public ActivityLogisticsReturnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds));
    }

    private ActivityLogisticsReturnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor: 6 company edit, 7 order id edit, 1 top bar,
        // 3 recipient name.
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (Topbar) bindings[1]
                , (TextView) bindings[3]
        );
        this.companyEdit.setTag(null);
        this.orderIdEdit.setTag(null);
        this.topbar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recipientLayout = (RelativeLayout) bindings[2];
        this.recipientLayout.setTag(null);
        this.recipientPhoneText = (TextView) bindings[4];
        this.recipientPhoneText.setTag(null);
        this.recipientAddressText = (TextView) bindings[5];
        this.recipientAddressText.setTag(null);
        this.confirmText = (TextView) bindings[8];
        this.confirmText.setTag(null);
        this.recipientNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, dropping pending single-variable bits; both masks
                // include 0x4, so everything is rebuilt.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 60 and 173 route to the typed setters, and others return false; a value of the wrong
        // type fails the cast.
        if (60 == variableId) {
            setShipping((Shipping) variable);
        }
        else if (173 == variableId) {
            setShipType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShipping(@Nullable Shipping shipping) {
        this.shipping = shipping;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setShipType(@Nullable Integer shipType) {
        this.shipType = shipType;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Shipping shipping = this.shipping;
        Integer shipType = this.shipType;
        // Mask 0x5 means shipping changed or a full refresh is pending.
        long shippingDirty = dirtyFlags & 0x5L;
        String confirmTextValue = null;
        String recipientAddressValue;
        int recipientLayoutVisibility;
        String recipientNameValue;
        String shippingRecipientPhone;
        if (shippingDirty != 0) {
            String shippingRecipientName;
            String shippingRecipientAddress;
            if (shipping != null) {
                shippingRecipientPhone = shipping.getRecipient_phone();
                shippingRecipientName = shipping.getRecipient_name();
                shippingRecipientAddress = shipping.getRecipient_address();
            } else {
                shippingRecipientAddress = null;
                shippingRecipientName = null;
                shippingRecipientPhone = null;
            }
            boolean shippingNotNull = shipping != null;
            if (shippingDirty != 0) {
                dirtyFlags |= shippingNotNull ? 0x100L : 0x80L;
            }
            // Plain string concatenation: a null name gives the label, a colon and the text null,
            // while the recipient layout below is set to GONE.
            recipientNameValue = recipientNameText.getResources().getString(R.string.addressee) + ":" + shippingRecipientName;
            recipientAddressValue = recipientAddressText.getResources().getString(R.string.receiving_address) + ":" + shippingRecipientAddress;
            // Example: a record present gives VISIBLE, and null gives GONE.
            recipientLayoutVisibility = shippingNotNull ? View.VISIBLE : View.GONE;
        } else {
            shippingRecipientPhone = null;
            recipientAddressValue = null;
            recipientNameValue = null;
            // This 0 is never applied, because the write at the end uses the same 0x5 test.
            recipientLayoutVisibility = 0;
        }
        long shipTypeDirty = dirtyFlags & 0x6L;
        String topbarTitle;
        String companyHint;
        String orderIdHint;
        if (shipTypeDirty != 0) {
            // ship type 0 selects the return texts
            boolean isReturn = ViewDataBinding.safeUnbox(shipType) == 0;
            if (shipTypeDirty != 0) {
                if (isReturn) {
                    dirtyFlags |= 0x10L | 0x40L | 0x400L | 0x1000L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L | 0x200L | 0x800L;
                }
            }
            // Each text is looked up through the resources of the view that shows it; the confirm
            // button and the top bar use the same pair of strings.
            Resources confirmResources = confirmText.getResources();
            confirmTextValue = isReturn ? confirmResources.getString(R.string.confirm_return) : confirmResources.getString(R.string.confirm_shipment);
            topbarTitle = isReturn ? topbar.getResources().getString(R.string.confirm_return)
                    : topbar.getResources().getString(R.string.confirm_shipment);
            companyHint = isReturn ? companyEdit.getResources().getString(R.string.input_return_company_if_need)
                    : companyEdit.getResources().getString(R.string.input_company_if_need);
            orderIdHint = orderIdEdit.getResources()
                    .getString(isReturn ? R.string.input_return_orderid_if_need : R.string.input_orderid_if_need);
        } else {
            topbarTitle = null;
            companyHint = null;
            orderIdHint = null;
        }

        // Type-side views are written only when the type or full-refresh bit was pending, so the
        // null defaults above never reach them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.companyEdit.setHint(companyHint);
            this.orderIdEdit.setHint(orderIdHint);
            this.topbar.setTopbarTitleText(topbarTitle);
            TextViewBindingAdapter.setText(this.confirmText, confirmTextValue);
        }
        // The phone is shown as is, without the label that the name and address get.
        if ((dirtyFlags & 0x5L) != 0) {
            this.recipientLayout.setVisibility(recipientLayoutVisibility);
            TextViewBindingAdapter.setText(this.recipientPhoneText, shippingRecipientPhone);
            TextViewBindingAdapter.setText(this.recipientAddressText, recipientAddressValue);
            TextViewBindingAdapter.setText(this.recipientNameText, recipientNameValue);
        }
    }
}
