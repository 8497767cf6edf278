/*
 * Fills one title TextView from an int people count. setPeopleCount stores the count, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears the bits
 * under the lock and formats the ws_details_list_title string resource with the count. It writes
 * the result to the title view.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;

public class LayoutWorkStationPeopleBindingImpl extends LayoutWorkStationPeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView titleView;

    public LayoutWorkStationPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map: the root TextView is the only view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutWorkStationPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root view is itself the bound title view.
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-rebind bit that executeBindings
                // tests through mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Id 316 is the only variable accepted. A null value cannot be unboxed into the int
        // parameter and throws a NullPointerException.
        if (316 == variableId) {
            setPeopleCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPeopleCount(int peopleCount) {
        // The count is stored before the dirty bit is set, so the pass that the bit triggers reads
        // the new value.
        this.mPeopleCount = peopleCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(316);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a change made while binding
            // sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int peopleCount = mPeopleCount;
        String titleViewAndroidStringWorkStationDetailsListTitleT0TitleView = null;

        // For example, a count of 3 is passed as the format argument of ws_details_list_title. The
        // resource's own placeholder decides how the 3 appears.
        if ((dirtyFlags & 0x3L) != 0) {
                // read @string/ws_details_list_title
                titleViewAndroidStringWorkStationDetailsListTitleT0TitleView = titleView.getResources().getString(R.string.ws_details_list_title, Integer.valueOf(peopleCount));
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.titleView, titleViewAndroidStringWorkStationDetailsListTitleT0TitleView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): peopleCount
        flag 1 (0x2L): null
    flag mapping end*/
}
