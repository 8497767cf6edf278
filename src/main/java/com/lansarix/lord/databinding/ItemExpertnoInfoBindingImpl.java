/*
 * Binds an ExpertnoInfo to a small row with a circular icon, the expert name and a status view.
 * Unlike the other item bindings here, it observes no fields: setExpertInfo only stores the value,
 * sets dirty bit 0x1 and schedules a rebind, and onFieldChange always returns false.
 * executeBindings copies and clears the bits, then loads the icon, sets the name and shows the
 * status view only when isLook is 0.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemExpertnoInfoBindingImpl extends ItemExpertnoInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView expertNameView;
    private long mDirtyFlags = -1L;

    public ItemExpertnoInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExpertnoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which is why setExpertInfo calls no
        // updateRegistration.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expertNameView = (android.widget.TextView) bindings[3];
        this.expertNameView.setTag(null);
        this.statusView.setTag(null);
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
        // 179: id of the bound bean variable
        if (179 == variableId) {
            setExpertInfo((com.lansarix.lord.bean.response.ExpertnoInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpertInfo(@Nullable com.lansarix.lord.bean.response.ExpertnoInfo ExpertInfo) {
        // Because nothing is registered, edits to the same ExpertnoInfo instance reach the views
        // only if this setter or invalidateAll is called again.
        this.mExpertInfo = ExpertInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    /**
     * The empty switch always falls through to false, since there are no observed slots to report
     * on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String expertInfoExpertName = null;
        int expertInfoIsLook = 0;
        java.lang.String expertInfoIcon = null;
        com.lansarix.lord.bean.response.ExpertnoInfo expertInfo = mExpertInfo;
        int expertInfoIsLookBooleanInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null expertInfo, isLook stays 0 and the name and icon stay null, so the
                // status view is shown and the icon is loaded from a null source.
                if (expertInfo != null) {
                    // read expertInfo.isLook
                    expertInfoIsLook = expertInfo.getIsLook();
                    // read expertInfo.expertName
                    expertInfoExpertName = expertInfo.getExpertName();
                    // read expertInfo.icon
                    expertInfoIcon = expertInfo.getIcon();
                }


                // read (expertInfo.isLook) == (0)
                boolean expertInfoNotLooked = ((expertInfoIsLook) == (0));
            if((dirtyFlags & 0x3L) != 0) {
                if(expertInfoNotLooked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (expertInfo.isLook) == (0) ? 0 : 8
                expertInfoIsLookBooleanInt = expertInfoNotLooked ? 0 : 8;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lansarix.lord.image.ImageBindingAdapters.loadCircleImageFallback(this.iconView, expertInfoIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertNameView, expertInfoExpertName);
            // Example: isLook 1 yields 8 (View.GONE). Only the value 0 makes the status view
            // visible; any other value hides it.
            this.statusView.setVisibility(expertInfoIsLookBooleanInt);
        }
    }
}
