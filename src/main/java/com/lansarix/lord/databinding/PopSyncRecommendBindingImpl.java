/*
 * Binds four observable values to a popup's two check boxes and its title, and keeps those views
 * in step when the values change. Each setter registers its observable in a listener slot, sets
 * one dirty bit and asks for a rebind. A later set on that observable reaches onFieldChange by
 * slot number and sets the same bit. executeBindings then takes and clears the bits under the lock
 * and updates only the views whose inputs changed. The synced value picks the title's icon, colour
 * and text, and recommendCount is read only when synced is true.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class PopSyncRecommendBindingImpl extends PopSyncRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Pending work bits: 0x1 checked, 0x2 recommendCount, 0x4 recommended, 0x8 synced, 0x10 full
     * refresh. The starting value of all ones is replaced with 0x10 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PopSyncRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopSyncRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives one listener slot per observable, and the slot numbers
        // match the updateRegistration calls in the setters.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            );
        // Clears the binding tags on the bound views once the views have been located.
        this.syncCheck.setTag(null);
        this.recommendCheck.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first executeBindings pass refreshes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // These ids match the ones passed to notifyPropertyChanged in the setters. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (27 == variableId) {
            setChecked((androidx.databinding.ObservableBoolean) variable);
        }
        else if (167 == variableId) {
            setRecommendCount((androidx.databinding.ObservableInt) variable);
        }
        else if (111 == variableId) {
            setRecommended((androidx.databinding.ObservableBoolean) variable);
        }
        else if (73 == variableId) {
            setSynced((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable androidx.databinding.ObservableBoolean Checked) {
        // Moves the slot-0 listener to this observable, so its later set calls reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Checked);
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setRecommendCount(@Nullable androidx.databinding.ObservableInt RecommendCount) {
        updateRegistration(1, RecommendCount);
        this.recommendCount = RecommendCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setRecommended(@Nullable androidx.databinding.ObservableBoolean Recommended) {
        updateRegistration(2, Recommended);
        this.recommended = Recommended;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setSynced(@Nullable androidx.databinding.ObservableBoolean Synced) {
        updateRegistration(3, Synced);
        this.synced = Synced;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot from updateRegistration: 0 checked, 1 recommendCount, 2
        // recommended, 3 synced. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onSyncCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onTerritoryCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onScreeningChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSyncCheckedChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the whole-object code an observable sends from set, marks the bit. Any
            // other field id is ignored and returns false.
            case com.lansarix.lord.BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTerritoryCountChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case com.lansarix.lord.BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onScreeningChecked(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case com.lansarix.lord.BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case com.lansarix.lord.BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step. A change that arrives while the views
            // update sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so this pass works on one consistent set of observables. A
        // null observable leaves its default of false or 0.
        androidx.databinding.ObservableBoolean checked = this.checked;
        androidx.databinding.ObservableInt recommendCount = this.recommendCount;
        androidx.databinding.ObservableBoolean recommended = this.recommended;
        androidx.databinding.ObservableBoolean synced = this.synced;
        java.lang.String titleAndroidStringSyncToScreeningTerritoryTitleAndroidStringSyncToDTerritoryRecommendCountGet = null;
        boolean checkedGet = false;
        boolean recommendedGet = false;
        boolean syncedGet = false;
        int recommendCountGet = 0;
        java.lang.String titleAndroidStringSyncToDTerritoryRecommendCountGet = null;
        Drawable titleDrawableLeft = null;
        int titleTextColor = 0;

        // 0x11 means checked changed or a full refresh is pending.
        if ((dirtyFlags & 0x11L) != 0) {
                if (checked != null) {
                    // read checked.get()
                    checkedGet = checked.get();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                if (recommended != null) {
                    // read recommended.get()
                    recommendedGet = recommended.get();
                }
        }
        // 0x1a covers recommendCount, synced and a full refresh, because the title text depends on
        // both values. For example, setRecommendCount alone leaves 0x2, which passes this test, so
        // synced is read again to choose the text.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (synced != null) {
                    // read synced.get()
                    syncedGet = synced.get();
                }
            // These bits are added to the local copy only and record which synced branch applies
            // to the icon and colour.
            if((dirtyFlags & 0x18L) != 0) {
                if(syncedGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x100 means the count-based title is needed and 0x80 marks the other branch. For
            // example, synced true with dirtyFlags 0x2 gives 0x102, so the count is read below.
            if((dirtyFlags & 0x1aL) != 0) {
                if(syncedGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (syncedGet) {
                    titleDrawableLeft = getDrawableFromResource(title, R.drawable.icon_maintag_selected);
                    titleTextColor = getColorFromResource(title, R.color.base_green);
                } else {
                    titleDrawableLeft = getDrawableFromResource(title, R.drawable.icon_maintag_normal);
                    titleTextColor = getColorFromResource(title, R.color.color_999999);
                }
            }
        }
        // The count is formatted only when synced is true. With a null recommendCount the text is
        // formatted with 0.
        if ((dirtyFlags & 0x100L) != 0) {
                // read recommendCount.get()
                if (recommendCount != null) {
                        recommendCountGet = recommendCount.get();
                }

                titleAndroidStringSyncToDTerritoryRecommendCountGet = title.getResources().getString(R.string.sync_to_d_territory, recommendCountGet);
        }
        // Uses the count text when synced is true, and otherwise the fixed screening-territory
        // string.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (syncedGet) {
                    titleAndroidStringSyncToScreeningTerritoryTitleAndroidStringSyncToDTerritoryRecommendCountGet = titleAndroidStringSyncToDTerritoryRecommendCountGet;
                } else {
                    titleAndroidStringSyncToScreeningTerritoryTitleAndroidStringSyncToDTerritoryRecommendCountGet = title.getResources().getString(R.string.sync_to_screening_territory);
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // syncCheck shows the recommended value, and recommendCheck below shows the checked
            // value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.syncCheck, recommendedGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.recommendCheck, checkedGet);
        }
        // The icon and colour change only with synced (0x8) or a full refresh, never with the
        // count alone.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.title, titleDrawableLeft);
            this.title.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleAndroidStringSyncToScreeningTerritoryTitleAndroidStringSyncToDTerritoryRecommendCountGet);
        }
    }

}
