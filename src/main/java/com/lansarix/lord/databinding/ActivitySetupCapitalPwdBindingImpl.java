/*
 * Concrete binding that looks up the setup-password layout's views, passes them to the abstract
 * parent, and on each binding pass pads the content area down by the status bar height. The
 * constructor maps 11 slots, clears the tags of the three layouts it keeps, then calls
 * invalidateAll, which sets flag 0x1 and requests a rebind. executeBindings later takes and clears
 * the flags under the same lock and applies the padding only when 0x1 was set. With no variables
 * or observed fields, setVariable and onFieldChange never request a rebind.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivitySetupCapitalPwdBindingImpl extends ActivitySetupCapitalPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed here;
        // they are the root, content and footer layouts that the constructor reads directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_topbar, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.tv_sendcode, 5);
        sViewsWithIds.put(R.id.et_pwd, 6);
        sViewsWithIds.put(R.id.cb_pwd, 7);
        sViewsWithIds.put(R.id.et_pwd2, 8);
        sViewsWithIds.put(R.id.cb_pwd2, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }
    // views
    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    private final LinearLayout footerLayout;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivitySetupCapitalPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array: slots 0 through 10, where 10 is the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySetupCapitalPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts select slots by index, so their order must match the parent constructor's
        // parameters. For example, slot 7 becomes cbPwd and slot 9 becomes cbPwd2.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (com.lansarix.common.customview.Topbar) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        // Associates this binding with the root view so the library can find it from that view.
        setRootTag(root);
        // Schedules the first pass. Nothing else in this class sets flag 0x1, so without this call
        // the status bar padding would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only flag, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A bit set by another thread during
            // the pass is then kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Only the top padding changes, and it becomes the status bar height reported by
                // ScreenUtils for the root's context. The left, right and bottom padding are kept.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.contentLayout, com.lansarix.common.utils.ScreenUtils.getStatusBarHeight(getRoot().getContext()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
