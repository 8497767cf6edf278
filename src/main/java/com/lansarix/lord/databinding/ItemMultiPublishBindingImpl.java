/*
 * Binds a merge bean to a row by choosing a selected or a normal drawable for the check box from
 * the bean's publish flag. setMerge stores and registers the bean, and the bean's change
 * notifications reach onMergeChanged, which sets dirty bits. executeBindings takes and clears
 * those bits and redraws the check box when any of 0x1, 0x2 or 0x4 is set. The head image and
 * nickname views are only looked up by id and exposed, and executeBindings never writes to them.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ItemMultiPublishBindingImpl extends ItemMultiPublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Head and nickname are found by resource id into slots 2 and 3, so unlike the check box
        // their tags are not cleared.
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMultiPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root RelativeLayout, 1 the check box, and 2 and 3 the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMultiPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets bit 0x4, which the 0x7 mask in executeBindings covers.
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
        // Any other id returns false, and a value for id 179 that is not a MergeBean fails at the
        // cast.
        if (179 == variableId) {
            setMerge((com.lansarix.lord.bean.response.MergeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMerge(@Nullable com.lansarix.lord.bean.response.MergeBean Merge) {
        // Registering the bean in slot 0 routes its property notifications to onFieldChange.
        updateRegistration(0, Merge);
        this.mMerge = Merge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMergeChanged((com.lansarix.lord.bean.response.MergeBean) object, fieldId);
        }
        return false;
    }
    private boolean onMergeChanged(com.lansarix.lord.bean.response.MergeBean Merge, int fieldId) {
        // Field id 0 marks the whole bean dirty and field id 41 sets bit 0x2. Both lead to the
        // same check box refresh, and any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 41: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock so that bits set during binding wait for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.MergeBean merge = mMerge;
        android.graphics.drawable.Drawable channelPublishCheckBox = null;
        boolean mergePublishFlag = false;

        // Example: a notification with field id 41 leaves bits 0x2, which passes the 0x7 test, so
        // the flag is read again and the drawable swapped. A null merge reads as false and shows
        // the normal drawable.
        if ((dirtyFlags & 0x7L) != 0) {


                if (merge != null) {
                    // read merge.publishFlag
                    mergePublishFlag = merge.isPublishFlag();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(mergePublishFlag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // Each pass loads the drawable again through the check box's own resources.
            if(mergePublishFlag) {
                    // read androidx.databinding.ViewDataBinding.getDrawableFromResource(checkBox, R.drawable.settop_checkbox_selected)
                    channelPublishCheckBox = androidx.databinding.ViewDataBinding.getDrawableFromResource(checkBox, R.drawable.settop_checkbox_selected);
            }
            else {
                    // read androidx.databinding.ViewDataBinding.getDrawableFromResource(checkBox, R.drawable.settop_checkbox_normal)
                    channelPublishCheckBox = androidx.databinding.ViewDataBinding.getDrawableFromResource(checkBox, R.drawable.settop_checkbox_normal);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkBox, channelPublishCheckBox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): merge
        flag 1 (0x2L): merge.publishFlag
        flag 2 (0x4L): null
        flag 3 (0x8L): merge.publishFlag ? @drawable/settop_checkbox_selected : @drawable/settop_checkbox_normal
        flag 4 (0x10L): merge.publishFlag ? @drawable/settop_checkbox_selected : @drawable/settop_checkbox_normal
    flag mapping end*/
}
