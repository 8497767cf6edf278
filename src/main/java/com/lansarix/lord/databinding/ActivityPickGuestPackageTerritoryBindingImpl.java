/*
 * Binds the territory picker's mode and count to its views, using one bit per input in
 * mDirtyFlags: 0x1 for the count, 0x2 for the mode and 0x4 for a full refresh. Each setter stores
 * its value, sets its bit and requests a rebind. Only the count is observable, so a later set() on
 * it arrives through onFieldChange and sets 0x1 again. executeBindings copies and clears the bits,
 * then updates tip and list visibility when 0x2 or 0x4 is set, and the gift-count text when 0x1 or
 * 0x4 is set. Changing one input therefore leaves the other's views untouched.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityPickGuestPackageTerritoryBindingImpl extends ActivityPickGuestPackageTerritoryBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 20 are found by view id; slots 0 to 3 are the tagged views this class binds
        // or clears directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_card, 4);
        sViewsWithIds.put(R.id.tv_1a, 5);
        sViewsWithIds.put(R.id.cb_1a, 6);
        sViewsWithIds.put(R.id.tv_2a, 7);
        sViewsWithIds.put(R.id.cb_2a, 8);
        sViewsWithIds.put(R.id.tv_3a, 9);
        sViewsWithIds.put(R.id.cb_3a, 10);
        sViewsWithIds.put(R.id.tv_4a, 11);
        sViewsWithIds.put(R.id.cb_4a, 12);
        sViewsWithIds.put(R.id.tv_5a, 13);
        sViewsWithIds.put(R.id.cb_5a, 14);
        sViewsWithIds.put(R.id.tv_6a, 15);
        sViewsWithIds.put(R.id.cb_6a, 16);
        sViewsWithIds.put(R.id.tv_7a, 17);
        sViewsWithIds.put(R.id.cb_7a, 18);
        sViewsWithIds.put(R.id.tv_gift_territory_tip, 19);
        sViewsWithIds.put(R.id.layout_fragment, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutGiftTip;
    /**
     * Tip text from slot 1, visible only when the mode is 0.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Text from slot 3 showing the territory count through the gift_d_territory format string.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityPickGuestPackageTerritoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21-slot array covers the four tagged views and the seventeen id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPickGuestPackageTerritoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Check boxes sit in the even slots 6 to 18, each following its card in the odd slot
        // before it, matching the id table.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[20]
            , (com.lansarix.lord.customview.MaxHeightRecyclerView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        // layoutGiftTip is the root view in slot 0.
        this.layoutGiftTip = (android.widget.LinearLayout) bindings[0];
        this.layoutGiftTip.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.territoryList.setTag(null);
        setRootTag(root);
        // Called last so the first pass finds every reference set; it replaces the all-ones start
        // value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 138 and 107 are routed to their setters; any other id returns false.
        if (138 == variableId) {
            setTerritoryMode((java.lang.Integer) variable);
        }
        else if (107 == variableId) {
            setTerritoryCount((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerritoryMode(@Nullable Integer TerritoryMode) {
        // There is no registration here: an Integer cannot report changes, so the mode updates
        // only when this setter runs again.
        this.mTerritoryMode = TerritoryMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setTerritoryCount(@Nullable androidx.databinding.ObservableInt TerritoryCount) {
        // Ties observable slot 0 to the new count, so its set() calls reach onFieldChange.
        updateRegistration(0, TerritoryCount);
        this.mTerritoryCount = TerritoryCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTerritoryCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onTerritoryCountChanged(androidx.databinding.ObservableInt TerritoryCount, int fieldId) {
        // fieldId 0 is the whole-value notice ObservableInt sends on set(); returning true asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets new bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer territoryMode = mTerritoryMode;
        androidx.databinding.ObservableInt territoryCount = mTerritoryCount;
        java.lang.String giftTerritoryText = null;
        int tipVisibility = 0;
        int territoryListVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(territoryMode)
                int territoryModeValue = androidx.databinding.ViewDataBinding.safeUnbox(territoryMode);
                // safeUnbox turns a null mode into 0. For example, a mode of null or 0 gives the
                // tip VISIBLE and the list GONE, while a mode of 2 gives the tip GONE and the list
                // VISIBLE.
                boolean territoryModeNotEq0 = territoryModeValue != 0;
                boolean territoryModeEq0 = territoryModeValue == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(territoryModeNotEq0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(territoryModeEq0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                tipVisibility = territoryModeEq0 ? android.view.View.VISIBLE : android.view.View.GONE;
                territoryListVisibility = territoryModeNotEq0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // read territoryCount.get()
                int territoryCountGet = (territoryCount != null) ? territoryCount.get() : 0;
                // A null count reads as 0 and is passed as the format argument, so a count of 5
                // fills gift_d_territory with 5.
                giftTerritoryText = mboundView3.getResources().getString(R.string.gift_d_territory, territoryCountGet);
        }
        // Writes are split by the same masks, so a count-only change (0x1) never touches
        // visibility and a mode-only change (0x2) never rewrites the text.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(tipVisibility);
            this.territoryList.setVisibility(territoryListVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, giftTerritoryText);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
