/*
 * Binds the capital-password layout, whose only expression pads rlContent's top by the status bar
 * height. Views are found once with mapBindings. invalidateAll in the constructor sets bit 0x1 and
 * requests a rebind. executeBindings then reads ScreenUtils.getStatusBarHeight for the root's
 * context and applies it through ViewBindingAdapter.setPaddingTop. There are no variables or
 * observed fields, so after construction only a further invalidateAll sets bit 0x1 again.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lansarix.common.customview.Topbar;
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.R;

public class ActivityUpdateCapitalPwdBindingImpl extends ActivityUpdateCapitalPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 10 hold views with ids. Slots 0 to 2 are the tagged root, rlContent and
        // layoutBottom, so the array is 11 long.
        sViewsWithIds.put(R.id.layout_topbar, 3);
        sViewsWithIds.put(R.id.et_old_pwd, 4);
        sViewsWithIds.put(R.id.cb_old_pwd, 5);
        sViewsWithIds.put(R.id.et_pwd, 6);
        sViewsWithIds.put(R.id.cb_pwd, 7);
        sViewsWithIds.put(R.id.et_pwd2, 8);
        sViewsWithIds.put(R.id.cb_pwd2, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final RelativeLayout rlContent;
    @NonNull
    private final LinearLayout layoutBottom;

    public ActivityUpdateCapitalPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateCapitalPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, in its order; for example
        // cbOldPwd comes from slot 5, the R.id.cb_old_pwd entry.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[9]
            , (EditText) bindings[4]
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (Topbar) bindings[3]
            , (TextView) bindings[10]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // rlContent is kept in this class because executeBindings pads it.
        this.rlContent = (RelativeLayout) bindings[1];
        this.rlContent.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[2];
        this.layoutBottom.setTag(null);
        // Tags the root so this binding can be looked up from it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and it gates the padding step.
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
        // No variables exist, so the arguments are ignored and the call returns true.
        boolean variableSet = true;
            return variableSet;
    }





    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no observed change can reach this binding.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock lets an invalidateAll during this pass schedule
            // its own rebind.
            mDirtyFlags = 0;
        }
        int contentViewStatusBarHeight = 0;

        if ((dirtyFlags & 0x1L) != 0) {

            // Example: a returned height of 72 becomes rlContent's top padding of 72, while its
            // left, right and bottom padding stay as they were.
            contentViewStatusBarHeight = ScreenUtils.getStatusBarHeight(getRoot().getContext());
            ViewBindingAdapter.setPaddingTop(this.rlContent, contentViewStatusBarHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
