/*
 * Concrete binding for load_more.xml that shows or hides the footer and picks its message from a
 * LoadMoreModel. setModel sets bit 0x1 and invalidateAll sets bit 0x2. On either bit,
 * executeBindings clears the flags, reads the model's text, noData and visible fields once, and
 * writes the root's visibility and the TextView's text. The fields are read with get() but never
 * registered for changes, so changing them alone does not refresh the views; setModel or
 * invalidateAll must run again.
 */
package com.lansarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.BR;
import com.lansarix.common.R;

public class LoadMoreBindingImpl extends LoadMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left empty because neither view has an id. mapBindings finds both anyway: slot 0 is the
        // FrameLayout root and slot 1 is the TextView.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoadMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        if (BR.model == variableId) {
            setModel((com.lansarix.common.models.others.LoadMoreModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.lansarix.common.models.others.LoadMoreModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields are registered, so no change callback reaches this.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.common.models.others.LoadMoreModel model = mModel;
        java.lang.String modelText = null;
        boolean modelNoData = false;
        boolean modelVisible = false;
        java.lang.String modelNoDataMsg = null;
        int modelVisibleViewVISIBLEViewGONE = 0;

        // Message precedence: noData wins; otherwise a null or empty text falls back to the
        // default string; otherwise text is shown as is. Example: noData false with text "" gives
        // common_load_more_default, and noData true with text "x" still gives
        // common_load_more_no_data.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves text null, noData false and visible false, so the footer is
                // GONE and carries the default string.
                if (model != null) {
                    // read model.text.get(), model.noData.get(), model.visible.get()
                    modelText = model.text.get();
                    modelNoData = androidx.databinding.ViewDataBinding.safeUnbox(model.noData.get());
                    modelVisible = androidx.databinding.ViewDataBinding.safeUnbox(model.visible.get());
                }
                // read model.noData ? @string/common_load_more_no_data : (TextUtils.isEmpty(model.text) ? @string/common_load_more_default : model.text)
                modelNoDataMsg = modelNoData ? mboundView1.getResources().getString(R.string.common_load_more_no_data) : (android.text.TextUtils.isEmpty(modelText) ? mboundView1.getResources().getString(R.string.common_load_more_default) : modelText);
                modelVisibleViewVISIBLEViewGONE = modelVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both writes happen for either flag bit, since the single mask 0x3 covers the whole
            // layout.
            this.mboundView0.setVisibility(modelVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNoDataMsg);
        }
    }
}
