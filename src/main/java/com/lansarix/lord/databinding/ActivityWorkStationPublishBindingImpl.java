/*
 * Drives the publish screen from six inputs. Each setter stores its value and ORs in its own dirty
 * bit (0x1 current count, 0x2 location type, 0x8 work name, 0x10 type, 0x20 max count), and
 * invalidateAll sets 0x40. The two ObservableInt inputs are also registered, so a change to their
 * value sets the same bit through onFieldChange. executeBindings takes and clears the flags, then
 * recomputes only the groups whose mask includes a set bit: the count text, the location icon and
 * text, and the type-dependent hints, title and section visibility.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;

public class ActivityWorkStationPublishBindingImpl extends ActivityWorkStationPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 15 have id entries. Slots 0 to 7 (root, topbar, inner LinearLayout, title and
        // description fields, count and location texts, and another LinearLayout) are placed from
        // binding tags, and 16 slots are allocated.
        sViewsWithIds.put(R.id.rv_photo, 8);
        sViewsWithIds.put(R.id.et_skill, 9);
        sViewsWithIds.put(R.id.et_fudou, 10);
        sViewsWithIds.put(R.id.et_diamond, 11);
        sViewsWithIds.put(R.id.ll_workstation, 12);
        sViewsWithIds.put(R.id.tv_work_name, 13);
        sViewsWithIds.put(R.id.switch_location, 14);
        sViewsWithIds.put(R.id.tv_deadline, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityWorkStationPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWorkStationPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: index 0 for the current count and index 1 for
        // the location type, matching the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Switch) bindings[14]
            , (com.lansarix.common.customview.Topbar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        this.etDescription.setTag(null);
        this.etTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        // This LinearLayout, taken from slot 7, is the one whose visibility executeBindings sets
        // from the type.
        this.mboundView2 = (android.widget.LinearLayout) bindings[7];
        this.mboundView2.setTag(null);
        this.topbar.setTag(null);
        this.tvCount.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask in executeBindings, so an invalidate recomputes all
                // groups.
                mDirtyFlags = 0x40L;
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
        // Each id here equals the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false.
        if (338 == variableId) {
            setCurrentCount((ObservableInt) variable);
        }
        else if (217 == variableId) {
            setFudouNumber((java.lang.Integer) variable);
        }
        else if (181 == variableId) {
            setLocationType((ObservableInt) variable);
        }
        else if (43 == variableId) {
            setWorkName((java.lang.String) variable);
        }
        else if (360 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (216 == variableId) {
            setMaxCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationType(@Nullable ObservableInt LocationType) {
        // Registers this ObservableInt as observed field 1, replacing any earlier registration at
        // that index, so its later changes arrive in onFieldChange without a setter call.
        updateRegistration(1, LocationType);
        this.mLocationType = LocationType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public void setWorkName(@Nullable String WorkName) {
        this.mWorkName = WorkName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setMaxCount(@Nullable Integer MaxCount) {
        this.mMaxCount = MaxCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    public void setFudouNumber(@Nullable Integer FudouNumber) {
        // Only stores the value; it sets no dirty bit, sends no notification, requests no rebind,
        // and executeBindings does not read it.
        this.mFudouNumber = FudouNumber;
    }

    @Override
    public void setCurrentCount(@Nullable ObservableInt CurrentCount) {
        updateRegistration(0, CurrentCount);
        this.mCurrentCount = CurrentCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(360);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeLocationType((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentCount(ObservableInt CurrentCount
        , int fieldId) {
        // ObservableInt.set notifies with field id 0, which marks the count dirty; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationType(ObservableInt LocationType
        , int fieldId) {
        // The same rule applies to the location type, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change made during the pass from being
            // lost; that change sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt currentCount = mCurrentCount;
        ObservableInt locationType = mLocationType;
        String workName = mWorkName;
        int type = mType;
        Integer maxCount = mMaxCount;
        String countText = null;
        boolean locationTypeIsOne = false;
        Drawable tvLocationDrawable = null;
        String etTitleHint = null;
        String topbarTitle = null;
        String etDescriptionHint = null;
        int mboundView2Visibility = 0;
        String locationText = null;

        // 0x61 covers invalidate, max count and current count. For example, current count 3 and
        // max count 9 give "3/9"; a null current count counts as 0 and a null max count prints
        // "null", giving "0/null".
        if ((dirtyFlags & 0x61L) != 0) {
            // read currentCount.get() + "/" + maxCount
            countText = ((currentCount != null) ? currentCount.get() : 0) + "/" + maxCount;
        }
        // A null locationType reads as 0, so only an actual value of 1 counts as set.
        if ((dirtyFlags & 0x4aL) != 0) {
            // read locationType.get() == 1
            locationTypeIsOne = ((locationType != null) ? locationType.get() : 0) == 1;
            // These higher bits only record, in the local copy, which branch was taken.
            dirtyFlags |= locationTypeIsOne ? 0x100L : 0x80L;
            if ((dirtyFlags & 0x42L) != 0) {
                dirtyFlags |= locationTypeIsOne ? 0x400L : 0x200L;
            }
            // The icon depends only on location type and invalidate (0x42), not on work name, so a
            // work name change leaves it alone.
            if ((dirtyFlags & 0x42L) != 0) {
                tvLocationDrawable = AppCompatResources.getDrawable(tvLocation.getContext(),
                        locationTypeIsOne ? R.drawable.ic_location_logo : R.drawable.ic_location_defult);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // type 1 is a demand, anything else a service
            boolean isDemand = type == 1;
            if (isDemand) {
                dirtyFlags |= 0x1000L | 0x4000L | 0x10000L | 0x40000L;
            }
            else {
                dirtyFlags |= 0x800L | 0x2000L | 0x8000L | 0x20000L;
            }
            etTitleHint = etTitle.getResources().getString(isDemand ? R.string.hint_release_demand_title : R.string.hint_release_service_title);
            // The LinearLayout from slot 7 is shown only for demands and is removed from the
            // layout (GONE) for services.
            mboundView2Visibility = isDemand ? View.VISIBLE : View.GONE;
            topbarTitle = topbar.getResources().getString(isDemand ? R.string.i_release_demand : R.string.i_release_service);
            etDescriptionHint = etDescription.getResources().getString(isDemand ? R.string.hint_release_demand_content : R.string.hint_release_service_content);
        }
        // For example, location type 1 with work name "Office" shows "Office"; location type 0, or
        // a null location type, shows an empty string whatever the work name is.
        if ((dirtyFlags & 0x4aL) != 0) {
            // read locationType.get() == 1 ? workName : ""
            locationText = locationTypeIsOne ? workName : "";
        }
        // Views are written after all values are computed, and each group is applied under the
        // same mask that computed it, so untouched views keep their current content.
        if ((dirtyFlags & 0x50L) != 0) {
            this.etDescription.setHint(etDescriptionHint);
            this.etTitle.setHint(etTitleHint);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.topbar.setTopbarTitleText(topbarTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, countText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.tvLocation, tvLocationDrawable);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // The text group includes work name (0x8), so it refreshes on a work name change even
            // when the icon does not.
            TextViewBindingAdapter.setText(this.tvLocation, locationText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
