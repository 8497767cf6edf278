/*
 * Concrete binding for the withdrawal detail row: three TextViews are mapped without ids and
 * filled from one FudouWithdrawBean. setWithdraw stores the bean, sets bit 0x1, notifies property
 * callbacks and schedules a rebind; invalidateAll sets bit 0x2. executeBindings copies and clears
 * the flags under the lock. When either bit is set, it writes the title, create time and reward
 * into the three views, each read straight from the bean, or null if there is no bean.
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

public class ItemFudouDetailedBindingImpl extends ItemFudouDetailedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Stays empty, so none of the four mapped views is found here by id.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slots 1 to 3 of the bindings array, cast to TextView in the constructor; they are private,
     * so only this class writes into them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFudouDetailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the FrameLayout root and the three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFudouDetailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each child's tag is cleared right after its reference is taken, as with the root.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Refresh bit 0x2, above the withdraw bit 0x1.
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
        // Other ids return false; a value of another type fails the cast.
        if (BR.withdraw == variableId) {
            setWithdraw((com.lansarix.lord.bean.response.FudouWithdrawBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWithdraw(@Nullable com.lansarix.lord.bean.response.FudouWithdrawBean withdraw) {
        this.mWithdraw = withdraw;
        synchronized(this) {
            // OR keeps a pending refresh, so 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks are told now; the text views change only in the scheduled pass.
        notifyPropertyChanged(BR.withdraw);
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
            // Copy then zero inside the lock, so a setWithdraw during the pass schedules another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.FudouWithdrawBean withdraw = mWithdraw;
        // 0x3 covers both bits. For example, after construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the three views are written even before any bean is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // 1 shows the title, 2 the time, 3 the amount; a null record clears them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, withdraw == null ? null : withdraw.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, withdraw == null ? null : withdraw.getCreate_time());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, withdraw == null ? null : withdraw.getReward());
        }
    }
}
