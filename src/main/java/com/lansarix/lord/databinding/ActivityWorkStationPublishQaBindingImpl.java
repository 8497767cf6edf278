/*
 * Binds the publish-question screen's views to five variables, and keeps a bitmask of changed
 * inputs so that each pass redraws only the views that depend on them. Setters and observable
 * callbacks OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * the mask. It builds the "current/reward" counter text for tvTitle, and it picks tvHint's left
 * drawable and text from whether the location type equals 1. The two ObservableInt inputs are
 * registered as local fields 0 and 1, so a change inside them reaches onFieldChange without any
 * setter call.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityWorkStationPublishQaBindingImpl extends ActivityWorkStationPublishQaBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that is found by id to its slot in the bindings array. Slots 0 to 3 hold
     * the tagged views (root, bottom bar, title, hint), which are filled by tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.et_skill, 6);
        sViewsWithIds.put(R.id.ll_workstation, 7);
        sViewsWithIds.put(R.id.tv_work_name, 8);
        sViewsWithIds.put(R.id.switch_location, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.LinearLayout llBottom;

    /**
     * Collects every view into a ten-element array (slots 0 to 9) in one walk of the hierarchy,
     * then hands that array to the private constructor.
     */
    public ActivityWorkStationPublishQaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWorkStationPublishQaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: one slot for each observable registered through
        // updateRegistration with ids 0 and 1. Each cast must match the view type stored at that
        // slot.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Switch) bindings[9]
            , (com.lansarix.common.customview.Topbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Once a tagged view is held in a field, its binding tag is cleared, which frees the tag
        // for other use.
        this.llRoot.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[1];
        this.llBottom.setTag(null);
        this.tvTitle.setTag(null);
        this.tvHint.setTag(null);
        // Marks root as belonging to this binding, so a later lookup from the view finds this
        // instance.
        setRootTag(root);
        // Forces a first full bind, so the title and hint are filled even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings (0x31, 0x2a,
                // 0x22) contains it, so all computed view values are redone on the next pass.
                // Assigning instead of OR-ing is enough because this one bit already covers every
                // output.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter call or an observable change has not yet reached the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a generic variable id to the typed setter; each id matches the one that setter passes
     * to notifyPropertyChanged. Any other id returns false, so the caller learns the layout has no
     * such variable. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (338 == variableId) {
            setCurrentCount((androidx.databinding.ObservableInt) variable);
        }
        else if (217 == variableId) {
            setLimit((java.lang.Integer) variable);
        }
        else if (181 == variableId) {
            setLocationType((androidx.databinding.ObservableInt) variable);
        }
        else if (43 == variableId) {
            setQaContent((java.lang.String) variable);
        }
        else if (216 == variableId) {
            setRewardNumber((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentCount(@Nullable androidx.databinding.ObservableInt CurrentCount) {
        // Moves the change listener from the previous observable to this one at local field 0.
        // Passing null only drops the old registration.
        updateRegistration(0, CurrentCount);
        this.mCurrentCount = CurrentCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(338);
        // The rebind is scheduled, not run here, so several setters called in a row share one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setLocationType(@Nullable androidx.databinding.ObservableInt LocationType) {
        updateRegistration(1, LocationType);
        this.mLocationType = LocationType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    /**
     * The question content is a plain string, not an observable, so only this setter marks bit
     * 0x8. The text shows in tvHint only while the location type is 1.
     */
    @Override
    public void setQaContent(@Nullable java.lang.String QaContent) {
        this.mQaContent = QaContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setRewardNumber(@Nullable java.lang.Integer RewardNumber) {
        // The reward number is kept in mMaxCount and becomes the right-hand part of the title
        // counter; for example, a count of 3 and a reward of 10 give "3/10".
        this.mMaxCount = RewardNumber;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    public void setLimit(@Nullable java.lang.Integer Limit) {
        this.limit = Limit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change event by the slot used in updateRegistration: 0 for the current count, 1
        // for the location type. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLocationType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentCount(androidx.databinding.ObservableInt CurrentCount, int fieldId) {
        // field id 0: the observable value itself changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed. Any other field id is
            // ignored and returns false.
            return true;
        }
        return false;
    }
    private boolean onChangeLocationType(androidx.databinding.ObservableInt LocationType, int fieldId) {
        // field id 0: the observable value itself changed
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
        // Copies and clears the mask under the lock. A change that lands during this pass then
        // sets fresh bits and triggers another pass, instead of being lost. The views themselves
        // are updated outside the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt currentCount = this.mCurrentCount;
        java.lang.String countText = null;
        androidx.databinding.ObservableInt locationType = this.mLocationType;
        java.lang.String qaContent = this.mQaContent;
        java.lang.Integer rewardNumber = this.mMaxCount;
        int currentCountGet = 0;
        java.lang.String countPrefix = null;
        int locationTypeGet = 0;
        boolean locationTypeIsOne = false;
        java.lang.String locationText = null;
        Drawable locationDrawable = null;

        // Uses bits 0x1, 0x10 and 0x20, because the title depends on the current count and the
        // reward number. A null observable counts as 0, and Java string joining turns a null
        // reward into the word null, so those two give "0/null".
        if ((dirtyFlags & 0x31L) != 0) {

                    // read currentCount.get()
                    currentCountGet = 0;
                    if (currentCount != null) {
                        // read currentCount.get()
                        currentCountGet = currentCount.get();
                    }

                    // read (currentCount.get()) + "/"
                    countPrefix = (currentCountGet) + ("/");

                    // read ((currentCount.get()) + "/") + (rewardNumber)
                    countText = (countPrefix) + (rewardNumber);
        }
        // Uses bits 0x2, 0x8 and 0x20. The content bit 0x8 is included because the hint text needs
        // locationTypeIsOne, so the type is read again even when only the content changed. A null
        // observable reads as 0 and so is treated as not 1.
        if ((dirtyFlags & 0x2aL) != 0) {

                    // read locationType.get()
                    locationTypeGet = 0;
                    if (locationType != null) {
                        // read locationType.get()
                        locationTypeGet = locationType.get();
                    }

                    // read locationType.get() == 1
                    locationTypeIsOne = (locationTypeGet) == (1);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(locationTypeIsOne) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if(locationTypeIsOne) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // The drawable is reloaded only when the type bit or the full-refresh bit is set
                // (0x22). A content-only change skips it, because the icon does not depend on the
                // content.
                if ((dirtyFlags & 0x22L) != 0) {

                    // read locationType.get() == 1 ? R.drawable.ic_location_logo : R.drawable.ic_location_defult
                    locationDrawable = AppCompatResources.getDrawable(tvHint.getContext(), locationTypeIsOne ? R.drawable.ic_location_logo : R.drawable.ic_location_defult);
                }
        }
        // With type 1 the hint shows qaContent. Any other type, including a null observable read
        // as 0, sets the hint to an empty string.
        if ((dirtyFlags & 0x2aL) != 0) {

                    // read locationType.get() == 1 ? qaContent : ""
                    locationText = locationTypeIsOne ? qaContent : "";
        }
        // Each write below runs only when its own mask matched. A change to the content alone
        // therefore leaves tvTitle and the hint icon untouched.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, countText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(tvHint, locationDrawable);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, locationText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
