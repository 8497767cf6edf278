/*
 * Binds a RelativeLayout with three text views and no binding expressions; it only locates its
 * views and tracks whether a rebind is pending.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

// ----------------------------------------------------------------
// ---------------------- 土地未被占领时显示的布局 -----------------------
// ----------------------------------------------------------------
public class LayoutTypeUnoccupiedBindingImpl extends LayoutTypeUnoccupiedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_block_code fills slot 1, tv_title slot 2 and tv_occupy slot 3, all by resource id;
        // slot 0, the root, is found by its tag.
        sViewsWithIds.put(R.id.tv_block_code, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_occupy, 3);
    }

    public LayoutTypeUnoccupiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutTypeUnoccupiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The casts are passed in slot order 1, 3, 2 to match the parameters blockCodeView,
        // occupyView, titleView, so occupyView receives the tv_occupy view; changing this order
        // would expose a different TextView.
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
        // initialize components
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // invalidateAll sets 0x1, so hasPendingBindings reports true until executeBindings zeroes
        // the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, clearing the flags under the lock is the entire pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
