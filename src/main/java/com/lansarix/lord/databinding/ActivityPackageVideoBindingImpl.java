/*
 * Binds a layout that holds a thumbnail, a VideoView and a Topbar under a RelativeLayout root,
 * with one bean variable. setVariable routes id 179 to setBean, and onFieldChange routes
 * observable slot 0 to onChangeBean, which marks bit 0x1. invalidateAll marks bit 0x2. No view
 * reads the bean, so executeBindings only clears mDirtyFlags, and all flag access goes through the
 * instance lock.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityPackageVideoBindingImpl extends ActivityPackageVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 3; slot 0 is left for the root RelativeLayout, which is passed below
        // as layoutRoot.
        sViewsWithIds.put(R.id.iv_thumb, 1);
        sViewsWithIds.put(R.id.videoPlayer, 2);
        sViewsWithIds.put(R.id.layout_topbar, 3);
    }

    public ActivityPackageVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPackageVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which is the one onFieldChange handles;
        // each cast follows the slot numbers in sViewsWithIds, not the argument order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.lansarix.common.customview.Topbar) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dueeeke.videoplayer.player.VideoView) bindings[2]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, kept apart from the bean change bit 0x1.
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
        // Any other id returns false, reporting that this binding holds no such variable.
        if (179 == variableId) {
            setBean((com.lansarix.lord.bean.response.ArticleVideoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.lansarix.lord.bean.response.ArticleVideoBean Bean) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.lansarix.lord.bean.response.ArticleVideoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.lansarix.lord.bean.response.ArticleVideoBean BeanObj, int fieldId) {
        // field id 0 stands for any change of the bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as handled so a rebind follows; every other field
            // id falls through to false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets all bits, so hasPendingBindings returns false until the next change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
