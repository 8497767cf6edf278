/*
 * Binds a StoryGroupBean to a story-group row by writing its year into tvYear. setStoryGroup and
 * invalidateAll each raise a bit in mDirtyFlags and request a rebind. executeBindings later copies
 * and clears those bits under the object lock, and when either bit is set it reads the year and
 * sets the text. The nested RecyclerView is passed to the base class and is not bound to any value
 * here.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.StoryGroupBean;

public class ItemStoryGroupBindingImpl extends ItemStoryGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rv_story is looked up by id, into slot 2. Slot 0 (the root layout) and slot 1
        // (tvYear) are filled by mapBindings from the views bound by expressions.
        sViewsWithIds.put(R.id.rv_story, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStoryGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots, and the private constructor casts slot 2 to the RecyclerView and
        // slot 1 to tvYear. The local field count of 0 means no observable is watched.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStoryGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own still passes the 0x3 mask in executeBindings, so a full
                // invalidation rewrites the year even when no bean has been set. With a null bean
                // the text becomes null.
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
        if (179 == variableId) {
            setStoryGroup((StoryGroupBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoryGroup(@Nullable StoryGroupBean StoryGroup) {
        // The bean is never registered as an observable and onFieldChange always returns false, so
        // a change inside the bean is not picked up. Only a new setStoryGroup call, which sets bit
        // 0x1, rebinds the row.
        this.mStoryGroup = StoryGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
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
        StoryGroupBean storyGroup = mStoryGroup;
        java.lang.String storyGroupGetYear = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (storyGroup != null) {
                    // read storyGroup.year
                    storyGroupGetYear = storyGroup.getYear();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, storyGroupGetYear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storyGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
