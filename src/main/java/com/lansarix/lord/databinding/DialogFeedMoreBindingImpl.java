/*
 * Binds dialog_feed_more: the id table places tv_edit and four TextViews at indexes 1 to 5, and
 * the private constructor casts them into the base fields. setIsOwner raises dirty bit 0x1,
 * setPermission bit 0x2 and invalidateAll bit 0x4; each setter stores its value, notifies
 * listeners and requests a rebind. executeBindings takes and clears the bits and updates
 * tvDelete's visibility only when bit 0x1 or 0x4 is set.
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

public class DialogFeedMoreBindingImpl extends DialogFeedMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_edit, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_delete, 3);
        sViewsWithIds.put(R.id.tv_remove, 4);
        sViewsWithIds.put(R.id.tv_report, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFeedMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 holds the root at 0 and the five ids; the view at index 1 is cast as
        // EditText, the rest as TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFeedMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvDelete is the one child whose visibility this binding sets; its tag is cleared like
        // the root's.
        this.tvDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, above the two variable bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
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
        if (BR.isOwner == variableId) {
            setIsOwner(safeUnbox((Boolean) variable));
        }
        else if (BR.permission == variableId) {
            // A null Integer unboxes to 0 through safeUnbox, as a null Boolean above unboxes to
            // false.
            setPermission(safeUnbox((Integer) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsOwner(boolean isOwner) {
        this.mIsOwner = isOwner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isOwner);
        super.requestRebind();
    }

    public void setPermission(int permission) {
        this.mPermission = permission;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.permission);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOwner = mIsOwner;
        int isOwnerViewVISIBLEViewGONE = 0;
        // Mask 0x5 is bit 0x1 (isOwner) plus bit 0x4 (full rebind). Example: setPermission(3)
        // alone leaves flags 0x2, 0x2 & 0x5 is 0, and tvDelete is untouched; setIsOwner(false)
        // leaves 0x1 and tvDelete becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isOwner ? View.VISIBLE : View.GONE
                isOwnerViewVISIBLEViewGONE = isOwner ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvDelete.setVisibility(isOwnerViewVISIBLEViewGONE);
        }
    }
}
