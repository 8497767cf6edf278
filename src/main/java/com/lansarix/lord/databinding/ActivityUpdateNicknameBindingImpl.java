/*
 * Binds the nickname screen's layout by placing seven views into a bindings array, handing six to
 * the superclass and keeping the root in a local field. The dirty-flag bookkeeping follows the
 * usual cycle of invalidateAll, requestRebind and executeBindings. No step of executeBindings
 * writes to a view, so each pass only clears mDirtyFlags.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityUpdateNicknameBindingImpl extends ActivityUpdateNicknameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slots 1 to 6 come from these ids, which matches the seven slots
        // requested below.
        sViewsWithIds.put(R.id.layout_topbar, 1);
        sViewsWithIds.put(R.id.et_nickname, 2);
        sViewsWithIds.put(R.id.iv_clear, 3);
        sViewsWithIds.put(R.id.tv_error, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.tv_finish, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityUpdateNicknameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateNicknameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not in slot order: bindings 2, 3,
        // 1, 4, 6 and then 5.
        super(bindingComponent, root, 0
            , (com.lansarix.lord.customview.NullMenuEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.lansarix.common.customview.Topbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, so hasPendingBindings reports true until the first pass clears
        // it.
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
        // Only id 194 is accepted and any other id returns false. A non-Integer value throws
        // ClassCastException at the cast.
        if (194 == variableId) {
            setNicknameStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNicknameStatus(@Nullable Integer NicknameStatus) {
    }

    /**
     * The local field count passed to the superclass is 0, so no observed field exists to report a
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only resets the flags, which makes hasPendingBindings
            // false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
