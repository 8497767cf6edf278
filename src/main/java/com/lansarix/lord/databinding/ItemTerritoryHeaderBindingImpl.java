/*
 * Binds a territory header whose only live input is the manager flag: tvManagerHome shows when
 * manager is true and is GONE when it is false or null. The level label is written once, on the
 * invalidate-all pass, from the level string resource followed by a colon. The other header views
 * are only located by id and handed to the superclass, with no expression bound to them here.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;

public class ItemTerritoryHeaderBindingImpl extends ItemTerritoryHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids are for views with no bound expression, in slots 3 to 12 of the 13-slot array.
        // Slot 0 is the root, slot 1 is tvManagerHome and slot 2 is the level label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_big_crown, 3);
        sViewsWithIds.put(R.id.tv_territory_description, 4);
        sViewsWithIds.put(R.id.tv_lord_level, 5);
        sViewsWithIds.put(R.id.iv_current_territory, 6);
        sViewsWithIds.put(R.id.iv_left, 7);
        sViewsWithIds.put(R.id.tv_left, 8);
        sViewsWithIds.put(R.id.iv_right, 9);
        sViewsWithIds.put(R.id.tv_right, 10);
        sViewsWithIds.put(R.id.view_progressbar, 11);
        sViewsWithIds.put(R.id.tv_territory_number, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty bits: 0x1 manager, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ItemTerritoryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTerritoryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is consistent with
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvManagerHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies both masks tested in executeBindings, 0x4 and 0x5.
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
        if (132 == variableId) {
            setManager((java.lang.Boolean) variable);
        }
        else if (107 == variableId) {
            setLevel((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setManager(@Nullable java.lang.Boolean Manager) {
        // Stores the flag and marks bit 0x1; tvManagerHome changes only on the next
        // executeBindings.
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    public void setLevel(@Nullable java.lang.Integer Level) {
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
        java.lang.Boolean manager = mManager;
        long managerDirty = dirtyFlags & 0x5L;
        // Starts at 0, which equals View.VISIBLE, so a true manager leaves the view visible and
        // only false or null switches it to GONE.
        int managerVisibility = 0;

        if (managerDirty != 0) {
            boolean managerValue = ViewDataBinding.safeUnbox(manager);
            if (managerDirty != 0) {
                dirtyFlags |= managerValue ? 0x10L : 0x8L;
            }
            if (!managerValue) {
                managerVisibility = View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // This text depends on no input, so it is written only when the invalidate-all bit 0x4
            // is set, which the constructor's invalidateAll guarantees for the first pass.
            TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.level) + ":");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvManagerHome.setVisibility(managerVisibility);
        }
    }
}
