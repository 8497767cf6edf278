/*
 * Binds the night-mode settings layout. switchNightMode comes from slot 1 of a four-slot array.
 * Two TextViews at slots 2 and 3 are held privately along with the root; mapBindings finds them
 * through their binding tags rather than sViewsWithIds. Each rebind reads the nightMode variable,
 * and its int value selects at most one of the two TextViews. setNightMode sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings acts when either is present.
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

public class ActivityModeNightSetBindingImpl extends ActivityModeNightSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switchNightMode, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityModeNightSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root (0), switchNightMode (1) and the two bound TextViews (2, 3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityModeNightSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the first pass compute the selection even if setNightMode was
                // never called.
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
        if (BR.nightMode == variableId) {
            setNightMode(variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNightMode(@Nullable Object nightMode) {
        this.mNightMode = nightMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nightMode);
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
        java.lang.Object nightMode = mNightMode;
        // Stays 0 when nightMode is null or not an ObservableInt, which leaves both TextViews
        // unselected.
        int nightModeGet = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                // No field is observed and onFieldChange returns false. So a later set() on the
                // same ObservableInt does not reach these views until setNightMode or
                // invalidateAll runs.
                if (nightMode instanceof androidx.databinding.ObservableInt) {
                    // read nightMode.get()
                    nightModeGet = ((androidx.databinding.ObservableInt) nightMode).get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an ObservableInt holding 3 selects mboundView2 and deselects mboundView3.
            // Holding 2 does the reverse, and any other value deselects both.
            this.mboundView2.setSelected(nightModeGet == 3);
            this.mboundView3.setSelected(nightModeGet == 2);
        }
    }
}
