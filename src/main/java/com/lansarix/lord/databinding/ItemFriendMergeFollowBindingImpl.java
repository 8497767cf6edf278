package com.lansarix.lord.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.lansarix.lord.R;

public class ItemFriendMergeFollowBindingImpl extends ItemFriendMergeFollowBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemFriendMergeFollowBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFriendMergeFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.avatarView.setTag(null);
        this.badgeView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (223 == variableId) {
            setMergeType((java.lang.Integer) variable);
        }
        else if (19 == variableId) {
            setContactUserBase((com.lansarix.common.beans.common.ContactUserBaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMergeType(@androidx.annotation.Nullable java.lang.Integer MergeType) {
        this.mMergeType = MergeType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setContactUserBase(@androidx.annotation.Nullable com.lansarix.common.beans.common.ContactUserBaseBean ContactUserBase) {
        updateRegistration(0, ContactUserBase);
        this.mContactUserBase = ContactUserBase;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((com.lansarix.common.beans.common.ContactUserBaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onBeanChanged(com.lansarix.common.beans.common.ContactUserBaseBean bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 346) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        java.lang.Integer mergeType = mMergeType;
        com.lansarix.common.beans.common.ContactUserBaseBean contactUserBase = mContactUserBase;
        boolean androidXDatabindingViewDataBindingSafeUnboxMergeTypeInt1 = false;
        int mergeTypeAvatarViewAndroidViewViewGONEMergeTypeAvatarViewAndroidViewViewVISIBLE = 0;
        android.graphics.drawable.Drawable contactUserBaseTopFlagAvatarViewAndroidDrawableSettopCheckboxSelectedAvatarViewAndroidDrawableSettopCheckboxNormal = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxMergeTypeInt2 = false;
        boolean contactUserBaseTopFlag = false;
        int mergeTypeAvatarViewAndroidViewViewVISIBLEMergeTypeAvatarViewAndroidViewViewGONE = 0;

        if ((dirtyFlags & 0xaL) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(mergeType) == 1
                androidXDatabindingViewDataBindingSafeUnboxMergeTypeInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(mergeType)) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(mergeType) == 2
                androidXDatabindingViewDataBindingSafeUnboxMergeTypeInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(mergeType)) == (2);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxMergeTypeInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxMergeTypeInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(mergeType) == 1 ? View.VISIBLE : View.GONE
                mergeTypeAvatarViewAndroidViewViewGONEMergeTypeAvatarViewAndroidViewViewVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxMergeTypeInt1) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(mergeType) == 2 ? View.VISIBLE : View.GONE
                mergeTypeAvatarViewAndroidViewViewVISIBLEMergeTypeAvatarViewAndroidViewViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxMergeTypeInt2) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {


                // read contactUserBase.topFlag
                contactUserBaseTopFlag = (contactUserBase != null) ? contactUserBase.isTopFlag() : false;
            if((dirtyFlags & 0xdL) != 0) {
                if(contactUserBaseTopFlag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read contactUserBase.topFlag ? @drawable/settop_checkbox_selected : @drawable/settop_checkbox_normal
                contactUserBaseTopFlagAvatarViewAndroidDrawableSettopCheckboxSelectedAvatarViewAndroidDrawableSettopCheckboxNormal = AppCompatResources.getDrawable(avatarView.getContext(), (contactUserBaseTopFlag) ? (R.drawable.settop_checkbox_selected) : (R.drawable.settop_checkbox_normal));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarView, contactUserBaseTopFlagAvatarViewAndroidDrawableSettopCheckboxSelectedAvatarViewAndroidDrawableSettopCheckboxNormal);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.avatarView.setVisibility(mergeTypeAvatarViewAndroidViewViewGONEMergeTypeAvatarViewAndroidViewViewVISIBLE);
            this.badgeView.setVisibility(mergeTypeAvatarViewAndroidViewViewVISIBLEMergeTypeAvatarViewAndroidViewViewGONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
