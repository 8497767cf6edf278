/*
 * Builds the main screen binding from an inflated view tree. mapBindings fills a ten-slot array;
 * slots 1–9 go to the parent's view fields in order, and slot 0 is the root FrameLayout. The
 * layout declares no variables, so setVariable returns false for any id. The only dirty bit is
 * 0x1, which invalidateAll sets and executeBindings clears under the object's lock.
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

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_release, 1);
        sViewsWithIds.put(R.id.layout_button, 2);
        sViewsWithIds.put(R.id.layout_eva, 3);
        sViewsWithIds.put(R.id.layout_eva_button, 4);
        sViewsWithIds.put(R.id.view_eva, 5);
        sViewsWithIds.put(R.id.view_leads, 6);
        sViewsWithIds.put(R.id.view_lord, 7);
        sViewsWithIds.put(R.id.view_me, 8);
        // These slot numbers decide the casts in the private constructor. Slot 1 is cast to
        // ImageView, slots 2–4 to LinearLayout and slots 5–9 to MainTabView, so moving an id means
        // changing both places.
        sViewsWithIds.put(R.id.view_state, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers the root at index 0 plus the nine id slots; a slot of 10 or more
        // would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lansarix.common.customview.others.MainTabView) bindings[5]
            , (com.lansarix.common.customview.others.MainTabView) bindings[6]
            , (com.lansarix.common.customview.others.MainTabView) bindings[7]
            , (com.lansarix.common.customview.others.MainTabView) bindings[8]
            , (com.lansarix.common.customview.others.MainTabView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, freeing it for other uses.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be fetched from the view.
        setRootTag(root);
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
        // No variable id is accepted, so any id, known or not, returns false.
        variableSet = false;
        return variableSet;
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
    }
}
