/*
 * Binds the layout to its variables: setters and observable listeners set bits in mDirtyFlags and
 * request a rebind, and executeBindings takes and clears those bits, then rewrites only the photo
 * count text and the location text and icon. Only photoCount and locationEnabled are observed for
 * content changes, so maxPhotos and locationName refresh the views only when their setters run.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;

public class ActivityPublishOfferBindingImpl extends ActivityPublishOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    
    static {
        // Slots 4 to 11 of the bindings array are filled through these ids; slots 0 to 3 are the
        // remaining views cast in the constructor.
        viewIdMap.put(R.id.topbar, 4);
        viewIdMap.put(R.id.et_title, 5);
        viewIdMap.put(R.id.et_content, 6);
        viewIdMap.put(R.id.rv_photo, 7);
        viewIdMap.put(R.id.spinner, 8);
        viewIdMap.put(R.id.et_offer, 9);
        viewIdMap.put(R.id.switch_location, 10);
        viewIdMap.put(R.id.tv_deadline, 11);
    }
    
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    @NonNull
    private final android.widget.LinearLayout bottomContainer;

    public ActivityPublishOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }
    private ActivityPublishOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching updateRegistration index 0 for photoCount and 1 for
        // locationEnabled.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Switch) bindings[10]
            , (com.lansarix.common.customview.Topbar) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.bottomContainer = (android.widget.LinearLayout) bindings[1];
        this.bottomContainer.setTag(null);
        this.photoCountText.setTag(null);
        this.locationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set by no setter but is part of every mask in executeBindings, so the
                // next pass rewrites every bound view.
                mDirtyFlags = 0x20L;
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
        // Routes each known id to its setter with a cast, so a wrongly typed value throws
        // ClassCastException; an unknown id returns false.
        boolean variableSet = true;
        if (210 == variableId) {
            setPhotoCount((androidx.databinding.ObservableInt) variable);
        }
        else if (205 == variableId) {
            setDeadline((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setLocationEnabled((androidx.databinding.ObservableInt) variable);
        }
        else if (105 == variableId) {
            setLocationName((java.lang.String) variable);
        }
        else if (87 == variableId) {
            setMaxPhotos((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationEnabled(@Nullable androidx.databinding.ObservableInt LocationEnabled) {
        // Slot 1 makes later changes to the held int reach onChangeLocationEnabled, which sets
        // this same 0x2 bit.
        updateRegistration(1, LocationEnabled);
        this.locationEnabled = LocationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setMaxPhotos(@Nullable java.lang.Integer MaxPhotos) {
        // Not observed, so only another call here updates the photo count text.
        this.maxPhotos = MaxPhotos;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setLocationName(@Nullable java.lang.String LocationName) {
        this.locationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setPhotoCount(@Nullable androidx.databinding.ObservableInt PhotoCount) {
        updateRegistration(0, PhotoCount);
        this.photoCount = PhotoCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setDeadline(@Nullable java.lang.Integer Deadline) {
        // nothing in this layout is bound to this variable
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhotoCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLocationEnabled((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoCount(androidx.databinding.ObservableInt PhotoCount, int fieldId) {
        // Only fieldId 0, the whole-value notification, marks the bit and returns true so the base
        // requests a rebind; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLocationEnabled(androidx.databinding.ObservableInt LocationEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means bits set while views are being written wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt photoCount = this.photoCount;
        ObservableInt locationEnabled = this.locationEnabled;
        String locationName = this.locationName;
        Integer maxPhotos = this.maxPhotos;
        String locationTextValue = null;
        boolean locationEnabledBoolean = false;

        String photoCountValue;
        // 0x31 covers photoCount, maxPhotos and full refresh; a count of 2 with maxPhotos 6 gives
        // "2/6", a null holder gives "0/6", and a null maxPhotos gives "2/null".
        if ((dirtyFlags & 0x31L) != 0) {
            photoCountValue = (photoCount != null ? photoCount.get() : 0) + "/" + maxPhotos;
        } else {
            photoCountValue = null;
        }

        Drawable locationDrawable;
        if ((dirtyFlags & 0x2aL) != 0) {
            // Only the value 1 counts as enabled; any other number or a null holder reads as
            // disabled.
            locationEnabledBoolean = (locationEnabled != null ? locationEnabled.get() : 0) == 1;
            if ((dirtyFlags & 0x2aL) != 0) {
                // These bits go only into the local copy, which was already cleared from
                // mDirtyFlags, so they do not carry over.
                dirtyFlags |= locationEnabledBoolean ? 0x80L : 0x40L;
            }
            // Mask 0x22 covers locationEnabled and full refresh; a change to locationName alone
            // (0x8) leaves the icon untouched.
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= locationEnabledBoolean ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                locationDrawable = ViewDataBinding.getDrawableFromResource(this.locationText, locationEnabledBoolean ? R.drawable.ic_location_logo : R.drawable.ic_location_defult);
            } else {
                locationDrawable = null;
            }
        } else {
            locationDrawable = null;
        }

        // Under 0x2a (locationName, locationEnabled or full refresh), locationEnabledBoolean was
        // just recomputed, so a name like "Park" shows when the holder is 1 and the text is empty
        // when it is 0.
        if ((dirtyFlags & 0x2aL) != 0) {
            // the location name is shown only while location is enabled
            locationTextValue = locationEnabledBoolean ? locationName : "";
        }

        // Every write checks the mask its value was computed under; outside that mask the local
        // holds a default that is never used.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.photoCountText, photoCountValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.locationText, locationDrawable);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.locationText, locationTextValue);
        }
    }
    /**
     * Pending-change bits are 0x1 photoCount, 0x2 locationEnabled, 0x8 locationName, 0x10
     * maxPhotos and 0x20 full refresh, read and written under this object's lock; invalidateAll in
     * the constructor replaces the all-ones start value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
