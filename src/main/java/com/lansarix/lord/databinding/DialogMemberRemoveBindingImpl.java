/*
 * Binds the dialog_member_remove layout. Besides the FrameLayout root and the cancel and ok
 * TextViews found by id, it keeps a third TextView at slot 3 whose text is built from the member
 * name. setVariable and setMemberName store the name, set its dirty bit and request a rebind.
 * executeBindings then formats the string resource with the name and writes the result to that
 * view.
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

public class DialogMemberRemoveBindingImpl extends DialogMemberRemoveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        // Only tv_cancel and tv_ok are mapped by id. Slot 3 is not in this map, so mapBindings
        // fills it from the layout's binding tags instead.
        sViewsWithIds.put(R.id.tv_ok, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogMemberRemoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogMemberRemoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 marks a memberName change; executeBindings
                // tests both through the mask 0x3.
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
        // Only BR.memberName is accepted, and any Object, including null, is stored as given.
        if (BR.memberName == variableId) {
            setMemberName(variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMemberName(@Nullable Object memberName) {
        this.mMemberName = memberName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.memberName);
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
        java.lang.Object memberName = mMemberName;
        java.lang.String removeMemberContent = null;
        // After construction the flags are 0x2, and after setMemberName they include 0x1. Either
        // way, masking with 0x3 gives a nonzero result, so the text is rebuilt. When both bits are
        // clear, the view keeps its current text.
        if ((dirtyFlags & 0x3L) != 0) {
                // read @string/remove_menber_content(memberName)
                removeMemberContent = mboundView3.getResources().getString(R.string.remove_menber_content, memberName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, removeMemberContent);
        }
    }
}
