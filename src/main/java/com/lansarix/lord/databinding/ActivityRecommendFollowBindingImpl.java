/*
 * Binds the recommend-follow screen's views to three boolean observables and to a header margin. A
 * static table gives each id-only view a slot in the array that mapBindings fills. The constructor
 * casts those slots into the base class's view fields, and invalidateAll then schedules the first
 * binding pass. Pending work lives in the single long mDirtyFlags, which is read and written only
 * while holding the binding's own lock: change callbacks OR bits into it, and executeBindings
 * takes it and clears it in one step. The only view update sets the header's top margin to the
 * status bar height on a full rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.lansarix.lord.R;

public class ActivityRecommendFollowBindingImpl extends ActivityRecommendFollowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slots 2 to 6 are found by
        // id, slot 0 is the root, and slot 1 is the header, which is located by its binding tag
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_earth, 2);
        sViewsWithIds.put(R.id.layout_earth, 3);
        sViewsWithIds.put(R.id.tv_onekey_cancel, 4);
        sViewsWithIds.put(R.id.tv_next_batch, 5);
        sViewsWithIds.put(R.id.tv_start, 6);
    }

    public ActivityRecommendFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that onFieldChange tells apart, 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, then tags the root with this
        // binding so the binding can be looked up from the view.
        this.ivHeader.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned, not OR-ed, because the full-rebind bit 0x8 stands for every
                // variable, so the separate bits add nothing.
                mDirtyFlags = 0x8L;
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
            if (128 == variableId) {
                setCancelEnabled((androidx.databinding.ObservableBoolean) variable);
            }
            else if (125 == variableId) {
                setBatchEnabled((androidx.databinding.ObservableBoolean) variable);
            }
            else if (127 == variableId) {
                setStartEnabled((androidx.databinding.ObservableBoolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setStartEnabled(@Nullable androidx.databinding.ObservableBoolean StartEnabled) {
    }
    public void setBatchEnabled(@Nullable androidx.databinding.ObservableBoolean BatchEnabled) {
    }
    public void setCancelEnabled(@Nullable androidx.databinding.ObservableBoolean CancelEnabled) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int propertyId) {
        // The slot numbers are fixed: 0 is cancel, 1 is batch and 2 is start. Returning true tells
        // the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeCancelEnabled((ObservableBoolean) object, propertyId);
            case 1:
                return onChangeBatchEnabled((ObservableBoolean) object, propertyId);
            case 2:
                return onChangeStartEnabled((ObservableBoolean) object, propertyId);
        }
        return false;
    }

    private boolean onChangeStartEnabled(ObservableBoolean startEnabled, int propertyId) {
        // property id 0 means the whole observable changed
        if (propertyId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBatchEnabled(ObservableBoolean batchEnabled, int propertyId) {
        if (propertyId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCancelEnabled(ObservableBoolean cancelEnabled, int propertyId) {
        if (propertyId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a change that lands during the pass sets
        // fresh bits and schedules its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // only a full rebind pushes the header below the status bar
        if ((dirtyFlags & 0x8L) != 0) {
            com.lansarix.lord.image.LayoutBindingAdapters.setCustomMarginTop(this.ivHeader, com.lansarix.common.utils.ScreenUtils.getStatusBarHeight(getRoot().getContext()));
        }
    }
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
