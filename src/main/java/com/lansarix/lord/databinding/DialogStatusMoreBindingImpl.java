/*
 * Implements the status more-options binding. Each setter stores a flag, marks its dirty bit and
 * requests a rebind; executeBindings later turns the stored values into view state. Bits 0x1, 0x2
 * and 0x4 track isOwner, canDelete and isFromStatus, and 0x8 marks a full invalidation. Only
 * canDelete reaches a view, as deleteView's visibility. isOwner and isFromStatus are stored and
 * announced through notifyPropertyChanged, but executeBindings never reads them.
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

public class DialogStatusMoreBindingImpl extends DialogStatusMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.block_view, 1);
        sViewsWithIds.put(R.id.cancel_view, 2);
        sViewsWithIds.put(R.id.collect_view, 3);
        sViewsWithIds.put(R.id.delete_view, 4);
        sViewsWithIds.put(R.id.forward_view, 5);
        sViewsWithIds.put(R.id.hide_view, 6);
        sViewsWithIds.put(R.id.placeholder_one_view, 7);
        sViewsWithIds.put(R.id.placeholder_two_view, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogStatusMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root FrameLayout at 0 and the eight ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogStatusMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three variable bits. The next pass therefore matches
                // mask 0xa and applies canDelete even if no setter has run.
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
        // safeUnbox turns a null Boolean into false and a null Integer into 0. A value of any
        // other type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isOwner == variableId) {
            setIsOwner(safeUnbox((Boolean) variable));
        }
        else if (BR.canDelete == variableId) {
            setCanDelete(safeUnbox((Integer) variable));
        }
        else if (BR.isFromStatus == variableId) {
            setIsFromStatus(safeUnbox((Boolean) variable));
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

    public void setCanDelete(int canDelete) {
        this.mCanDelete = canDelete;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.canDelete);
        super.requestRebind();
    }

    public void setIsFromStatus(boolean isFromStatus) {
        this.mIsFromStatus = isFromStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFromStatus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a setter on another thread either lands before
        // the copy or sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int canDelete = mCanDelete;
        int canDeleteVisibility = 0;

        // Mask 0xa is 0x8 | 0x2, so the visibility is recomputed only after a full invalidation or
        // a canDelete change. Example: canDelete 1 gives VISIBLE, while 0 or 2 gives GONE. A call
        // to setIsOwner alone sets only 0x1 and leaves deleteView untouched.
        if ((dirtyFlags & 0xaL) != 0) {

                // read canDelete == 1 ? View.VISIBLE : View.GONE
                canDeleteVisibility = ((canDelete == 1) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.deleteView.setVisibility(canDeleteVisibility);
        }
    }
}
