/*
 * Shows ivIndicator only while the bound item count is above zero. setItemCount registers the
 * ObservableInt in local field slot 0, so both a new observable and a later set() on it mark dirty
 * bit 0x1 and request a rebind. Bit 0x2 is the full refresh from invalidateAll. executeBindings
 * takes and clears the bits under the lock and updates the indicator's visibility when either bit
 * is present.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class FragmentCreateProductBindingImpl extends FragmentCreateProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions get slots 2–8 of the 9-entry array; slots 0 and 1 are
        // the tagged root container and the indicator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 2);
        sViewsWithIds.put(R.id.line_left, 3);
        sViewsWithIds.put(R.id.line_right, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.view3, 6);
        sViewsWithIds.put(R.id.et_link, 7);
        sViewsWithIds.put(R.id.tv_copy_link, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linkContainer;

    public FragmentCreateProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCreateProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, the single slot that updateRegistration uses for the item
        // count.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.ivIndicator.setTag(null);
        this.linkContainer = (android.widget.LinearLayout) bindings[0];
        this.linkContainer.setTag(null);
        setRootTag(root);
        // Called after field initializers, so it overwrites the all-ones mDirtyFlags with 0x2, and
        // the first pass sets the indicator's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 210 is the one setItemCount passes to notifyPropertyChanged; any other id returns
        // false.
        if (210 == variableId) {
            setItemCount((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemCount(@Nullable androidx.databinding.ObservableInt ItemCount) {
        // Re-points slot 0's listener to the new observable; passing null detaches it, and the
        // count then reads as 0.
        updateRegistration(0, ItemCount);
        this.mItemCount = ItemCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCount(androidx.databinding.ObservableInt ItemCount, int fieldId) {
        switch (fieldId) {
            // ObservableInt.set reports with field id 0, so only that id marks bit 0x1 and, by
            // returning true, schedules a rebind.
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt itemCount = mItemCount;
        int itemCountGet = 0;
        boolean itemCountPositive = false;
        int itemCountVisibility = 0;

        // Mask 0x3 means "count changed or full refresh". Example: a count of 3 gives 3 > 0, so
        // VISIBLE; a count of 0, a negative count or a null observable gives GONE, which also
        // removes the view from layout.
        if ((dirtyFlags & 0x3L) != 0) {

            // read itemCount.get()
            itemCountGet = itemCount != null ? itemCount.get() : 0;
            // read itemCount.get() > 0
            itemCountPositive = (itemCountGet) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCountPositive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read itemCount.get() > 0 ? View.VISIBLE : View.GONE
                itemCountVisibility = ((itemCountPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivIndicator.setVisibility(itemCountVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
