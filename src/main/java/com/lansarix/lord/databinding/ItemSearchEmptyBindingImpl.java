/*
 * Binds an empty-search-result layout that holds a root LinearLayout and one text view found by
 * id. It accepts an ExpertnoBean through setVariable and routes field changes for local field 0
 * into flag 0x1. executeBindings only clears the flags and writes nothing to any view, so the
 * layout shows whatever its static attributes define.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ItemSearchEmptyBindingImpl extends ItemSearchEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.tv_onekey_create to slot 1 so mapBindings picks up that view by its id even
        // though it carries no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_onekey_create, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemSearchEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable local field and passes bindings[1] up as emptyText. That slot is
        // the view with id tv_onekey_create.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Id 179 is routed to setExpertno and reported as handled. Every other id returns false.
        if (179 == variableId) {
            setExpertno((com.lansarix.lord.bean.response.ExpertnoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpertno(@Nullable com.lansarix.lord.bean.response.ExpertnoBean expertno) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other field id returns false, so the base class
        // schedules no rebind for it.
        switch (localFieldId) {
            case 0 :
                return onExpertnoFieldChanged((com.lansarix.lord.bean.response.ExpertnoBean) object, fieldId);
        }
        return false;
    }
    private boolean onExpertnoFieldChanged(com.lansarix.lord.bean.response.ExpertnoBean object, int fieldId) {
        // A change reported with field id 0 sets 0x1 and returns true, which asks for a rebind.
        // Any other field id returns false and changes nothing.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the dirty flags under the lock without touching a view, so hasPendingBindings
        // reports false after each pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expertno
        flag 1 (0x2L): null
    flag mapping end*/
}
