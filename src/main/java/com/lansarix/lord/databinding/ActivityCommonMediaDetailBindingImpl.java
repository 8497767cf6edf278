/*
 * Wires the media detail layout to its abstract binding and binds no data, so the rebind cycle
 * only clears the dirty flag. The id table fills slots 1 to 3 and the root fills slot 0. The
 * constructor hands all four up to become the public fields.
 */
package com.lansarix.lord.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityCommonMediaDetailBindingImpl extends ActivityCommonMediaDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Here the root takes slot 0 and is passed up as the public rootLayout, so its tag is
        // cleared through the superclass field rather than through a private one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.tv_pager, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
    }

    public ActivityCommonMediaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCommonMediaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] binds) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) binds[3]
            , (android.widget.RelativeLayout) binds[0]
            , (android.widget.TextView) binds[2]
            , (androidx.viewpager2.widget.ViewPager2) binds[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1, so hasPendingBindings reports work until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flag, under the same lock the other methods
        // use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
