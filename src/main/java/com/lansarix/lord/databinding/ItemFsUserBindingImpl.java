package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.binding.NicknameBindingAdapter;
import com.lansarix.lord.customview.CustomNicknameView;

public class ItemFsUserBindingImpl extends ItemFsUserBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView5;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;

    public ItemFsUserBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFsUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (CustomNicknameView) bindings[3]
            );
        this.badgeIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nicknameView.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (290 == variableId) {
            setShowBadge((boolean) variable);
        }
        else if (367 == variableId) {
            setUserInfo((com.lansarix.lord.bean.UserBasic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBadge(boolean ShowBadge) {
        this.mShowBadge = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@androidx.annotation.Nullable com.lansarix.lord.bean.UserBasic UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(367);
        super.requestRebind();
    }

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
        UserBasic userInfo = mUserInfo;
        boolean showBadge = mShowBadge;
        int userInfoIsManager = 0;
        int userInfoIsLeader = 0;
        long userInfoUid = 0L;
        int badgeIconAndroidViewViewGONEBadgeIconAndroidViewViewVISIBLE = 0;
        java.lang.String userInfoReliableValueString = null;
        java.lang.String stringFormatMboundView4AndroidStringKaopuIndexMUserInfoReliableValueString = null;
        java.lang.String userInfoNickname = null;
        java.lang.String userInfoSynopsis = null;
        java.lang.String userInfoSelfie = null;
        int mboundView5AndroidViewViewGONEMboundView5AndroidViewViewVISIBLE = 0;
        int mboundView6AndroidViewViewGONEMboundView6AndroidViewViewVISIBLE = 0;
        int userInfoHatLevel = 0;
        java.lang.String userInfoMainTag = null;
        boolean androidTextTextUtilsIsEmptyUserInfoSynopsis1 = false;
        boolean androidTextTextUtilsIsEmptyUserInfoMainTag1 = false;

        if ((dirtyFlags & 0x5L) != 0) {



                if (userInfo != null) {
                    // read userInfo.isManager
                    userInfoIsManager = userInfo.getIsManager();
                    // read userInfo.isLeader
                    userInfoIsLeader = userInfo.getIsLeader();
                    // read userInfo.uid
                    userInfoUid = userInfo.getUid();
                    // read userInfo.reliableValueString
                    userInfoReliableValueString = userInfo.getReliableValueString();
                    // read userInfo.nickname
                    userInfoNickname = userInfo.getNickname();
                    // read userInfo.synopsis
                    userInfoSynopsis = userInfo.getSynopsis();
                    // read userInfo.selfie
                    userInfoSelfie = userInfo.getSelfie();
                    // read userInfo.hatLevel
                    userInfoHatLevel = userInfo.getHatLevel();
                    // read userInfo.mainTag
                    userInfoMainTag = userInfo.getMainTag();
                }
                // read mboundView4.getResources().getString(R.string.kaopu_index_m) + userInfo.reliableValueString
                stringFormatMboundView4AndroidStringKaopuIndexMUserInfoReliableValueString = mboundView4.getResources().getString(R.string.kaopu_index_m) + userInfoReliableValueString;
                // read TextUtils.isEmpty(userInfo.synopsis)
                androidTextTextUtilsIsEmptyUserInfoSynopsis1 = android.text.TextUtils.isEmpty(userInfoSynopsis);
                // read TextUtils.isEmpty(userInfo.mainTag)
                androidTextTextUtilsIsEmptyUserInfoMainTag1 = android.text.TextUtils.isEmpty(userInfoMainTag);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidTextTextUtilsIsEmptyUserInfoSynopsis1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidTextTextUtilsIsEmptyUserInfoMainTag1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read TextUtils.isEmpty(userInfo.mainTag) ? View.GONE : View.VISIBLE
                mboundView5AndroidViewViewGONEMboundView5AndroidViewViewVISIBLE = ((androidTextTextUtilsIsEmptyUserInfoMainTag1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(userInfo.synopsis) ? View.GONE : View.VISIBLE
                mboundView6AndroidViewViewGONEMboundView6AndroidViewViewVISIBLE = ((androidTextTextUtilsIsEmptyUserInfoSynopsis1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if((dirtyFlags & 0x6L) != 0) {
                    if(showBadge) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read showBadge ? View.VISIBLE : View.GONE
                badgeIconAndroidViewViewGONEBadgeIconAndroidViewViewVISIBLE = ((showBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageLoader.loadImage(this.avatarImage, userInfoSelfie, 0.0f, 0, false, 0, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatMboundView4AndroidStringKaopuIndexMUserInfoReliableValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userInfoMainTag);
            this.mboundView5.setVisibility(mboundView5AndroidViewViewGONEMboundView5AndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userInfoSynopsis);
            this.mboundView6.setVisibility(mboundView6AndroidViewViewGONEMboundView6AndroidViewViewVISIBLE);
            NicknameBindingAdapter.setNickname(this.nicknameView, userInfoUid, userInfoNickname, userInfoIsLeader, userInfoHatLevel, userInfoIsManager);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.badgeIcon.setVisibility(badgeIconAndroidViewViewGONEBadgeIconAndroidViewViewVISIBLE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
