/*
 * Binds the new-user recommend form: the sync label, the count label, the location row and the
 * distance label follow a set of boolean and integer observables plus plain string and integer
 * values. Setters store the value, move an observable into a numbered listener slot, OR the
 * variable's bit into mDirtyFlags, announce the property and request a rebind, and observable
 * changes reach the same bits through onFieldChange. executeBindings takes and clears the bits,
 * derives text, colors, drawables and visibility for each view group whose mask meets them, and
 * writes only those groups. Bits from 0x800 upward are set during a pass to record which branch a
 * condition took.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.lansarix.lord.R;

public class ActivityRecommendNewUserBindingImpl extends ActivityRecommendNewUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 14 are found by id. Slots 1 to 6 are tagged views (tvCount 1, tvSync 2,
        // tvLocation 3, the divider 4, the icon 5, tvDistance 6), and slot 0 is the root.
        sViewsWithIds.put(R.id.layout_topbar, 7);
        sViewsWithIds.put(R.id.layout_content, 8);
        sViewsWithIds.put(R.id.et_name, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.rv_tag, 11);
        sViewsWithIds.put(R.id.et_reason, 12);
        sViewsWithIds.put(R.id.rv_photo, 13);
        sViewsWithIds.put(R.id.tv_location_tip, 14);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View locationDivider;
    @NonNull
    private final android.widget.ImageView locationIcon;

    public ActivityRecommendNewUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendNewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 7 listener slots, 0 to 6, one per observable variable. The casts follow the
        // base constructor's parameter order, not the slot order.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (com.lansarix.lord.widget.PLEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lansarix.common.customview.Topbar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Views without a public field are kept privately so executeBindings can set their
        // visibility; clearing each tag removes the marker that mapBindings matched on.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.locationDivider = (android.view.View) bindings[4];
        this.locationDivider.setTag(null);
        this.locationIcon = (android.widget.ImageView) bindings[5];
        this.locationIcon.setTag(null);
        this.tvCount.setTag(null);
        this.tvLocation.setTag(null);
        this.tvDistance.setTag(null);
        this.tvSync.setTag(null);
        setRootTag(root);
        // This runs last, after every view field and tag is set, because the pass it schedules
        // writes to those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 appears in every view group's mask, so the first pass computes and writes
                // all of the groups.
                mDirtyFlags = 0x400L;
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
            // The ids are property ids, and each setter passes the same number to
            // notifyPropertyChanged. An unknown id returns false.
            if (27 == variableId) {
                setSyncOn((androidx.databinding.ObservableBoolean) variable);
            }
            else if (88 == variableId) {
                setNoLimit((androidx.databinding.ObservableBoolean) variable);
            }
            else if (66 == variableId) {
                setDistance((java.lang.String) variable);
            }
            else if (105 == variableId) {
                setLocationText((java.lang.String) variable);
            }
            else if (73 == variableId) {
                setFeatureEnabled((androidx.databinding.ObservableBoolean) variable);
            }
            else if (210 == variableId) {
                setCurrentCount((androidx.databinding.ObservableInt) variable);
            }
            else if (6 == variableId) {
                setLocationEnabled((androidx.databinding.ObservableBoolean) variable);
            }
            else if (167 == variableId) {
                setSelectedIndex((androidx.databinding.ObservableInt) variable);
            }
            else if (194 == variableId) {
                setTotalCount((java.lang.Integer) variable);
            }
            else if (111 == variableId) {
                setTagEnabled((androidx.databinding.ObservableBoolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCurrentCount(@Nullable androidx.databinding.ObservableInt CurrentCount) {
        // Moves the change listener from any observable previously held in slot 3 to this one, so
        // that its later set calls arrive at onChangeCurrentCount.
        updateRegistration(3, CurrentCount);
        this.mCurrentCount = CurrentCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // The id matches the one setVariable uses for this variable, so property listeners on the
        // binding see the change under that id.
        notifyPropertyChanged(210);
        // requestRebind only schedules executeBindings, so several setters called together still
        // lead to one pass over their combined bits.
        super.requestRebind();
    }
    @Override
    public void setLocationText(@Nullable java.lang.String LocationText) {
        // A plain string cannot notify anyone, so it gets no listener slot; only bit 0x100 and the
        // rebind carry the change.
        this.mLocationText = LocationText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(@Nullable java.lang.Integer TotalCount) {
        this.mTotalCount = TotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setLocationEnabled(@Nullable androidx.databinding.ObservableBoolean LocationEnabled) {
        updateRegistration(4, LocationEnabled);
        this.mLocationEnabled = LocationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSyncOn(@Nullable androidx.databinding.ObservableBoolean SyncOn) {
        // Slot 0 matches case 0 in onFieldChange. Each registered observable uses slot n together
        // with dirty bit 1<<n, which here is 0x1.
        updateRegistration(0, SyncOn);
        this.mSyncOn = SyncOn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setNoLimit(@Nullable androidx.databinding.ObservableBoolean NoLimit) {
        updateRegistration(1, NoLimit);
        this.mNoLimit = NoLimit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setFeatureEnabled(@Nullable androidx.databinding.ObservableBoolean FeatureEnabled) {
        updateRegistration(2, FeatureEnabled);
        this.mFeatureEnabled = FeatureEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setDistance(@Nullable java.lang.String Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setTagEnabled(@Nullable androidx.databinding.ObservableBoolean TagEnabled) {
        updateRegistration(6, TagEnabled);
        this.mTagEnabled = TagEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(@Nullable androidx.databinding.ObservableInt SelectedIndex) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int propertyId) {
        // localFieldId is the slot the observable was registered under. Each case casts to the
        // type stored in that slot and returns true only for a whole-value change, which makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSyncOn((ObservableBoolean) object, propertyId);
            case 1:
                return onChangeNoLimit((ObservableBoolean) object, propertyId);
            case 2:
                return onChangeFeatureEnabled((ObservableBoolean) object, propertyId);
            case 3:
                return onChangeCurrentCount((ObservableInt) object, propertyId);
            case 4:
                return onChangeLocationEnabled((ObservableBoolean) object, propertyId);
            case 5:
                return onChangeSelectedIndex((ObservableInt) object, propertyId);
            case 6:
                return onChangeTagEnabled((ObservableBoolean) object, propertyId);
            default:
                return false;
        }
    }

    private boolean onChangeTagEnabled(ObservableBoolean tagEnabled, int propertyId) {
        // property id 0 means the whole observable changed
        if (propertyId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFeatureEnabled(ObservableBoolean featureEnabled, int propertyId) {
        if (propertyId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSyncOn(ObservableBoolean syncOn, int propertyId) {
        if (propertyId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoLimit(ObservableBoolean noLimit, int propertyId) {
        if (propertyId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCurrentCount(ObservableInt currentCount, int propertyId) {
        if (propertyId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedIndex(ObservableInt selectedIndex, int propertyId) {
        if (propertyId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLocationEnabled(ObservableBoolean locationEnabled, int propertyId) {
        if (propertyId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives mid-pass sets
        // new bits and triggers a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every step of the pass sees the same
        // references.
        androidx.databinding.ObservableBoolean syncOn = mSyncOn;
        androidx.databinding.ObservableBoolean noLimit = mNoLimit;
        java.lang.String distance = mDistance;
        java.lang.String locationText = mLocationText;
        androidx.databinding.ObservableBoolean featureEnabled = mFeatureEnabled;
        androidx.databinding.ObservableInt currentCount = mCurrentCount;
        androidx.databinding.ObservableBoolean locationEnabled = mLocationEnabled;
        java.lang.Integer totalCount = mTotalCount;
        androidx.databinding.ObservableBoolean tagEnabled = mTagEnabled;
        // These defaults stand when a step is skipped. Each view write below checks the same mask
        // as the values it uses, so a skipped default never reaches a view.
        boolean syncOnGet = false;
        int tvSyncViewTextColorAndroidColorGreenViewTextColorAndroidColorColorC5c5c5 = 0;
        java.lang.String stringValueOfCurrentCount = null;
        int tvLocationViewTextColorAndroidColorGreenViewTextColorAndroidColorColorC5c5c5 = 0;
        java.lang.String locationTextValue = null;
        android.graphics.drawable.Drawable tvSyncAndroidDrawableTvSyncViewDrawableIconSyncGreenViewDrawableIconSyncGrey = null;
        boolean distanceIsNull = false;
        android.graphics.drawable.Drawable tvLocationAndroidDrawableTvLocationViewDrawableIconLocationGreenViewDrawableIconLocationGrey = null;
        boolean syncOnAndTagEnabled = false;
        java.lang.String stringValueOfDistance = null;
        java.lang.String distanceText = null;
        int layoutLocationVisibleInvisible = 0;
        boolean locationEnabledGet = false;
        boolean noLimitGet = false;
        boolean tagEnabledGet = false;
        boolean featureEnabledGet = false;
        boolean syncHighlighted = false;

        // Mask 0x445 groups syncOn, featureEnabled, tagEnabled and the full-rebind bit, and a null
        // observable counts as off. Branch bit 0x1000 records syncOn as on and 0x800 records it as
        // off.
        if ((dirtyFlags & 0x445L) != 0) {
                if (syncOn != null) {
                    syncOnGet = syncOn.get();
                }
            if((dirtyFlags & 0x445L) != 0) {
                if(syncOnGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Mask 0x482 groups noLimit, distance and the full-rebind bit. Bit 0x10000 records noLimit
        // as on and 0x8000 as off, and only the off branch goes on to look at the distance.
        if ((dirtyFlags & 0x482L) != 0) {
                if (noLimit != null) {
                    noLimitGet = noLimit.get();
                }
            if((dirtyFlags & 0x482L) != 0) {
                if(noLimitGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Mask 0x608 groups the current count, the total count and the full-rebind bit. A null
        // observable counts as 0 and a null total prints as "null"; a current count of 3 and a
        // total of 10 give "3/10".
        if ((dirtyFlags & 0x608L) != 0) {
                // "current/total"
                stringValueOfCurrentCount = (currentCount != null ? currentCount.get() : 0) + "/" + totalCount;
        }
        // Mask 0x510 groups locationText, locationEnabled and the full-rebind bit. The flag is
        // read even when only the text changed, because it picks which text to show.
        if ((dirtyFlags & 0x510L) != 0) {
                if (locationEnabled != null) {
                    locationEnabledGet = locationEnabled.get();
                }
            // Within that, mask 0x410 (the flag or a full rebind only) drives the color, the
            // visibility and the drawable, so a text-only change skips them.
            if((dirtyFlags & 0x410L) != 0) {
                if(locationEnabledGet) {
                        // Each bit records the branch taken for one derived value: the color, the
                        // visibility or the drawable.
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x510L) != 0) {
                if(locationEnabledGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x410L) != 0) {
                // The text color and the drawable both switch between green and grey resources on
                // the same flag, read through tvLocation's resources.
                tvLocationViewTextColorAndroidColorGreenViewTextColorAndroidColorColorC5c5c5 = ((locationEnabledGet) ? (getColorFromResource(tvLocation, R.color.base_green)) : (getColorFromResource(tvLocation, R.color.color_c5c5c5)));
                // Off means GONE, which below also hides tvDistance, the divider and the icon.
                layoutLocationVisibleInvisible = ((locationEnabledGet) ? (View.VISIBLE) : (View.GONE));
                tvLocationAndroidDrawableTvLocationViewDrawableIconLocationGreenViewDrawableIconLocationGrey = ((locationEnabledGet) ? (getDrawableFromResource(tvLocation, R.drawable.icon_location_green)) : (getDrawableFromResource(tvLocation, R.drawable.icon_location_grey)));
            }
        }
        // 0x8000 is set only when noLimit is off, so the distance is checked only when its
        // kilometer text can be shown.
        if ((dirtyFlags & 0x8000L) != 0) {
                distanceIsNull = distance == null;
            if((dirtyFlags & 0x8000L) != 0) {
                if(distanceIsNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // 0x800 means syncOn was off. When syncOn was on, tagEnabled is not read and stays false,
        // as in a short-circuit OR.
        if ((dirtyFlags & 0x800L) != 0) {
                if (tagEnabled != null) {
                    tagEnabledGet = tagEnabled.get();
                }
        }
        if((dirtyFlags & 0x445L) != 0) {
                // True when syncOn or tagEnabled is on; the false case sets 0x8000000, the only
                // case in which featureEnabled is read below.
                syncOnAndTagEnabled = syncOnGet || tagEnabledGet;
            if((dirtyFlags & 0x445L) != 0) {
                if(syncOnAndTagEnabled) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        if ((dirtyFlags & 0x510L) != 0) {
                // without a location the prompt text is shown instead
                locationTextValue = ((locationEnabledGet) ? (locationText) : (tvLocation.getResources().getString(R.string.where_is_ta)));
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                // A null distance becomes "0" before it is formatted into the s_kilometer string
                // resource.
                stringValueOfDistance = ((distanceIsNull) ? ("0") : (distance));
                distanceText = tvDistance.getResources().getString(R.string.s_kilometer, stringValueOfDistance);
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
                if (featureEnabled != null) {
                    featureEnabledGet = featureEnabled.get();
                }
        }
        // With noLimit on, the kilometer step above was skipped and the no_limit_range string
        // becomes the distance text; with noLimit off, the kilometer text stands.
        if ((dirtyFlags & 0x482L) != 0) {
                if (noLimitGet) {
                    distanceText = tvDistance.getResources().getString(R.string.no_limit_range);
                }
        }
        if((dirtyFlags & 0x445L) != 0) {
                // The sync icon and color turn green when any of syncOn, tagEnabled or
                // featureEnabled is on. For example, syncOn off, tagEnabled off and featureEnabled
                // on gives green, while all three off gives the grey icon and color_c5c5c5.
                syncHighlighted = syncOnAndTagEnabled || featureEnabledGet;
            if((dirtyFlags & 0x445L) != 0) {
                if(syncHighlighted) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
            }
                tvSyncAndroidDrawableTvSyncViewDrawableIconSyncGreenViewDrawableIconSyncGrey = ((syncHighlighted) ? (getDrawableFromResource(tvSync, R.drawable.icon_sync_green)) : (getDrawableFromResource(tvSync, R.drawable.icon_sync_grey)));
                tvSyncViewTextColorAndroidColorGreenViewTextColorAndroidColorColorC5c5c5 = ((syncHighlighted) ? (getColorFromResource(tvSync, R.color.base_green)) : (getColorFromResource(tvSync, R.color.color_c5c5c5)));
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.locationDivider.setVisibility(layoutLocationVisibleInvisible);
            this.locationIcon.setVisibility(layoutLocationVisibleInvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLocation, tvLocationAndroidDrawableTvLocationViewDrawableIconLocationGreenViewDrawableIconLocationGrey);
            this.tvLocation.setTextColor(tvLocationViewTextColorAndroidColorGreenViewTextColorAndroidColorColorC5c5c5);
            this.tvDistance.setVisibility(layoutLocationVisibleInvisible);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, stringValueOfCurrentCount);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, locationTextValue);
        }
        // The distance text is written whenever noLimit or the distance changes, even while
        // tvDistance is hidden by the location flag.
        if ((dirtyFlags & 0x482L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, distanceText);
        }
        if ((dirtyFlags & 0x445L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvSync, tvSyncAndroidDrawableTvSyncViewDrawableIconSyncGreenViewDrawableIconSyncGrey);
            this.tvSync.setTextColor(tvSyncViewTextColorAndroidColorGreenViewTextColorAndroidColorColorC5c5c5);
        }
    }
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x400.
     * Bits above 0x400 only ever appear in the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): syncOn
        flag 1 (0x2L): noLimit
        flag 2 (0x4L): featureEnabled
        flag 3 (0x8L): currentCount
        flag 4 (0x10L): locationEnabled
        flag 5 (0x20L): selectedIndex
        flag 6 (0x40L): tagEnabled
        flag 7 (0x80L): distance
        flag 8 (0x100L): locationText
        flag 9 (0x200L): totalCount
        flag 10 (0x400L): rebind everything
    flag mapping end*/
}
