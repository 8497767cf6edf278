/*
 * Shows the diamond string in one TextView by formatting R.string.real_person_diamond with it.
 * setDiamond stores the value, marks bit 0 and requests a rebind, while invalidateAll marks bit 1.
 * executeBindings reads and clears the flags under a lock and, if either bit is set, rewrites the
 * text.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityRealPersonAuthenticationDiamondPayBindingImpl extends ActivityRealPersonAuthenticationDiamondPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // With no viewIdMap, both views, the root at 0 and tvDiamond at 1, are found through their
        // binding tags.
        viewIdMap = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvDiamond;

    public ActivityRealPersonAuthenticationDiamondPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private ActivityRealPersonAuthenticationDiamondPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the String is not observable, so a new value reaches the view only
        // through setDiamond or setVariable.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDiamond = (android.widget.TextView) bindings[1];
        this.tvDiamond.setTag(null);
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
        // Id 60 is the only accepted variable and must be a String or null; any other id returns
        // false.
        if (60 == variableId) {
            setDiamond((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiamond(@Nullable java.lang.String diamond) {
        // No updateRegistration is made here; the value is only stored and the bit set.
        this.diamond = diamond;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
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
            // Clearing inside the lock means a setDiamond call made during this pass sets bit 0
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String diamond = this.diamond;
        java.lang.String tvDiamondAndroidStringRealPersonDiamondDiamond = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The diamond value, null included, is the format argument; e.g. "50" is inserted
                // wherever the resource string places its argument.
                tvDiamondAndroidStringRealPersonDiamondDiamond = tvDiamond.getResources().getString(R.string.real_person_diamond, diamond);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamond, tvDiamondAndroidStringRealPersonDiamondDiamond);
        }
    }
    // dirty flag: bit 0 diamond, bit 1 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
