/*
 * Binds the lord manager screen's layout. The constructor maps the inflated view tree into a
 * nine-slot array, passes slots 1–8 to the parent's view fields and keeps slot 0, the root
 * FrameLayout, for itself. One variable, territoryCardInfo, can be set through
 * setTerritoryCardInfo or setVariable; each set marks bit 0x1 dirty and requests a rebind, while
 * invalidateAll sets only bit 0x2. executeBindings takes and clears those bits under the object's
 * lock, and hasPendingBindings reads the same bits.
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

public class ActivityLordManagerBindingImpl extends ActivityLordManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Every slot must stay below the size
        // 9 passed to mapBindings, and each index must match the cast used for it in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_my_logout, 1);
        sViewsWithIds.put(R.id.ll_my_recommend, 2);
        sViewsWithIds.put(R.id.ll_my_sell, 3);
        sViewsWithIds.put(R.id.ll_territory_spread, 4);
        sViewsWithIds.put(R.id.message_indicator, 5);
        sViewsWithIds.put(R.id.top_bar, 6);
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLordManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-element array: index 0 holds the root and indexes
        // 1–8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLordManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (com.lansarix.common.customview.Topbar) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pending rebind is a full one.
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
        if (BR.territoryCardInfo == variableId) {
            setTerritoryCardInfo(variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTerritoryCardInfo(@Nullable Object territoryCardInfo) {
        this.mTerritoryCardInfo = territoryCardInfo;
        synchronized(this) {
            // Bit 0x1 records that territoryCardInfo changed. The OR keeps any 0x2 set by
            // invalidateAll until executeBindings clears both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.territoryCardInfo);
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
    }
}
