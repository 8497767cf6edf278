/*
 * Fills a coupon history row from a DiamondCouponsDetailedBean, putting its note, creation time,
 * signed amount and status text into four TextViews. setDiamondCouponsDetailedBean stores the
 * bean, raises bit 0x1 and requests a rebind, while invalidateAll raises 0x2. executeBindings
 * redraws all four texts when either bit was pending. setVariable accepts no id, so the bean
 * reaches this class only through its typed setter.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.bean.DiamondCouponsDetailedBean;

public class ItemDiamondCouponsDetailedBindingImpl extends ItemDiamondCouponsDetailedBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemDiamondCouponsDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // Five slots, with no includes and no id map: the root layout in slot 0 and four text
        // views in slots 1 to 4.
        this(bindings, root, mapBindings(bindings, root, 5, null, null));
    }

    private ItemDiamondCouponsDetailedBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingObjects) {
        // Slot 4 is passed first, ahead of slots 1 to 3, so the base constructor's parameter order
        // decides which text field each slot becomes.
        super(bindings, root, 0
            , (android.widget.TextView) bindingObjects[4]
            , (android.widget.TextView) bindingObjects[1]
            , (android.widget.TextView) bindingObjects[2]
            , (android.widget.TextView) bindingObjects[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindingObjects[0];
        this.mboundView0.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id, including any id meant for the coupon bean, returns false.
        return false;
    }

    @Override
    public void setDiamondCouponsDetailedBean(@Nullable DiamondCouponsDetailedBean ddc) {
        this.coupons = ddc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only a rebind is scheduled here; no property-change notification is sent.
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
        DiamondCouponsDetailedBean coupons = this.coupons;
        if ((dirtyFlags & 0x3L) != 0) {
            // Each value falls back on its own when coupons is null: the strings become null and
            // the amount becomes 0.
            String note = coupons != null ? coupons.getNote() : null;
            String time = coupons != null ? coupons.getCreateTime() : null;
            long amount = coupons != null ? coupons.getAmount() : 0;
            String status = coupons != null ? coupons.getStatusNote() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, note);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, time);
            // Only positive amounts get an explicit plus sign: 50 shows "+50", 0 shows "0" and -20
            // shows "-20", so a null bean shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, amount > 0 ? "+" + amount : String.valueOf(amount));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTextView, status);
        }
    }
}
