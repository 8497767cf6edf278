/*
 * Fills the red success dialog: it maps eleven views, passes eight to the parent, and keeps the
 * root and two text views itself. Setting territory or count stores the value, sets a dirty bit,
 * notifies observers and requests a rebind. executeBindings then copies the territory's
 * territorial number and location address into the two text views. The dirty bits are 0x1 for
 * territory, 0x2 for count and 0x4 for a full invalidate, and only 0x1 and 0x4 lead to view
 * writes.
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

public class DialogOccupySuccessRedBindingImpl extends DialogOccupySuccessRedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_view, 1);
        sViewsWithIds.put(R.id.bottom_container, 2);
        sViewsWithIds.put(R.id.top_container, 3);
        sViewsWithIds.put(R.id.bottom_image, 4);
        sViewsWithIds.put(R.id.qr_image, 5);
        sViewsWithIds.put(R.id.top_image, 6);
        sViewsWithIds.put(R.id.capture_view, 7);
        // Slots 9 and 10 are not listed here; mapBindings fills them without an id entry.
        sViewsWithIds.put(R.id.share_view, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogOccupySuccessRedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the eight ids at 1 to 8, and the two text views at 9 and
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogOccupySuccessRedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x4 rather than adding to them; 0x4 alone passes the 0x5
                // test in executeBindings, so both text views are rewritten.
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
        // An unknown id returns false and changes nothing.
        if (BR.territory == variableId) {
            setTerritory((com.lansarix.lord.bean.response.TerritoryShare) variable);
        }
        else if (BR.count == variableId) {
            // safeUnbox turns a null Integer into 0; a value of any other type throws
            // ClassCastException at the cast.
            setCount(safeUnbox((Integer) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTerritory(@Nullable com.lansarix.lord.bean.response.TerritoryShare territory) {
        this.mTerritory = territory;
        synchronized(this) {
            // OR keeps bits already pending; for example, a pending count bit 0x2 plus this one
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the change with the new value already stored, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.territory);
        super.requestRebind();
    }

    public void setCount(int count) {
        this.mCount = count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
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
            // Copying and zeroing under the lock means a setter running meanwhile either lands
            // before the copy or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.TerritoryShare territory = mTerritory;
        java.lang.String territoryTerritorialNumber = null;
        java.lang.String territoryLocationAddress = null;
        // 0x5 covers territory (0x1) and full invalidate (0x4); a count-only change, 0x2, fails
        // this test and leaves the views alone. For example, setCount then setTerritory gives 0x3,
        // and 0x3 & 0x5 = 0x1, so the texts update.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null territory both strings stay null and are still written, so each text
                // view receives null.
                if (territory != null) {
                    // read territory.territorial_number, territory.locationAddress
                    territoryTerritorialNumber = territory.getTerritorial_number();
                    territoryLocationAddress = territory.getLocationAddress();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, territoryTerritorialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, territoryLocationAddress);
        }
    }
}
