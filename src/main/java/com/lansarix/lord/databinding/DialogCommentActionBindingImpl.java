/*
 * Concrete binding that shows or hides tvDelete based on isSelf. Each setter stores a value, ORs a
 * dirty bit (0x1 for comment, 0x2 for isSelf), notifies observers and requests a rebind.
 * executeBindings then reads the flags and recomputes the visibility only when isSelf or a full
 * invalidation (0x4) is pending. setVariable maps BR ids to these setters.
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

public class DialogCommentActionBindingImpl extends DialogCommentActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_copy, 2);
        sViewsWithIds.put(R.id.tv_delete, 3);
        sViewsWithIds.put(R.id.tv_reply, 4);
        sViewsWithIds.put(R.id.tv_report, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCommentActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCommentActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, above the two variable bits, so the first pass
                // after construction matches the 0x6 test in executeBindings.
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
        if (BR.comment == variableId) {
            setComment((com.lansarix.lord.bean.response.CommentBean) variable);
        }
        else if (BR.isSelf == variableId) {
            // No cast is needed: isSelf is declared as Object, so any value is accepted here.
            setIsSelf(variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(@Nullable com.lansarix.lord.bean.response.CommentBean comment) {
        this.mComment = comment;
        synchronized(this) {
            // ORed so earlier pending bits survive. The 0x6 mask in executeBindings does not
            // include 0x1, so a comment change on its own updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    public void setIsSelf(@Nullable Object isSelf) {
        this.mIsSelf = isSelf;
        synchronized(this) {
            // Bit 0x2 is within the 0x6 mask, so this change reaches tvDelete on the next pass.
            mDirtyFlags |= 0x2L;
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

        // 0x6 is 0x2 | 0x4. For example, after setIsSelf alone dirtyFlags is 0x2 and 0x2 & 0x6 =
        // 0x2, so the branch runs, while 0x1 & 0x6 = 0 skips it.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (Boolean) isSelf ? View.VISIBLE : View.GONE
                isSelfViewVISIBLEViewGONE = ((java.lang.Boolean.TRUE.equals(isSelf)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Only Boolean.TRUE shows the view. False, null or any non-Boolean hides it with GONE,
            // which also gives up its layout space.
            this.tvDelete.setVisibility(isSelfViewVISIBLEViewGONE);
        }
    }
}
