/*
 * Fills tvCoin with the coin string of a DiamondCountBean. setDiamondCount, or setVariable with id
 * 179, stores the bean, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings takes and clears both bits under the lock and updates tvCoin when either one is
 * set.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.DiamondCountBean;

public class ActivityCoinBindingImpl extends ActivityCoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The topbar and withdraw text are found by id into slots 2 and 3; tvCoin sits in slot 1
        // and the root in slot 0, so mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.tv_withdraw, 3);
    }

    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Topbar) bindings[2], (TextView) bindings[1], (TextView) bindings[3]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvCoin.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the 0x3 mask, so a full invalidate refreshes tvCoin even when the bean
            // is unchanged.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (179 == variableId) {
            setDiamondCount((DiamondCountBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDiamondCount(@Nullable DiamondCountBean DiamondCount) {
        this.mDiamondCount = DiamondCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiamondCountBean diamondCount = this.mDiamondCount;

        java.lang.String coinString = null;

        // A null bean leaves coinString null, and tvCoin is set from null. For example, a bean
        // whose getCoin returns "120" shows 120.
        if ((dirtyFlags & 0x3L) != 0) {
            if (diamondCount != null) {
                // read diamondCount.getCoin()
                coinString = diamondCount.getCoin();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCoin, coinString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
