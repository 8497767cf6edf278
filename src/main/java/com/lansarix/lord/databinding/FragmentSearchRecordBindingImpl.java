/*
 * Resolves the search-record layout's views into the binding and runs a bind cycle that changes no
 * view, because nothing in the layout reads a variable. The public constructor lets mapBindings
 * fill a six-slot array, using sViewsWithIds to place the views it finds by id. The private
 * constructor then casts the slots into the parent's fields, clears the root tag, registers the
 * binding on the root and marks it dirty. setVariable accepts only id 179 and passes that value to
 * setBean.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class FragmentSearchRecordBindingImpl extends FragmentSearchRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each id to its slot in the bindings array; slot 0 is not listed because the root
        // LinearLayout is found by its binding tag rather than by id.
        sViewsWithIds.put(R.id.rv_hot_tag, 1);
        sViewsWithIds.put(R.id.rl_recent_record, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.tv_recent_search, 4);
        sViewsWithIds.put(R.id.rv_recent_tag, 5);
    }
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public FragmentSearchRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five ids above, so indexes 0 to 5 used by the private
        // constructor are all in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentSearchRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, and setRootTag
        // then lets the root lead back to this binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets; executeBindings simply resets it, so a
                // rebind touches no view.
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
        if (179 == variableId) {
            setBean((com.lansarix.lord.bean.response.SearchTagBean) variable);
        }
        else {
            // Any id other than 179 is reported as not set, telling the caller this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    // the layout does not bind this variable, so it is accepted and ignored
    public void setBean(@Nullable com.lansarix.lord.bean.response.SearchTagBean Bean) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
