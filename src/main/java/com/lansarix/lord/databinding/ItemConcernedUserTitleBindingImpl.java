/*
 * Binds one nullable title string to the TextView that makes up the whole item layout. setTitle
 * stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later copies and clears the flags under the lock and pushes the title into the
 * view when either bit is set, so one pass covers both the first bind and a changed title.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemConcernedUserTitleBindingImpl extends ItemConcernedUserTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * The -1 start value is overwritten by the invalidateAll call at the end of the constructor,
     * leaving only bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemConcernedUserTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull android.view.View root) {
        // mapBindings is asked for 1 slot, and index 0 is the root TextView taken below.
        this(bindings, root, mapBindings(bindings, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemConcernedUserTitleBindingImpl(androidx.databinding.DataBindingComponent bindings, android.view.View root, Object[] bindingObjects) {
        super(bindings, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindingObjects[0];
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
        // Only id 92 is accepted. Any other id returns false, telling the caller this binding has
        // no such variable.
        if (92 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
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
        java.lang.String title = mTitle;

        // 0x3 is the title bit 0x1 or the invalidate bit 0x2. After setTitle alone the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the text is applied again.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
