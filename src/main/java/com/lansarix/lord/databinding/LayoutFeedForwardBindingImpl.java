/*
 * Sets up the feed-forward layout binding. The constructor finds the root RelativeLayout and five
 * views by id and hands them to LayoutFeedForwardBinding, and setVariable routes title, selfie and
 * forwardContent strings by variable id. executeBindings only clears the pending flags, so
 * hasPendingBindings becomes false after the first pass.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class LayoutFeedForwardBindingImpl extends LayoutFeedForwardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_feed, 1);
        sViewsWithIds.put(R.id.layout_forward_content, 2);
        sViewsWithIds.put(R.id.tv_forward_content, 3);
        sViewsWithIds.put(R.id.tv_forward_switch, 4);
        sViewsWithIds.put(R.id.forward_nine_grid, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LayoutFeedForwardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFeedForwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (the nine-grid) comes first, followed by slots 1 to 4 in the order of the base
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, which sits above the three variable bits 0x1, 0x2
                // and 0x4.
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
        boolean variableSet = true;
        // Ids 92, 61 and 90 must carry a String, or the cast throws; any other id returns false.
        if (92 == variableId) {
            setTitle((String) variable);
        }
        else if (61 == variableId) {
            setSelfie((String) variable);
        }
        else if (90 == variableId) {
            setForwardContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String title) {
    }
    public void setForwardContent(@Nullable String forwardContent) {
    }
    public void setSelfie(@Nullable String selfie) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): forwardContent
        flag 2 (0x4L): selfie
        flag 3 (0x8L): null
    flag mapping end*/
}
