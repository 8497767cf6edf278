/*
 * Drives a layout's views from bindable variables. tvTitle shows a progress/index counter;
 * tvDistance, the divider and ivLocation follow the editable flag; tvSync is tinted from the
 * loading, location and sync flags. Each setter stores its variable, registers an observable in a
 * numbered local-field slot, sets one bit in dirtyFlags and requests a rebind, and onFieldChange
 * sets the same bit when a registered observable changes. executeBindings takes and clears the
 * bits under the object lock, derives values only for the view groups whose bits are set and
 * writes only those views, so a setter must mark its bit before the rebind runs.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lansarix.lord.widget.PLEditText;

public class ActivityRecommendCustomProductBindingImpl extends ActivityRecommendCustomProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; slots 6 to 13 are found
     * by id, while slots 1 to 5 have no entry and are the views whose tags the constructor resets
     * to null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final View divider;
    @NonNull
    private final ImageView ivLocation;
    /**
     * Bit set of pending work. It starts with every bit set as -1, but the constructor's
     * invalidateAll replaces it with 0x100 before any binding runs. Bits 0x1 to 0x80 each belong
     * to one variable, 0x100 means refresh everything, and higher bits are branch marks set only
     * on executeBindings' local copy.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_topbar, 6);
        sViewsWithIds.put(R.id.tv_external_import, 7);
        sViewsWithIds.put(R.id.et_title, 8);
        sViewsWithIds.put(R.id.et_reason, 9);
        sViewsWithIds.put(R.id.rv_photo, 10);
        sViewsWithIds.put(R.id.rv_tag, 11);
        sViewsWithIds.put(R.id.et_price, 12);
        sViewsWithIds.put(R.id.iv_clear, 13);
    }

    public ActivityRecommendCustomProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityRecommendCustomProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the local field ids 0 to 5 that
        // updateRegistration and onFieldChange use; the casts hand the located views to the
        // abstract base in its parameter order.
        super(bindingComponent, root, 6
                , (EditText) bindings[12]
                , (PLEditText) bindings[9]
                , (PLEditText) bindings[8]
                , (ImageView) bindings[13]
                , (Topbar) bindings[6]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, then setRootTag stores this
        // binding on the root view so it can be looked up from the view later.
        this.layoutRoot.setTag(null);
        divider = (View) bindings[3];
        this.divider.setTag(null);
        this.ivLocation = (ImageView) bindings[4];
        this.ivLocation.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDistance.setTag(null);
        this.tvSync.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every bound view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x100 belongs to every mask that executeBindings tests (0x123,
            // 0x184, 0x148, 0x108), so this one bit forces every view group to refresh.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; executeBindings clears the field to 0 at the start of
            // each pass, so this turns false once a pass has begun.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches a generic variable id to its typed setter; an unknown id returns false so the
        // caller knows this layout has no such variable, and a value of the wrong type for a known
        // id fails in the cast.
        boolean variableSet = true;
        if (27 == variableId) { 
            setLoading((ObservableBoolean) variable);
            variableSet = true;
        } else if (105 == variableId) { 
            setTagText((String) variable);
            variableSet = true;
        } else if (73 == variableId) { 
            setLimitEnabled((ObservableBoolean) variable);
            variableSet = true;
        } else if (210 == variableId) { 
            setProgressCount((ObservableInt) variable);
            variableSet = true;
        } else if (6 == variableId) { 
            setEditable((ObservableBoolean) variable);
            variableSet = true;
        } else if (167 == variableId) { 
            setCurrentCount((ObservableInt) variable);
            variableSet = true;
        } else if (194 == variableId) { 
            setSelectedIndex((Integer) variable);
            variableSet = true;
        } else if (111 == variableId) { 
            setLocationEnabled((ObservableBoolean) variable);
            variableSet = true;
        } else { 
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTagText(@Nullable String tagText) {
        // A plain String, not an observable, so nothing is registered and a changed text needs
        // another call; bit 0x40 lies only in mask 0x148, so it refreshes just tvDistance's text.
        this.tagText = tagText;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Feeds the syncEnabled field: it registers the observable in slot 1 and sets bit 0x2, the
     * same bit onSyncEnabledChanged sets, so both a new object and a toggled value retint tvSync.
     */
    @Override
    public void setLimitEnabled(@Nullable androidx.databinding.ObservableBoolean syncEnabled) {
        updateRegistration(1, syncEnabled);
        this.syncEnabled = syncEnabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean loading) {
        // updateRegistration moves the slot 0 listener to the new observable so that onFieldChange
        // hears its changes; bit 0x1 reaches only the 0x123 tvSync group.
        updateRegistration(0, loading);
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCurrentCount(@Nullable ObservableInt maxCount) {
        // not used
    }
    @Override
    public void setProgressCount(@Nullable androidx.databinding.ObservableInt progressCount) {
        // Slot 2 and bit 0x4, which lies in mask 0x184, so only the tvTitle counter is recomputed.
        updateRegistration(2, progressCount);
        this.progressCount = progressCount;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable androidx.databinding.ObservableBoolean editable) {
        // Slot 3 and bit 0x8, which lies in both 0x148 and 0x108, so the distance text, icon and
        // color are refreshed together with the visibility of the divider and ivLocation.
        updateRegistration(3, editable);
        this.editable = editable;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(@Nullable Integer selectedIndex) {
        // Not observable, so nothing is registered; bit 0x80 lies in mask 0x184 and refreshes the
        // tvTitle counter.
        this.selectedIndex = selectedIndex;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setLocationEnabled(@Nullable androidx.databinding.ObservableBoolean locationEnabled) {
        // Slot 5 and bit 0x20, which lies in mask 0x123 and retints tvSync.
        updateRegistration(5, locationEnabled);
        this.locationEnabled = locationEnabled;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable to the handler for its slot number;
        // returning true tells ViewDataBinding to schedule a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSyncEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onProgressCountChanged((ObservableInt) object, fieldId);
            case 3 :
                return onEditableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onCurrentCountChanged((ObservableInt) object, fieldId);
            case 5 :
                return onLocationEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean loading, int fieldId) {
        // ObservableBoolean and ObservableInt report set() with field id 0, so only that id marks
        // the bit; any other id returns false and schedules no rebind.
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
    private boolean onSyncEnabledChanged(androidx.databinding.ObservableBoolean syncEnabled, int fieldId) {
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
    private boolean onProgressCountChanged(androidx.databinding.ObservableInt progressCount, int fieldId) {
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
    private boolean onEditableChanged(androidx.databinding.ObservableBoolean editable, int fieldId) {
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
    private boolean onCurrentCountChanged(androidx.databinding.ObservableInt currentCount, int fieldId) {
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
    private boolean onLocationEnabledChanged(androidx.databinding.ObservableBoolean locationEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x20L;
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
            // Snapshots and clears the field under the lock, so a setter that runs during this
            // pass sets its bit in the cleared field and gets a later pass of its own instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads each field once into a local, so every view in this pass uses the same objects
        // even if a setter replaces one meanwhile.
        androidx.databinding.ObservableBoolean loading = this.loading;
        java.lang.String tagText = this.tagText;
        androidx.databinding.ObservableBoolean syncEnabled = this.syncEnabled;
        ObservableInt progressCount = this.progressCount;
        androidx.databinding.ObservableBoolean editable = this.editable;
        Integer selectedIndex = this.selectedIndex;
        androidx.databinding.ObservableBoolean locationEnabled = this.locationEnabled;

        // 0x123 covers loading (0x1), syncEnabled (0x2), locationEnabled (0x20) and the full
        // refresh bit 0x100, which are all the inputs to tvSync's tint.
        long syncDirty = dirtyFlags & 0x123L;
        boolean loadingGet;
        if (syncDirty != 0) {
            // read loading.get()
            loadingGet = (loading != null) ? loading.get() : false;
            if (syncDirty != 0) {
                // Branch marks: 0x400 records loading true and 0x200 loading false, and only 0x200
                // lets locationEnabled be read below, because a true loading already decides the
                // result.
                if (loadingGet) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            loadingGet = false;
        }

        // "progress/selectedIndex" counter text
        java.lang.String countText;
        // 0x184 covers progressCount (0x4), selectedIndex (0x80) and 0x100. A null progressCount
        // counts as 0, so progress 3 with index 7 gives 3/7, and no progressCount with index 7
        // gives 0/7.
        if ((dirtyFlags & 0x184L) != 0) {
            java.lang.String progressText = ((progressCount != null) ? progressCount.get() : 0) + "/";
            countText = progressText + selectedIndex;
        } else {
            countText = null;
        }

        boolean editableGet;
        int distanceColor;
        Drawable distanceDrawable;
        int locationVisibility;
        // 0x148 covers editable (0x8), tagText (0x40) and 0x100. Editable is read for any of them,
        // but the color, visibility and icon are recomputed only under 0x108, because a change to
        // tagText alone leaves them as they were.
        if ((dirtyFlags & 0x148L) != 0) {
            // read editable.get()
            editableGet = (editable != null) ? editable.get() : false;
            if ((dirtyFlags & 0x108L) != 0) {
                if (editableGet) {
                    // Branch marks for the editable-dependent choices; they change only the local
                    // copy of the flags, which is dropped when the method returns.
                    dirtyFlags |= 0x1000L | 0x100000L | 0x400000L;
                } else {
                    dirtyFlags |= 0x800L | 0x80000L | 0x200000L;
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                dirtyFlags |= editableGet ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x108L) != 0) {
                // Editable true gives a green location icon and base_green text with the divider
                // and ivLocation VISIBLE; false gives the grey icon, color_c5c5c5 text and both
                // views GONE.
                distanceColor = editableGet ? getColorFromResource(this.tvDistance, R.color.base_green)
                        : getColorFromResource(this.tvDistance, R.color.color_c5c5c5);
                locationVisibility = editableGet ? View.VISIBLE : View.GONE;
                distanceDrawable = editableGet ? getDrawableFromResource(this.tvDistance, R.drawable.icon_location_green)
                        : getDrawableFromResource(this.tvDistance, R.drawable.icon_location_grey);
            } else {
                // Placeholders only: the write step below uses the same 0x108 test, so these zero
                // values never reach a view.
                distanceDrawable = null;
                locationVisibility = 0;
                distanceColor = 0;
            }
        } else {
            distanceDrawable = null;
            editableGet = false;
            locationVisibility = 0;
            distanceColor = 0;
        }

        boolean locationEnabledGet;
        // locationEnabled is read only when loading was false (bit 0x200); a null observable
        // counts as false.
        if ((dirtyFlags & 0x200L) != 0 && locationEnabled != null) {
            // read locationEnabled.get()
            locationEnabledGet = locationEnabled.get();
        } else {
            locationEnabledGet = false;
        }
        syncDirty = dirtyFlags & 0x123L;
        if (syncDirty != 0) {
            // A true loading forces the location result true, so the chain works as loading OR
            // locationEnabled without reading the second flag.
            if (loadingGet) {
                locationEnabledGet = true;
            }
            if (syncDirty != 0) {
                // 0x800000 marks the combined result false, the only case in which syncEnabled is
                // read below; 0x1000000 marks it true.
                if (locationEnabledGet) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            locationEnabledGet = false;
        }

        if ((dirtyFlags & 0x148L) != 0) {
            // When not editable, the value from setTagText is replaced by the select_location
            // string resource; when editable, the stored tagText is shown unchanged.
            if (!editableGet) {
                // read tv_distance.resources.getString(R.string.select_location)
                tagText = this.tvDistance.getResources().getString(R.string.select_location);
            }
        } else {
            // Reached only when 0x148 is clear, and the write to tvDistance's text is skipped in
            // that case, so this null is never shown.
            tagText = null;
        }

        boolean syncEnabledGet;
        if ((dirtyFlags & 0x800000L) != 0 && syncEnabled != null) {
            // read syncEnabled.get()
            syncEnabledGet = syncEnabled.get();
        } else {
            syncEnabledGet = false;
        }
        syncDirty = dirtyFlags & 0x123L;
        int syncColor;
        Drawable syncDrawable;
        if (syncDirty != 0) {
            // tvSync is highlighted when loading, location or sync is on
            if (locationEnabledGet) {
                // Worked case: loading false, location true and sync false make this true, so
                // tvSync gets the green sync icon and base_green text without syncEnabled being
                // read.
                syncEnabledGet = true;
            }
            if (syncDirty != 0) {
                if (syncEnabledGet) {
                    dirtyFlags |= 0x4000L | 0x40000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x20000L;
                }
            }
            syncDrawable = getDrawableFromResource(this.tvSync,
                    syncEnabledGet ? R.drawable.icon_sync_green : R.drawable.icon_sync_grey);
            syncColor = getColorFromResource(this.tvSync,
                    syncEnabledGet ? R.color.base_green : R.color.color_c5c5c5);
        } else {
            syncDrawable = null;
            syncColor = 0;
        }

        // Each view group is written only under the same mask that computed its values, so a pass
        // triggered by one variable leaves the other views untouched.
        if ((dirtyFlags & 0x108L) != 0) {
            this.divider.setVisibility(locationVisibility);
            this.ivLocation.setVisibility(locationVisibility);
            TextViewBindingAdapter.setDrawableLeft(this.tvDistance, distanceDrawable);
            this.tvDistance.setTextColor(distanceColor);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, countText);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            TextViewBindingAdapter.setText(this.tvDistance, tagText);
        }
        if ((dirtyFlags & 0x123L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.tvSync, syncDrawable);
            this.tvSync.setTextColor(syncColor);
        }
    }
}
