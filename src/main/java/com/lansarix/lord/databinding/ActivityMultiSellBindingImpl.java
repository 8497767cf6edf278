/*
 * Binds the multi-sell layout to a single UserInfo2 value. setSellInfo stores it, marks bit 0x1
 * and requests a rebind. executeBindings then shows the price input and the tip text only when the
 * value is non-null and its mode is 1. Bit 0x2 is the full-invalidation bit set at construction.
 * No observable is registered, so changes made inside the stored UserInfo2 appear only after
 * setSellInfo is called again or the binding is invalidated.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class ActivityMultiSellBindingImpl extends ActivityMultiSellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3–14 are found by id. Slots 0–2 have no entry and are located by tag, which is why
        // their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_topbar, 3);
        sViewsWithIds.put(R.id.et_fudou_price, 4);
        sViewsWithIds.put(R.id.rg_grade, 5);
        sViewsWithIds.put(R.id.rb_7, 6);
        sViewsWithIds.put(R.id.rb_6, 7);
        sViewsWithIds.put(R.id.rb_5, 8);
        sViewsWithIds.put(R.id.rb_4, 9);
        sViewsWithIds.put(R.id.rg_grade2, 10);
        sViewsWithIds.put(R.id.rb_3, 11);
        sViewsWithIds.put(R.id.rb_2, 12);
        sViewsWithIds.put(R.id.rb_1, 13);
        sViewsWithIds.put(R.id.tv_location, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tipText;

    // bit set of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ActivityMultiSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0–14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMultiSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed here, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.lansarix.common.customview.Topbar) bindings[3]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        this.priceInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipText = (android.widget.TextView) bindings[1];
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass sets both visibilities.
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
        // Only id 32 is accepted; any other id returns false and stores nothing.
        if (32 == variableId) {
            setSellInfo((com.lansarix.common.user.UserInfo2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSellInfo(@Nullable com.lansarix.common.user.UserInfo2 SellInfo) {
        this.sellInfo = SellInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.common.user.UserInfo2 sellInfo = this.sellInfo;
        boolean sellInfoInt1 = false;
        boolean sellInfoNotNullSellInfoInt1 = false;
        boolean sellInfo2 = false;
        int sellInfoInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // read sellInfo != null
            boolean sellInfoNotNull = (sellInfo) != (null);

            // read sellInfo.getMode() == 1
            if (sellInfo != null) { sellInfoInt0 = sellInfo.getMode(); }
            // A null sellInfo leaves mode at 0, so this comparison is false.
            sellInfoInt1 = (sellInfoInt0) == (1);

            // Bits 0x4–0x20 only mark the chosen branch in the local copy and are not stored back.
            if((dirtyFlags & 0x3L) != 0) {
                if(sellInfoNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read sellInfo != null ? sellInfo.getMode() == 1 : false
            sellInfoNotNullSellInfoInt1 = sellInfoNotNull ? sellInfoInt1 : false;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // sellInfo2 is the final visibility switch. For example, mode 1 gives true and
                // VISIBLE, while mode 2 or a null sellInfo gives false and GONE.
                sellInfo2 = sellInfoNotNullSellInfoInt1;
            if((dirtyFlags & 0x3L) != 0) {
                if(sellInfo2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share the same condition, so they are always shown or hidden together.
            this.priceInput.setVisibility((sellInfo2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.tipText.setVisibility((sellInfo2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
}
