/*
 * Binds the territory filter layout. It finds seventeen views by id plus the root FrameLayout,
 * hands them to the parent constructor, and tracks two variables, selectedIndex and maxSelect.
 * Each setter stores its value, sets its own bit in mDirtyFlags, notifies observers and requests a
 * rebind; executeBindings later takes and clears the bits. mDirtyFlags is read and written only
 * under the instance lock, so setters on different threads cannot lose each other's bits.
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

public class ActivityFilterTerritoryBindingImpl extends ActivityFilterTerritoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // these slots run 1 to 17 and mapBindings is asked for 18 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box_one, 1);
        sViewsWithIds.put(R.id.check_box_two, 2);
        sViewsWithIds.put(R.id.check_box_three, 3);
        sViewsWithIds.put(R.id.check_box_four, 4);
        sViewsWithIds.put(R.id.check_box_five, 5);
        sViewsWithIds.put(R.id.check_box_six, 6);
        sViewsWithIds.put(R.id.check_box_seven, 7);
        sViewsWithIds.put(R.id.ll_one, 8);
        sViewsWithIds.put(R.id.ll_two, 9);
        sViewsWithIds.put(R.id.territory_list, 10);
        sViewsWithIds.put(R.id.tv_fee_one, 11);
        sViewsWithIds.put(R.id.tv_fee_two, 12);
        sViewsWithIds.put(R.id.tv_fee_three, 13);
        sViewsWithIds.put(R.id.tv_fee_four, 14);
        sViewsWithIds.put(R.id.tv_fee_five, 15);
        sViewsWithIds.put(R.id.tv_fee_six, 16);
        sViewsWithIds.put(R.id.tv_fee_seven, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFilterTerritoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by the slot numbers
        // above. The private constructor casts each slot to its expected class, so a layout change
        // that swaps a view's type throws ClassCastException here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFilterTerritoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (com.lansarix.lord.customview.MaxHeightRecyclerView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag attaches this binding to the root
        // view in place of the layout tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies outside the bits the two setters use, 0x1 and 0x2, and marks a full
                // rebind rather than one variable change.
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
        // Variable ids come from BR. An unknown id returns false so the caller knows nothing was
        // set, while a value of the wrong type for a known id throws ClassCastException on the
        // cast.
        if (BR.selectedIndex == variableId) {
            setSelectedIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.maxSelect == variableId) {
            setMaxSelect((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelectedIndex(@Nullable androidx.databinding.ObservableInt selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized(this) {
            // Example: after a pass clears the flags, setSelectedIndex makes them 0x1, and a later
            // setMaxSelect makes them 0x3, both pending for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedIndex);
        super.requestRebind();
    }

    public void setMaxSelect(@Nullable Integer maxSelect) {
        this.maxSelect = maxSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.maxSelect);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs after this
        // point sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
