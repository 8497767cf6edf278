/*
 * Maps the privacy dialog layout to its binding. The constructor finds five views through
 * mapBindings, passes four to the superclass, keeps the root LinearLayout itself, and then
 * schedules a bind. Nothing is bound from data, so executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.CustomWebView;
import com.lansarix.lord.R;

public class DialogPrivacyBindingImpl extends DialogPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are filled by id; slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.layout_bottom, 2);
        sViewsWithIds.put(R.id.tv_disagree, 3);
        sViewsWithIds.put(R.id.tv_agree, 4);
    }

    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * -1 marks every bit until invalidateAll in the constructor sets only 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 2 as the LinearLayout, then slots 4, 3 and 1 in its
        // parameter order: agree, disagree and web view.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4], (TextView) bindings[3], (CustomWebView) bindings[1]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only clears the flag, so hasPendingBindings turns false after the first bind and
        // stays false until invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
