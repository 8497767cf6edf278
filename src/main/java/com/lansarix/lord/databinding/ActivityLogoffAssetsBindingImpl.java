/*
 * Implements the binding for the agreed flag. Four views with ids fill slots 1 to 4, slot 0 is the
 * root LinearLayout, and slot 5 is a TextView with no id, kept privately as mboundView5. The flag
 * flows from setVariable or setAgreed into mAgreed and dirty bit 0x1. executeBindings then copies
 * it onto mboundView5's enabled state. Bit 0x2 marks a full invalidation, so either bit triggers
 * that write.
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

public class ActivityLogoffAssetsBindingImpl extends ActivityLogoffAssetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomContentLayout, 1);
        sViewsWithIds.put(R.id.topContentLayout, 2);
        sViewsWithIds.put(R.id.titleBottomText, 3);
        sViewsWithIds.put(R.id.titleTopText, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Has no view id, so mapBindings finds it by its binding tag; that is why the array has 6
     * slots though only four ids are listed.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLogoffAssetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 counts the root, the four id views and mboundView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLogoffAssetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping a pending 0x1, since the full rebind also writes agreed.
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
        if (BR.agreed == variableId) {
            // safeUnbox turns a null Boolean into false, so passing null disables the view; a
            // non-Boolean value fails the cast.
            setAgreed(safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAgreed(boolean agreed) {
        this.mAgreed = agreed;
        synchronized(this) {
            // Bit 0x1 records that agreed changed; for example, flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.agreed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during the view
            // update marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean agreed = mAgreed;
        // 0x3 covers both bits. After setAgreed(true) the flags are 0x1, 0x1 & 0x3 is nonzero, and
        // the view becomes enabled. After the constructor's invalidateAll they are 0x2, and the
        // view takes the default false.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView5.setEnabled(agreed);
        }
    }
}
