/*
 * Concrete friend-merge binding that finds six named views and the RelativeLayout root through
 * mapBindings and assigns them to the base fields. It has no variables or expressions, so each
 * binding pass only clears the dirty flag.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.R;
import com.lansarix.lord.customview.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentFriendMargeBindingImpl extends FragmentFriendMargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        // Each layout id gets a fixed slot from 1 to 6, and slot 0 is the root, so mapBindings
        // receives 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.message_indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.llPermissionTips, 4);
        sViewsWithIds.put(R.id.tvPermissionTitle, 5);
        sViewsWithIds.put(R.id.tvPermissionContent, 6);
    }

    public FragmentFriendMargeBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                          @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentFriendMargeBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                           final Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order: slot 4 is the tips
        // layout, 2 the indicator, 1 the topbar, 6 the content text, 5 the title and 3 the pager.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4],
                (MagicIndicator) bindings[2], (Topbar) bindings[1],
                (TextView) bindings[6], (TextView) bindings[5],
                (CustomViewPager) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass.
            mDirtyFlags = 1L;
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // With no declared variables, every id returns true and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Zero observable fields are declared, so no change is ever handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
