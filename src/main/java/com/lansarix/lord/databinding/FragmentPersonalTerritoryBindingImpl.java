/*
 * Shows or hides the empty-territory text and the territory label according to the territoryEmpty
 * flag. setTerritoryEmpty stores the Boolean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears both bits, and under mask 0x3
 * gives both views the same visibility. The flag is a plain Boolean with no observed field, so
 * only a new call to setTerritoryEmpty refreshes the views.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class FragmentPersonalTerritoryBindingImpl extends FragmentPersonalTerritoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids of views without bound expressions go to slots 3 to 11. Slots 0 to 2 are the root
        // and the two views whose visibility is bound, so the array needs 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_list_fragment, 3);
        sViewsWithIds.put(R.id.layout_no_territory, 4);
        sViewsWithIds.put(R.id.tv_territory_description, 5);
        sViewsWithIds.put(R.id.lord_name_one, 6);
        sViewsWithIds.put(R.id.lord_content_one, 7);
        sViewsWithIds.put(R.id.lord_name_two, 8);
        sViewsWithIds.put(R.id.lord_content_two, 9);
        sViewsWithIds.put(R.id.lord_name_three, 10);
        sViewsWithIds.put(R.id.lord_content_three, 11);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTerritoryEmpty;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentPersonalTerritoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentPersonalTerritoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The views follow the parent's parameter order, which is
        // not the slot order, so each cast index must stay paired with its argument position.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.FrameLayout) bindings[3],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[5]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTerritoryEmpty = (android.widget.TextView) bindings[1];
        this.tvTerritoryEmpty.setTag(null);
        // tvTerritoryLabel is inherited and receives bound visibility, so its lookup tag is
        // cleared like that of tvTerritoryEmpty.
        this.tvTerritoryLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 132, the same id that setTerritoryEmpty notifies, is accepted; any other id
        // returns false.
        if (132 == variableId) {
            setTerritoryEmpty((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setIsSelf(@Nullable java.lang.Boolean IsSelf) {
        // Not used by any expression in the layout; only stored.
        this.isSelf = IsSelf;
    }

    @Override
    public void setTerritoryEmpty(@Nullable java.lang.Boolean TerritoryEmpty) {
        this.territoryEmpty = TerritoryEmpty;
        synchronized (this) {
            // Setting the bit before requestRebind lets the scheduled pass pick up the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean territoryEmpty = this.territoryEmpty;
        int territoryVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Boolean into false, so a flag that was never set hides both
            // views.
            boolean territoryEmptyValue = ViewDataBinding.safeUnbox(territoryEmpty);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= territoryEmptyValue ? 0x8L : 0x4L;
            }
            // both views are hidden but keep their space unless the flag is set
            if (!territoryEmptyValue) {
                // Example: territoryEmpty true leaves the value at 0, which is View.VISIBLE; false
                // or null gives View.INVISIBLE.
                territoryVisibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvTerritoryEmpty.setVisibility(territoryVisibility);
            this.tvTerritoryLabel.setVisibility(territoryVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

}
