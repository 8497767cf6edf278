/*
 * Binds the tag-edit dialog. Three id'd views go to the base fields, and two variables are kept,
 * each with its own dirty bit: tag 0x1 and tagName 0x2, with 0x4 for a full rebind. Each setter
 * stores its value, ORs in its bit, notifies listeners and requests a rebind. executeBindings
 * writes the tag's name into tagNameEdit whenever the tag bit or the full-rebind bit is set.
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

public class DialogEditTagBindingImpl extends DialogEditTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the base constructor order: edit box 1, action view 2, confirm view
        // 3.
        sViewsWithIds.put(R.id.tag_name_edit, 1);
        sViewsWithIds.put(R.id.action_view, 2);
        sViewsWithIds.put(R.id.confirm_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogEditTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogEditTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, above tag 0x1 and tagName 0x2.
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
        // BR.tag and BR.tagName are checked in turn; a wrong value type throws ClassCastException
        // at the cast, and any other id returns false.
        if (BR.tag == variableId) {
            setTag((com.lansarix.common.beans.common.TagBean) variable);
        }
        else if (BR.tagName == variableId) {
            setTagName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTag(@Nullable com.lansarix.common.beans.common.TagBean tag) {
        this.mTag = tag;
        synchronized(this) {
            // Setting the tag marks bit 0x1, which the mask in executeBindings includes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }

    public void setTagName(@Nullable String tagName) {
        this.mTagName = tagName;
        synchronized(this) {
            // Bit 0x2 falls outside the 0x5 mask in executeBindings, so setting only the tag name
            // schedules a pass that writes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tagName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a name changed inside the same TagBean stays unseen until
        // setTag is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.common.beans.common.TagBean tag = mTag;
        java.lang.String tagName = null;
        // 0x5 is tag 0x1 plus full rebind 0x4; after a setTag alone the flags are 0x1, and 0x1 &
        // 0x5 = 0x1, so the name is read.
        if ((dirtyFlags & 0x5L) != 0) {
                if (tag != null) {
                    // read tag.name
                    tagName = tag.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Writing the tag's name replaces whatever the user has typed, so a setTag after
            // editing has started resets the field; a null tag clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagNameEdit, tagName);
        }
    }
}
