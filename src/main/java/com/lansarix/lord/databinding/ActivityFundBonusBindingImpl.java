/*
 * Shows or hides the minerPercent and ownerPercent TextViews according to the showPercent flag.
 * The constructor looks up six views by id plus the root, then requests a full rebind.
 * setCommunityInfo and setShowPercent store their value, set bits 0x1 and 0x2, notify listeners
 * and schedule a rebind. executeBindings changes views only when bit 0x2 or the full-rebind bit
 * 0x4 is set. It applies VISIBLE when the flag is true and GONE otherwise.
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

public class ActivityFundBonusBindingImpl extends ActivityFundBonusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seek_bar, 1);
        sViewsWithIds.put(R.id.desc_text, 2);
        sViewsWithIds.put(R.id.miner_percent, 3);
        sViewsWithIds.put(R.id.name_text, 4);
        sViewsWithIds.put(R.id.owner_percent, 5);
        // Six ids fill slots 1 to 6 and the root takes slot 0, so the array size is 7.
        sViewsWithIds.put(R.id.topbar, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFundBonusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFundBonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.lansarix.common.customview.Topbar) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. 0x1 belongs to communityInfo and 0x2 to showPercent.
                mDirtyFlags = 0x4L;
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
        if (BR.communityInfo == variableId) {
            // communityInfo is declared as Object, so the value is stored without any cast.
            setCommunityInfo(variable);
        }
        else if (BR.showPercent == variableId) {
            // safeUnbox turns a null Boolean into false instead of throwing, so passing null hides
            // the percent views. A value that is not a Boolean throws ClassCastException.
            setShowPercent(safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCommunityInfo(@Nullable Object communityInfo) {
        this.mCommunityInfo = communityInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.communityInfo);
        super.requestRebind();
    }

    public void setShowPercent(boolean showPercent) {
        this.mShowPercent = showPercent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showPercent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs while views are
        // being updated then keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showPercent = mShowPercent;
        int showPercentVisibility = 0;

        // Mask 0x6 covers the showPercent bit and the full-rebind bit. Example: a pass after only
        // setShowPercent(true) sees dirtyFlags 0x2 and makes both TextViews VISIBLE. A pass after
        // only setCommunityInfo sees 0x1 and changes no view.
        if ((dirtyFlags & 0x6L) != 0) {

                // read showPercent ? View.VISIBLE : View.GONE
                showPercentVisibility = ((showPercent) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Both percent views always share one visibility value.
            this.minerPercent.setVisibility(showPercentVisibility);
            this.ownerPercent.setVisibility(showPercentVisibility);
        }
    }
}
