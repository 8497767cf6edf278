/*
 * Binds the invite-code layout, where the code type decides whether the submit text is enabled.
 * setCodeType and setViewModel each store their value, set dirty bit 0x1 or 0x2, notify listeners
 * and request a rebind. invalidateAll sets bit 0x4. executeBindings swaps the bits out under the
 * lock and reapplies the enabled state whenever the code-type bit or the full-invalidation bit is
 * set.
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

public class FragmentCompleteInviteCodeBindingImpl extends FragmentCompleteInviteCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invite_code_edit, 1);
        sViewsWithIds.put(R.id.clear_icon, 2);
        sViewsWithIds.put(R.id.error_text, 3);
        sViewsWithIds.put(R.id.submit_text, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCompleteInviteCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCompleteInviteCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 is enough because neither variable is an observable, so no
        // listener slots are needed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.codeType == variableId) {
            // safeUnbox turns a null Integer into 0 instead of throwing, which leaves submit
            // disabled. A value that is not an Integer fails the cast.
            setCodeType(safeUnbox((Integer) variable));
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lansarix.common.user.UserInfo2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the flag even when the value is unchanged, so each call schedules a fresh pass.
     */
    public void setCodeType(int codeType) {
        this.mCodeType = codeType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.codeType);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.lansarix.common.user.UserInfo2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        // The value is read after the lock is released. A setCodeType that races with this pass
        // sets its bit again, so the next pass picks it up.
        int codeType = mCodeType;
        boolean codeTypeInt1 = false;
        // Mask 0x5 is the code-type bit 0x1 plus the full-invalidation bit 0x4. Example: codeType
        // 1 enables submitText, while 0, 2 or a null boxed value disables it.
        if ((dirtyFlags & 0x5L) != 0) {
                // read codeType == 1
                codeTypeInt1 = codeType == 1;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.submitText.setEnabled(codeTypeInt1);
        }
    }
}
