/*
 * Concrete binding for the service range popup that tracks three dirty bits: 0x1 for selected, 0x2
 * for text and 0x4 for a full invalidate. Each setter stores its value, sets its bit, notifies
 * property observers and requests a rebind. executeBindings then takes and clears the bits and
 * writes the text into the edit field when text changed or everything was invalidated. The
 * selected flag is stored and reported, but no view is written from it here.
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

public class PopServiceRangeBindingImpl extends PopServiceRangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 5 map the views with ids to the constructor arguments in the same order;
        // index 0 is the root.
        sViewsWithIds.put(R.id.close_view, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.toggle_icon, 3);
        sViewsWithIds.put(R.id.label, 4);
        sViewsWithIds.put(R.id.map_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopServiceRangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopServiceRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own forces the text write, because executeBindings tests the mask
                // 0x6.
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
        boolean variableSet = true;
        // Dispatches on the generated variable id. Any other id returns false, which tells the
        // caller that the variable does not belong to this layout.
        if (BR.selected == variableId) {
            setSelected((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelected(@Nullable androidx.databinding.ObservableBoolean selected) {
        // The field is written before the flag is set, so the rebind pass, which reads the field
        // after taking the flags, sees the new value.
        this.mSelected = selected;
        synchronized(this) {
            // Bit 0x1 marks selected as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            // Bit 0x2 marks text as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and a change inside an
        // ObservableBoolean never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are cleared. A setText that arrives after this point sets its
        // bit again and gets its own rebind.
        java.lang.String text = mText;
        // The mask 0x6 covers text (0x2) and full invalidate (0x4). For example, after setSelected
        // alone the flags are 0x1 and the edit field is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, text);
        }
    }
}
