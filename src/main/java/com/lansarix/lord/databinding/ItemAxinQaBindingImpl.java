/*
 * Shows an AxinQa's question in the root TextView, the layout's only bound view. setAxinQa marks
 * dirty bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2. executeBindings
 * snapshots and clears the bits under the lock, then writes the question text when either bit is
 * set.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.nim.extension.AxinQa;

public class ItemAxinQaBindingImpl extends ItemAxinQaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the root in slot 0 is the only view.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemAxinQaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAxinQaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the binding component and root are passed up, with no child views and no observable
        // fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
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
        // Id 19 routes to setAxinQa; any other id returns false.
        if (19 == variableId) {
            setAxinQa((AxinQa) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAxinQa(@Nullable AxinQa AxinQa) {
        this.mAxinQa = AxinQa;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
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
        java.lang.String axinQaQuestion = null;
        com.lansarix.lord.nim.extension.AxinQa axinQa = mAxinQa;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null AxinQa leaves the question null, so the view's text is cleared.
                if (axinQa != null) {
                    // read axinQa.question
                    axinQaQuestion = axinQa.getQuestion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, axinQaQuestion);
        }
    }
}
