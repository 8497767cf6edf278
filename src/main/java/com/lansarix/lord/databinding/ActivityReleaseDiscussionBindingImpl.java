/*
 * Builds the discussion-release binding and keeps its counter text view, slot 4, in the form
 * "current/total". Setting either variable, or a change in the observable count, ORs a bit into
 * mDirtyFlags (0x1 for total, 0x2 for current) and requests a rebind. invalidateAll uses 0x4.
 * executeBindings takes and clears the bits under the lock, then recomputes and writes the text in
 * one step. The flags hold all ones until the constructor's invalidateAll runs.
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

public class ActivityReleaseDiscussionBindingImpl extends ActivityReleaseDiscussionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the content field, photo list and top bar, in the order the
        // constructor casts them.
        sViewsWithIds.put(R.id.content_edit_text, 1);
        sViewsWithIds.put(R.id.photo_recycler_view, 2);
        sViewsWithIds.put(R.id.topbar, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The counter text has no public field; only executeBindings sets its text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReleaseDiscussionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, three id-keyed views, and the counter text at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseDiscussionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single updateRegistration slot used by
        // setCurrentCount.
        super(bindingComponent, root, 1
            , (com.lansarix.lord.widget.PLEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lansarix.common.customview.Topbar) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Drops the tag that identified this view to mapBindings once it is captured.
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit and schedules a pass, so the counter starts as "0/0" before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since the pass reacts to any set bit the same way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bindings stay reported until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.totalCount == variableId) {
            // A null Integer becomes 0 through safeUnbox; a wrong type fails at the cast.
            setTotalCount(safeUnbox((Integer) variable));
        }
        else if (BR.currentCount == variableId) {
            // An object of another type throws ClassCastException here.
            setCurrentCount((androidx.databinding.ObservableInt) variable);
        }
        else {
            // Returns false so the caller knows this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setTotalCount(int totalCount) {
        // The field is written before the flag, so the pass that reads mTotalCount sees the new
        // value.
        this.mTotalCount = totalCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.totalCount);
        super.requestRebind();
    }

    public void setCurrentCount(@Nullable androidx.databinding.ObservableInt currentCount) {
        // Re-registers slot 0 on the new observable, dropping the listener on the old one; null
        // leaves nothing watched.
        updateRegistration(0, currentCount);
        this.mCurrentCount = currentCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is currentCount, the only observable this binding registers.
                return onChangeCurrentCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentCount(androidx.databinding.ObservableInt currentCount, int fieldId) {
        // ObservableInt.set notifies with BR._all, so each set marks 0x2 and returns true.
        if (fieldId == BR._all) {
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
            // The snapshot is taken and cleared under the lock, so a change made mid-pass triggers
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int totalCount = mTotalCount;
        androidx.databinding.ObservableInt currentCount = mCurrentCount;
        java.lang.String countText = null;

        // The mask covers all three bits, so any change rebuilds the text. For example,
        // currentCount at 12 with totalCount 500 gives "12/500", and a null holder gives "0/500".
        if ((dirtyFlags & 0x7L) != 0) {
                int currentCountGet = 0;

                if (currentCount != null) {
                    // read currentCount.get()
                    currentCountGet = currentCount.get();
                }
                // read currentCount.get() + "/" + totalCount
                countText = ((currentCountGet) + ("/")) + (totalCount);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, countText);
        }
    }
}
