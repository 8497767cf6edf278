/*
 * Implements the provide row's two variables over a bare FrameLayout root. Each setter stores its
 * value, ORs its own bit (0x1 for help, 0x2 for provide), notifies observers and requests a
 * rebind, while invalidateAll sets 0x4. executeBindings takes and clears the flags without writing
 * to any view, so the values are available through the getters.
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

public class ItemProvideBindingImpl extends ItemProvideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child ids are listed, so mapBindings fills a one-slot array with the root alone.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProvideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemProvideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x4 and schedules the first pass.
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
        boolean variableSet = true;
        if (BR.help == variableId) {
            setHelp((com.lansarix.lord.bean.response.HelpBean) variable);
        }
        else if (BR.provide == variableId) {
            // The cast unboxes a Boolean: a null value throws NullPointerException, and a
            // non-Boolean throws ClassCastException.
            setProvide((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHelp(@Nullable com.lansarix.lord.bean.response.HelpBean help) {
        this.mHelp = help;
        synchronized(this) {
            // Setting help and then provide before a pass leaves 0x1|0x2 = 0x3 pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.help);
        super.requestRebind();
    }

    public void setProvide(boolean provide) {
        this.mProvide = provide;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers hear of the change before requestRebind arranges the next pass.
        notifyPropertyChanged(BR.provide);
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
            // After this, hasPendingBindings returns false until the next setter call or
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
