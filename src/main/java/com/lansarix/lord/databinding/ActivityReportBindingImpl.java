/*
 * Concrete binding for a report screen with five rows, each a linear layout with a check box, plus
 * two text views, all under a linear-layout root. It declares no variables and observes no fields.
 * Binding therefore only fills view references at construction and later clears the dirty flag.
 * The static table assigns each view with an id a fixed slot from 1 to 12, and the root takes slot
 * 0 through its tag.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_harass, 1);
        sViewsWithIds.put(R.id.cb_harass, 2);
        sViewsWithIds.put(R.id.layout_cheat, 3);
        sViewsWithIds.put(R.id.cb_cheat, 4);
        sViewsWithIds.put(R.id.layout_tort, 5);
        sViewsWithIds.put(R.id.cb_tort, 6);
        sViewsWithIds.put(R.id.layout_be_stolen, 7);
        sViewsWithIds.put(R.id.cb_be_stolen, 8);
        sViewsWithIds.put(R.id.layout_release_illegal_product, 9);
        sViewsWithIds.put(R.id.cb_release_illegal_product, 10);
        sViewsWithIds.put(R.id.tv_report, 11);
        sViewsWithIds.put(R.id.tv_report_notice, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root plus the twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the parent constructor, not slot order: check
        // boxes come from slots 8, 4, 2, 10 and 6, then layouts from 7, 3, 1, 9 and 5. Reordering
        // either list would hand views to the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[10]
            , (CheckBox) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag stops it from being read again as a binding marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag bit, and it stays set until the next executeBindings,
                // which keeps hasPendingBindings true.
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
        // No fields are observed, so any change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so resetting the flag under the lock is all a
        // binding pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
