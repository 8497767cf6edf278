/*
 * Concrete binding for binding_recyclerview.xml that keeps the empty-state text and the
 * empty-state container's visibility in step with the model's emptyText and showEmptyView
 * ObservableFields. setModel, invalidateAll and the field-change callbacks each set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views whose bits are set. The bits are 0x1 for an emptyText change, 0x2 for
 * a showEmptyView change, 0x4 for a replaced model and 0x8 for a full invalidate.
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

public class BindingRecyclerviewBindingImpl extends BindingRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_root_layout, 1);
        sViewsWithIds.put(R.id.iv_empty, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.btn_empty, 4);
        // Slot 0 is the SwipeRefreshLayout root and slot 6 is the LinearLayout that mapBindings
        // finds without an id; the five ids take slots 1 to 5.
        sViewsWithIds.put(R.id.empty_text, 5);
    }
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BindingRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BindingRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: index 0 watches model.emptyText and index 1 watches
        // model.showEmptyView, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. Both masks, 0xd and 0xe, include it, so both
                // bound views are rewritten.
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
        if (BR.model == variableId) {
            setModel((com.lansarix.common.models.core.BaseListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.lansarix.common.models.core.BaseListModel model) {
        this.mModel = model;
        synchronized(this) {
            // 0x4 marks the model as replaced. It is in both masks, so the new model's two fields
            // are re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true from a handler makes ViewDataBinding schedule a rebind. An
                // unknown localFieldId returns false and changes nothing.
                return onChangeModelEmptyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelShowEmptyView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEmptyText(androidx.databinding.ObservableField<java.lang.String> ModelEmptyText, int fieldId) {
        // ObservableField.set notifies with BR._all, so a changed value lands here and sets only
        // the text bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowEmptyView(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.common.models.core.BaseListModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelEmptyText = null;
        java.lang.String modelEmptyTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowEmptyView = null;
        int modelShowEmptyViewViewVISIBLEViewGONE = 0;

        // 0xf matches any of the four bits. 0xd = 0x1|0x4|0x8 drives the text and 0xe =
        // 0x2|0x4|0x8 drives the visibility. Example: a change to emptyText alone gives 0x1, so
        // the visibility branch is skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.emptyText
                        modelEmptyText = model.emptyText;
                    }
                    // Moves listener slot 0 to the current field and drops any listener on a
                    // previous model's field; passing null only unregisters.
                    updateRegistration(0, modelEmptyText);
                    if (modelEmptyText != null) {
                        // read model.emptyText.get()
                        modelEmptyTextGet = modelEmptyText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.showEmptyView
                        modelShowEmptyView = model.showEmptyView;
                    }
                    // A null model, null field or null value unboxes to false, which makes the
                    // container GONE; only true shows it.
                    updateRegistration(1, modelShowEmptyView);
                    // read model.showEmptyView.get() ? View.VISIBLE : View.GONE
                    modelShowEmptyViewViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelShowEmptyView != null ? modelShowEmptyView.get() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs only when a 0xd bit was set, so a change to visibility alone does not reset the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, modelEmptyTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView6.setVisibility(modelShowEmptyViewViewVISIBLEViewGONE);
        }
    }
}
