/*
 * Shows a recycling order's real reward in the dialog's single bound text view. setRecyclingOrder
 * sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears the
 * mask and, if either bit is set, reads the reward and writes it into the text. The constructor
 * maps three slots: the root at 0, imgFinish at 1 and the text at 2. It ends with invalidateAll so
 * the first pass always writes the text.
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

public class DialogRecyclingRewardBindingImpl extends DialogRecyclingRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgFinish, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogRecyclingRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogRecyclingRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the tested mask 0x3, so a full invalidate rewrites the reward
                // text even if no order was ever set.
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
        // Only the recyclingOrder id is accepted; any other id returns false.
        if (BR.recyclingOrder == variableId) {
            setRecyclingOrder((com.lansarix.lord.bean.MyRecyclingOrderBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the order, sets bit 0x1, notifies observers and requests a rebind; the text changes
     * only in executeBindings.
     */
    public void setRecyclingOrder(@Nullable com.lansarix.lord.bean.MyRecyclingOrderBean recyclingOrder) {
        this.mRecyclingOrder = recyclingOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recyclingOrder);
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
            // Copy-and-clear under the lock, so a setter that runs mid-bind keeps its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.MyRecyclingOrderBean recyclingOrder = mRecyclingOrder;
        java.lang.String recyclingOrderRealReward = null;
        // With a null order the reward stays null, and setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (recyclingOrder != null) {
                    // read recyclingOrder.realReward
                    recyclingOrderRealReward = recyclingOrder.getRealReward();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recyclingOrderRealReward);
        }
    }
}
