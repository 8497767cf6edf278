/*
 * Binds the personal-detail dialog and shows or hides its edit and delete views according to
 * isSelf. mapBindings fills a six-slot array: the root FrameLayout is at 0, followed by the close,
 * edit, delete, report and share views. setIsSelf, reached directly or through setVariable, stores
 * the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock. If either bit is set, it maps isSelf
 * to VISIBLE or GONE and applies the result to both views.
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

public class DialogPersonalDetailBindingImpl extends DialogPersonalDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_view, 1);
        sViewsWithIds.put(R.id.edit_view, 2);
        sViewsWithIds.put(R.id.delete_view, 3);
        sViewsWithIds.put(R.id.report_view, 4);
        sViewsWithIds.put(R.id.share_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPersonalDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPersonalDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The edit and delete views are the ones executeBindings writes to, and their tags are
        // cleared like the root's. The close, report and share views are only exposed.
        this.editView.setTag(null);
        this.deleteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and is kept apart from the 0x1 bit used by isSelf.
                // executeBindings tests the mask 0x3, so either bit causes the views to be
                // rewritten.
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
        // Only BR.isSelf is accepted. For any other id nothing changes and false is returned.
        if (BR.isSelf == variableId) {
            setIsSelf(variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsSelf(@Nullable Object isSelf) {
        this.mIsSelf = isSelf;
        synchronized(this) {
            // The bit is ORed in so that a pending 0x2 bit from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelf);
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
        java.lang.Object isSelf = mIsSelf;
        int isSelfViewVISIBLEViewGONE = 0;
        // Only Boolean.TRUE gives VISIBLE. Null, Boolean.FALSE or the String "true" all give GONE.
        // For example, setIsSelf(true) shows both views and setIsSelf(null) hides them.
        if ((dirtyFlags & 0x3L) != 0) {
                // read isSelf ? View.VISIBLE : View.GONE
                isSelfViewVISIBLEViewGONE = java.lang.Boolean.TRUE.equals(isSelf) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views get the same visibility, so the edit and delete actions always appear or
            // disappear together.
            this.editView.setVisibility(isSelfViewVISIBLEViewGONE);
            this.deleteView.setVisibility(isSelfViewVISIBLEViewGONE);
        }
    }
}
