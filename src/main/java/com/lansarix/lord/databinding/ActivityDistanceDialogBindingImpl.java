/*
 * Finds the views of a dialog layout that holds a map view and a handle row. No values are written
 * into views, so each binding pass only clears the pending flag.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.lansarix.common.beans.common.TagBean;
import com.lansarix.lord.R;

public class ActivityDistanceDialogBindingImpl extends ActivityDistanceDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 until invalidateAll sets 0x2; any non-zero value counts as pending.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout; the id-mapped views occupy slots 1 to 3, matching the
        // four-slot array built by mapBindings.
        sViewsWithIds.put(R.id.layout_handle, 1);
        sViewsWithIds.put(R.id.view_handle, 2);
        sViewsWithIds.put(R.id.mapview, 3);
    }

    public ActivityDistanceDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityDistanceDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, so onFieldChange never
        // has a slot to react to.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (MapView) bindings[3], (View) bindings[2]);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id from the generated BR class
        if (196 == variableId) {
            setTagBean((TagBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTagBean(@Nullable TagBean tagBean) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; hasPendingBindings reports false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
