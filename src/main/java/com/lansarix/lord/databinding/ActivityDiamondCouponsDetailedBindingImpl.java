/*
 * Binds one Boolean, settled, to the title of the top bar. setSettled stores the value, sets bit
 * 0x1 and requests a rebind, and executeBindings turns it into one of two string resources. Bit
 * 0x2 is the full-refresh bit set by invalidateAll and the constructor, so the title is written on
 * the first pass even if settled was never set. No observable is registered, so onFieldChange
 * never reports a change.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityDiamondCouponsDetailedBindingImpl extends ActivityDiamondCouponsDetailedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the fragment container is found by id, at slot 2; slots 0 and 1 hold the root
        // layout and the top bar.
        sViewsWithIds.put(R.id.layout_fragment, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiamondCouponsDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDiamondCouponsDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since settled is a plain Boolean with no listener.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.lansarix.common.customview.Topbar) bindings[1]
            );
        this.topbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings tests, so the title is
                // recomputed.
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
        // Id 376 is the only accepted id; any other id returns false.
        if (376 == variableId) {
            setSettled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettled(@Nullable Boolean Settled) {
        this.mSettled = Settled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(376);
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
        java.lang.Boolean settled = mSettled;
        java.lang.String topbarResourcesGetStringMSettledBooleanTrueRIdDetailedRIdStringTxtNotSettledDetails = null;
        boolean settledBooleanTrue = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false. True picks R.string.detailed, while false or an
                // unset value picks R.string.txt_not_settled_details.
                settledBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(settled);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 and 0x8 only record the branch in the local copy.
                if(settledBooleanTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                topbarResourcesGetStringMSettledBooleanTrueRIdDetailedRIdStringTxtNotSettledDetails = settledBooleanTrue ?
                        topbar.getResources().getString(R.string.detailed) :
                        topbar.getResources().getString(R.string.txt_not_settled_details);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The title is set only when settled or the full-refresh bit is dirty.
                this.topbar.setTopbarTitleText(topbarResourcesGetStringMSettledBooleanTrueRIdDetailedRIdStringTxtNotSettledDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
