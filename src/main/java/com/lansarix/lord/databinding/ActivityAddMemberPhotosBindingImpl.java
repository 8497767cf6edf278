/*
 * Concrete binding for the add member photos layout: the constructor maps seven views, setContent
 * and setType store a value, set a dirty bit and schedule a rebind, and executeBindings later
 * takes and clears the bits under the lock and copies content into the one text view without an
 * id.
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

public class ActivityAddMemberPhotosBindingImpl extends ActivityAddMemberPhotosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 5 of the mapped array hold these views with ids; index 0 is the root and
        // index 6 the text view bound to content.
        sViewsWithIds.put(R.id.llPermissionTips, 1);
        sViewsWithIds.put(R.id.rvPhoto, 2);
        sViewsWithIds.put(R.id.tvAdd, 3);
        sViewsWithIds.put(R.id.tvPermissionContent, 4);
        sViewsWithIds.put(R.id.tvPermissionTitle, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddMemberPhotosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the five views with ids and the content text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddMemberPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 content, 0x2 type, 0x4 everything; invalidateAll sets only 0x4, which
                // executeBindings treats like a content change.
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
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.type == variableId) {
            // safeUnbox turns a null Integer into 0 instead of throwing.
            setType(safeUnbox((Integer) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized(this) {
            // OR keeps any other pending bits set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    public void setType(int type) {
        this.mType = type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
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
            // Copy and clear under the lock, so a setter that runs during this pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;

        // 0x5 covers content and full rebinds; e.g. after only setType the flags are 0x2, 0x2 &
        // 0x5 is 0 and the text stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, content);
        }
    }
}
