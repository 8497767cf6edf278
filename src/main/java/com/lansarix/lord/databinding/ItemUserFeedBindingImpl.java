/*
 * Binds a user-feed row from a StatusBean and a followed flag. The status fills two avatars, two
 * badge icons, the poster's nickname, the content author's nickname and reliability text, and a
 * time string, while followed toggles statusIcon. Setters set bit 0x4 for followed and 0x2 for
 * status, an observer on the status bean sets 0x2 on a whole-object change notice, and 0x8 marks a
 * full invalidation. executeBindings snapshots these bits under the lock and refreshes only the
 * view groups whose mask matches.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemUserFeedBindingImpl extends ItemUserFeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No includes are used. Indices 10, 11 and 12 are found by id and the rest by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // None of these three id-mapped views is written by executeBindings.
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.rv_tag, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView
            mboundView2;
    /**
     * Shows the status poster's nickname.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the level icon built from the content author's uid, leader and manager values.
     */
    @NonNull
    private final android.widget.ImageView
            mboundView7;
    /**
     * Shows the kaopu_index string followed by the content's reliable value.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemUserFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps thirteen views, and the index of each decides which constructor argument it
        // becomes; for example, index 0 is contentLayout, the row root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemUserFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: onFieldChange sends slot 0 to onUserChanged and slot 1 to
        // onStatusChanged.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[11]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
        );
        this.avatar.setTag(null);
        this.contentAvatar.setTag(null);
        this.statusIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.contentNicknameView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0xa and 0xc, so every group reruns.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 218, 141 and 179 are matched against the variable ids; any other id returns false and
        // changes nothing.
        if (218 == variableId) {
            setUser((com.lansarix.common.beans.common.UserBean) variable);
        }
        else if (141 == variableId) {
            setFollowed((java.lang.Boolean) variable);
        }
        else if (179 == variableId) {
            setStatus((com.lansarix.lord.bean.StatusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.lansarix.common.beans.common.UserBean User) {
    }
    @Override
    public void setFollowed(@Nullable java.lang.Boolean Followed) {
        this.mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable com.lansarix.lord.bean.StatusBean Status) {
        // Moves the observer in slot 1 from the old status to the new one before storing it, so
        // change notices from a replaced bean no longer dirty this row.
        updateRegistration(1, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones given to updateRegistration. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onUserChanged((com.lansarix.common.beans.common.UserBean) object, fieldId);
            case 1 :
                return onStatusChanged((com.lansarix.lord.bean.StatusBean) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(com.lansarix.common.beans.common.UserBean User, int fieldId) {
        switch (fieldId) {
            case com.lansarix.lord.BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onStatusChanged(com.lansarix.lord.bean.StatusBean Status, int fieldId) {
        // Only a whole-object notice (BR._all) marks the status dirty; a notice for a single
        // property returns false and leaves the row unchanged.
        switch (fieldId) {
            case com.lansarix.lord.BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are cleared together with the copy, so a setter called during this pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean followed = mFollowed;
        com.lansarix.lord.bean.StatusBean status = mStatus;
        int statusIconFollowedBooleanViewVISIBLEViewGONE = 0;

        // Followed group, run on bit 0x4 or 0x8. A null flag unboxes to false, so statusIcon is
        // GONE unless followed is true.
        if ((dirtyFlags & 0xcL) != 0) {

                // read followed == true
                boolean followedBoolean = ViewDataBinding.safeUnbox(followed);
                if ((dirtyFlags & 0xcL) != 0) {
                    if(followedBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read followed == true ? View.VISIBLE : View.GONE
                statusIconFollowedBooleanViewVISIBLEViewGONE = ((followedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        boolean statusIsNotNull = false;
        android.graphics.drawable.Drawable badgeIconDrawable = null;
        java.lang.String userNickName = null;
        java.lang.String avatarImageUrl = null;
        java.lang.String reliable = null;
        java.lang.String contentAvatarImageUrl = null;
        android.graphics.drawable.Drawable levelIconDrawable = null;
        java.lang.String contentNickname = null;
        java.lang.String statusTime = null;

        // Status group, run on bit 0x2 or 0x8. The 0x80 bit set here records a non-null status and
        // gates the time string below.
        if ((dirtyFlags & 0xaL) != 0) {

                // read status != null
                statusIsNotNull = (status) != (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(statusIsNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

            // Defaults for a null status: leader and manager flags are 0, and content, uid and
            // selfie are null.
            int statusIsLeader = 0;
            int statusIsManager = 0;
            com.lansarix.lord.bean.StatusBean.Content statusContent = null;
            java.lang.String statusUid = null;
            java.lang.String statusSelfie = null;
            if (status != null) {
                // read status.getIsLeader()
                statusIsLeader = status.getIsLeader();
                // read status.getIs_manager()
                statusIsManager = status.getIs_manager();
                // read status.getContent()
                statusContent = status.getContent();
                // read status.getNickname()
                userNickName = status.getNickname();
                // read status.getUid()
                statusUid = status.getUid();
                // read status.getSelfie()
                statusSelfie = status.getSelfie();
            }
            // When content is missing, uid, leader and manager stay 0 and the other content values
            // stay null.
            int contentUid = 0;
            java.lang.String contentReliablevalue = null;
            int contentIsManager = 0;
            java.lang.String contentSelfie = null;
            int contentIsLeader = 0;
            if (statusContent != null) {
                // read status.getContent().getUid()
                contentUid = statusContent.getUid();
                // read status.getContent().getNickname()
                contentNickname = statusContent.getNickname();
                // read status.getContent().getReliablevalue()
                contentReliablevalue = statusContent.getReliablevalue();
                // read status.getContent().getIs_manager()
                contentIsManager = statusContent.getIs_manager();
                // read status.getContent().getSelfie()
                contentSelfie = statusContent.getSelfie();
                // read status.getContent().getIsleader()
                contentIsLeader = statusContent.getIsleader();
            }
            // The poster's crown comes from the status uid and flags, and the content author's
            // icon comes from the content values.
            badgeIconDrawable = BadgeDrawables.getCrownDrawableByUid(statusUid, statusIsLeader, statusIsManager);
            // The reliability text built next joins the kaopu_index string with the content value;
            // Java string concatenation turns a null value into the text "null".
            avatarImageUrl = ImageUrlUtils.getImageUrl(statusSelfie);
            // read @string/kaopu_index + status.getContent().getReliablevalue()
            reliable = mboundView9.getResources().getString(R.string.kaopu_index) + contentReliablevalue;
            contentAvatarImageUrl = ImageUrlUtils.getImageUrl(contentSelfie);
            levelIconDrawable = BadgeDrawables.getUserCrownDrawable(contentUid, contentIsLeader, contentIsManager);
        }
        // Runs only when this pass saw a non-null status. createTime "x" and fromString "y" give
        // "xy", and a null part appears as "null".
        if ((dirtyFlags & 0x80L) != 0) {
            java.lang.String statusCreateTime = null;
            java.lang.String statusFromString = null;
            if (status != null) {
                // read status.getCreateTime()
                statusCreateTime = status.getCreateTime();
                // read status.getFromString()
                statusFromString = status.getFromString();
            }
            statusTime = statusCreateTime + statusFromString;
        }
        // A null status gives an empty time string in place of one joined from missing parts.
        if ((dirtyFlags & 0xaL) != 0) {
            // read status != null ? status.getCreateTime() + status.getFromString() : ""
            statusTime = ((statusIsNotNull) ? (statusTime) : (""));
        }

        // Status views are written together under their group's mask. The border width comes from
        // the circle_avatar_border_width dimension, which getDimension returns in pixels.
        if ((dirtyFlags & 0xaL) != 0) {

            ImageBindingAdapters.loadBorderedCircleImage(this.avatar, avatarImageUrl, this.avatar.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            ImageBindingAdapters.loadBorderedCircleImage(this.contentAvatar, contentAvatarImageUrl, this.contentAvatar.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, badgeIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userNickName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, levelIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, reliable);
            this.contentNicknameView.setText(contentNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, statusTime);
        }
        // Visibility changes only when followed or everything is dirty.
        if ((dirtyFlags & 0xcL) != 0) {

            this.statusIcon.setVisibility(statusIconFollowedBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
