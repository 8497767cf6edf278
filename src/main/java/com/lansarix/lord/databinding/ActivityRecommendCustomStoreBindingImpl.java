/*
 * Connects a layout's tvSync view to three observable flags: the sync icon and the text color are
 * green when loading, locationEnabled or syncEnabled is true, and grey otherwise. Each setter
 * registers its observable in a local-field slot, sets that slot's bit in dirtyFlags and requests
 * a rebind, and onFieldChange sets the same bit when a registered value changes. executeBindings
 * takes and clears the bits under the lock and, when a relevant bit is set, checks the flags in
 * the order loading, location, sync, reading each one only while the earlier ones are false.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.R;
import com.lansarix.lord.customview.MapContainer;
import com.lansarix.lord.widget.PLEditText;

public class ActivityRecommendCustomStoreBindingImpl extends ActivityRecommendCustomStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 8 are found by view id; slot 1, tvSync, has no entry here and is the tagged view
     * whose tag the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40. Bits
     * 0x1, 0x2, 0x4, 0x8 and 0x10 follow observable slots 0 to 4, and 0x40 means refresh
     * everything.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_topbar, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.et_place_name, 4);
        sViewsWithIds.put(R.id.et_place_location, 5);
        sViewsWithIds.put(R.id.layout_map, 6);
        sViewsWithIds.put(R.id.et_reason, 7);
        sViewsWithIds.put(R.id.rv_photo, 8);
    }

    public ActivityRecommendCustomStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each index 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityRecommendCustomStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, the ids 0 to 4 that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 5
                , (EditText) bindings[5]
                , (EditText) bindings[4]
                , (PLEditText) bindings[7]
                , (MapContainer) bindings[6]
                , (Topbar) bindings[2]
                , (RecyclerView) bindings[8]
                , (ScrollView) bindings[3]
                , (TextView) bindings[1]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvSync.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies in the 0x59 mask, so this bit alone makes the next pass recompute and
            // write tvSync.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // executeBindings resets the field to 0 at the start of a pass, so any remaining bit
            // means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps each variable id to its typed setter, using the same ids as the product binding for
        // the matching variables; an unknown id returns false.
        boolean variableSet = true;
        if (27 == variableId) { 
            setLoading((ObservableBoolean) variable);
            variableSet = true;
        } else if (210 == variableId) { 
            setProgressCount((ObservableInt) variable);
            variableSet = true;
        } else if (167 == variableId) { 
            setMaxCount((ObservableInt) variable);
            variableSet = true;
        } else if (194 == variableId) { 
            setSelectedIndex((Integer) variable);
            variableSet = true;
        } else if (111 == variableId) { 
            setLocationEnabled((ObservableBoolean) variable);
            variableSet = true;
        } else if (73 == variableId) { 
            setSyncEnabled((ObservableBoolean) variable);
            variableSet = true;
        } else { 
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMaxCount(@Nullable ObservableInt maxCount) {
        // not used
    }
    @Override
    public void setSelectedIndex(@Nullable Integer selectedIndex) {
        // not used
    }
    @Override
    public void setLocationEnabled(@Nullable androidx.databinding.ObservableBoolean locationEnabled) {
        // Slot 3 and bit 0x8; the bit lies in mask 0x59, so a new observable retints tvSync.
        updateRegistration(3, locationEnabled);
        this.locationEnabled = locationEnabled;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setProgressCount(@Nullable ObservableInt progressCount) {
        // not used
    }
    @Override
    public void setSyncEnabled(@Nullable androidx.databinding.ObservableBoolean syncEnabled) {
        // Slot 4 and bit 0x10, also in mask 0x59.
        updateRegistration(4, syncEnabled);
        this.syncEnabled = syncEnabled;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean loading) {
        // Slot 0 and bit 0x1; loading is checked first in executeBindings, so a true value decides
        // tvSync's tint by itself.
        updateRegistration(0, loading);
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a registered observable's change to the handler for its slot; true asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onCurrentCountChanged((ObservableInt) object, fieldId);
            case 2 :
                return onProgressCountChanged((ObservableInt) object, fieldId);
            case 3 :
                return onLocationEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onSyncEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean loading, int fieldId) {
        // Only field id 0, which ObservableBoolean and ObservableInt send on set(), marks the bit;
        // other ids cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCurrentCountChanged(ObservableInt currentCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onProgressCountChanged(ObservableInt progressCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLocationEnabledChanged(androidx.databinding.ObservableBoolean locationEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSyncEnabledChanged(androidx.databinding.ObservableBoolean syncEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a bit set during this pass survives for the
            // next one.
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = this.loading;
        androidx.databinding.ObservableBoolean locationEnabled = this.locationEnabled;
        androidx.databinding.ObservableBoolean syncEnabled = this.syncEnabled;
        // These starting values are never written, because the final write uses the same 0x59 test
        // as the block that computes them.
        Drawable syncDrawable = null;
        // 0x59 covers loading (0x1), locationEnabled (0x8), syncEnabled (0x10) and the full
        // refresh bit 0x40.
        long syncDirty = dirtyFlags & 0x59L;
        int syncColor = 0;
        boolean loadingGet;

        if (syncDirty != 0) {
            // read loading.get()
            loadingGet = (loading != null) ? loading.get() : false;
            if (syncDirty != 0) {
                // 0x100 marks loading true and 0x80 loading false, and only 0x80 lets
                // locationEnabled be read below.
                if (loadingGet) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            loadingGet = false;
        }

        boolean locationEnabledGet;
        // A null locationEnabled counts as false, the same as an unread one.
        if ((dirtyFlags & 0x80L) != 0 && locationEnabled != null) {
            // read locationEnabled.get()
            locationEnabledGet = locationEnabled.get();
        } else {
            locationEnabledGet = false;
        }
        syncDirty = dirtyFlags & 0x59L;
        if (syncDirty != 0) {
            // A true loading makes the combined result true without looking at location.
            if (loadingGet) {
                locationEnabledGet = true;
            }
            if (syncDirty != 0) {
                // 0x2000 marks the combined result false, the only case in which syncEnabled is
                // read.
                if (locationEnabledGet) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            locationEnabledGet = false;
        }

        boolean syncEnabledGet;
        if ((dirtyFlags & 0x2000L) != 0 && syncEnabled != null) {
            // read syncEnabled.get()
            syncEnabledGet = syncEnabled.get();
        } else {
            syncEnabledGet = false;
        }
        syncDirty = dirtyFlags & 0x59L;
        if (syncDirty != 0) {
            // tvSync is highlighted when loading, location or sync is on
            if (locationEnabledGet) {
                // Worked cases: loading false, location false and sync true give green; all three
                // false give the grey icon and color_c5c5c5 text.
                syncEnabledGet = true;
            }
            if (syncDirty != 0) {
                if (syncEnabledGet) {
                    dirtyFlags |= 0x400L | 0x1000L;
                } else {
                    dirtyFlags |= 0x200L | 0x800L;
                }
            }
            // The color and the drawable come from the same result, so the icon and the text
            // always agree.
            syncColor = getColorFromResource(this.tvSync, syncEnabledGet ? R.color.base_green : R.color.color_c5c5c5);
            syncDrawable = getDrawableFromResource(this.tvSync,
                    syncEnabledGet ? R.drawable.icon_sync_green : R.drawable.icon_sync_grey);
        }
        // Writes tvSync only when a tint input or the full refresh bit changed.
        if ((dirtyFlags & 0x59L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.tvSync, syncDrawable);
            this.tvSync.setTextColor(syncColor);
        }
    }
}
