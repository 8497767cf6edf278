/*
 * Binds the recommend-share layout: eight id'd views go to the parent, and two TextViews carrying
 * expressions stay here. One TextView shows "current/total" built from currentCount and
 * totalCount. The other shows the location's text and is visible only when locationMode equals 1.
 * Each setter stores its value, sets a dirty bit, notifies observers and requests a rebind, and
 * the two ObservableInt values are also registered so that their set calls reach onFieldChange.
 * Bits: 0x1 locationMode, 0x2 totalCount, 0x4 currentCount, 0x8 location, 0x10 full rebind.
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

public class ActivityRecommendShareBindingImpl extends ActivityRecommendShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sync_to_status_check_box, 1);
        sViewsWithIds.put(R.id.sync_to_territory_check_box, 2);
        sViewsWithIds.put(R.id.clear_image_view, 3);
        sViewsWithIds.put(R.id.link_edit_text, 4);
        sViewsWithIds.put(R.id.reason_edit_text, 5);
        sViewsWithIds.put(R.id.photo_recycler_view, 6);
        sViewsWithIds.put(R.id.tag_recycler_view, 7);
        // Slots 1 to 8 follow this order and must match the casts in the private constructor.
        // Slots 9 and 10 are the expression-bearing TextViews, which mapBindings finds by their
        // binding tags.
        sViewsWithIds.put(R.id.topbar, 8);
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

    public ActivityRecommendShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the eight id'd views and the two bound TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers registration 0 (locationMode) and registration 1
        // (currentCount).
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lansarix.common.customview.Topbar) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Sets only 0x10, which every mask in executeBindings contains, so the first pass fills
        // both TextViews and sets the visibility.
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
        // A recognised id calls its setter and yields true, and unknown ids yield false. safeUnbox
        // turns a null Integer for totalCount into 0, while location takes any object without a
        // cast.
        if (BR.locationMode == variableId) {
            setLocationMode((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.totalCount == variableId) {
            setTotalCount(safeUnbox((Integer) variable));
        }
        else if (BR.currentCount == variableId) {
            setCurrentCount((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.location == variableId) {
            setLocation(variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLocationMode(@Nullable androidx.databinding.ObservableInt locationMode) {
        // Moves registration slot 0 to the new ObservableInt; null only drops the old one.
        updateRegistration(0, locationMode);
        this.mLocationMode = locationMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.locationMode);
        super.requestRebind();
    }

    public void setTotalCount(int totalCount) {
        this.mTotalCount = totalCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.totalCount);
        super.requestRebind();
    }

    public void setCurrentCount(@Nullable androidx.databinding.ObservableInt currentCount) {
        // Uses registration slot 1, separate from locationMode's slot 0, so onFieldChange can tell
        // which observable changed.
        updateRegistration(1, currentCount);
        this.mCurrentCount = currentCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentCount);
        super.requestRebind();
    }

    public void setLocation(@Nullable Object location) {
        this.mLocation = location;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.location);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the registration slots used by setLocationMode and setCurrentCount.
        switch (localFieldId) {
            case 0 :
                return onChangeLocationMode((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCurrentCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationMode(androidx.databinding.ObservableInt LocationMode, int fieldId) {
        // ObservableInt.set reports BR._all; any other field id returns false, so no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentCount(androidx.databinding.ObservableInt CurrentCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt locationMode = mLocationMode;
        int totalCount = mTotalCount;
        androidx.databinding.ObservableInt currentCount = mCurrentCount;
        java.lang.Object location = mLocation;
        int locationModeViewVISIBLEViewGONE = 0;
        java.lang.String currentCountTotalCount = null;
        java.lang.String locationString = null;
        // Mask 0x11 is locationMode or full rebind, and a null locationMode counts as 0. Mode 1
        // shows mboundView10, while any other value or null hides it.
        if ((dirtyFlags & 0x11L) != 0) {
                // read locationMode.get() == 1 ? View.VISIBLE : View.GONE
                locationModeViewVISIBLEViewGONE = (locationMode != null ? locationMode.get() : 0) == 1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x16 covers totalCount, currentCount and full rebind. Example: currentCount 3 and
        // totalCount 9 give "3/9", and a null currentCount gives "0/9".
        if ((dirtyFlags & 0x16L) != 0) {
                // read currentCount.get() + "/" + totalCount
                currentCountTotalCount = (currentCount != null ? currentCount.get() : 0) + "/" + totalCount;
        }
        // Mask 0x18 is location or full rebind. A null location leaves the text null; otherwise
        // the view shows its toString.
        if ((dirtyFlags & 0x18L) != 0) {
                locationString = location != null ? location.toString() : null;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, currentCountTotalCount);
        }
        // The visibility and the text of mboundView10 are written under separate masks, so a
        // location change alone leaves the current visibility as it is.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView10.setVisibility(locationModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, locationString);
        }
    }
}
