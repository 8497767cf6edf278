/*
 * Binds a report-state row. The type value becomes the text of the inner TextView, and the
 * selected flag becomes the selected state of the root FrameLayout. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind: 0x1 for type and 0x2 for selected, while
 * invalidateAll sets the full-refresh bit 0x4. executeBindings takes and clears the bits under the
 * lock and rewrites only the views whose bits are set.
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

public class ItemStateReportBindingImpl extends ItemStateReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStateReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views into a two-slot array, root at index 0 and the
        // TextView at index 1, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStateReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than type or selected. A null Boolean for selected is
        // unboxed to false by safeUnbox rather than throwing.
        boolean variableSet = true;
        if (BR.type == variableId) {
            setType(variable);
        }
        else if (BR.selected == variableId) {
            setSelected(safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setType(@Nullable Object type) {
        this.mType = type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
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
            // Copying and clearing the mask inside one lock means a setter running during this
            // pass adds its bit to the fresh mask, so the next pass picks it up instead of losing
            // it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object type = mType;
        boolean selected = mSelected;
        java.lang.String typeContent = null;

        // 0x5 is the type bit or the full-refresh bit, so a lone setSelected (mask 0x2) skips the
        // text. A non-ReportTypeBean value gives its toString(), and null gives null text.
        if ((dirtyFlags & 0x5L) != 0) {

                // read type.content (a ReportTypeBean) or the type text itself
                typeContent = type instanceof com.lansarix.lord.bean.ReportTypeBean ? ((com.lansarix.lord.bean.ReportTypeBean) type).getContent() : (type != null ? type.toString() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, typeContent);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setSelected(selected);
        }
    }
}
