/*
 * Binds one reward row from a FeedRewardListBean: the user's crown badge, bordered selfie and
 * nickname, plus the reward amount as text. setReward stores the bean and sets a dirty bit. The
 * nested user_info is observed under local field id 0 and re-registered on every pass, so a
 * whole-object change to it also schedules a rebind. executeBindings takes and clears the bits
 * under the lock, then writes only the views whose masks match.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lansarix.lord.R;

public class ItemFeedRewardBindingImpl extends ItemFeedRewardBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the head layout is found by id, at slot 5; slots 0 to 4 hold the views that carry
        // bound values, six slots in all.
        sViewsWithIds.put(R.id.layout_head, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemFeedRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFeedRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is tracked, slot 0 for user_info. The reward bean itself is not
        // registered, so a new reward takes effect only through setReward or setVariable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.badgeIcon.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks in executeBindings, so invalidation refreshes
                // every view.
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
        // Only id 179 is handled; any other id stores nothing and returns false.
        if (179 == variableId) {
            setReward((com.lansarix.lord.bean.response.FeedRewardListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReward(@Nullable com.lansarix.lord.bean.response.FeedRewardListBean Reward) {
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((com.lansarix.common.beans.common.UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(com.lansarix.common.beans.common.UserBean UserInfo, int fieldId) {
        // Only a whole-object notification (field id 0) marks the user bit; notifications for
        // single properties return false and do not rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change during binding sets new bits
        // for the next pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rewardRewardAmount = null;
        java.lang.String rewardUserInfoNickname = null;
        android.graphics.drawable.Drawable crownDrawableByUid = null;
        com.lansarix.lord.bean.response.FeedRewardListBean reward = mReward;
        int userInfoIs_leader = 0;
        int userInfoIs_manager = 0;
        com.lansarix.common.beans.common.UserBean userInfo = null;
        java.lang.String userInfoSelfie = null;
        java.lang.String rewardUserInfoUid = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The amount text is recomputed only for a new reward or a full invalidation; for
            // example, an amount of 50 becomes "50".
            if ((dirtyFlags & 0x6L) != 0) {
                    // read String.valueOf(reward.reward_amount)
                    rewardRewardAmount = java.lang.String.valueOf(reward != null ? reward.getReward_amount() : null);
            }

                // user_info is read whenever any bit is set, including a reward change alone,
                // because mask 0x7 covers both the reward and the user bits.
                if (reward != null) {
                    // read reward.userInfo
                    userInfo = reward.getUser_info();
                }
            // Re-registering slot 0 moves the listener onto the current user_info; with a null
            // reward or user, the uid, selfie and nickname stay null and both role flags stay 0.
            updateRegistration(0, userInfo);
            if (userInfo != null) {
                // read FeedRewardList.userInfo.uid
                rewardUserInfoUid = userInfo.getUid();
                // read FeedRewardList.userInfo.get_leader()
                userInfoIs_leader = userInfo.getIs_leader();
                // read FeedRewardList.userInfo.selfie
                userInfoSelfie = userInfo.getSelfie();
                // read FeedRewardList.userInfo.get_manager()
                userInfoIs_manager = userInfo.getIs_manager();
                // read FeedRewardList.userInfo.nickname
                rewardUserInfoNickname = userInfo.getNickname();
            }
                // read BadgeDrawables.getCrownDrawableByUid(reward.userInfo.uid, reward.userInfo.get_leader(), reward.userInfo.get_manager())
                crownDrawableByUid = com.lansarix.lord.utils.BadgeDrawables.getCrownDrawableByUid(rewardUserInfoUid, userInfoIs_leader, userInfoIs_manager);
        }
        // The badge, selfie and nickname refresh on any bit, but the amount text refreshes only on
        // 0x6, so a user change alone does not rewrite it.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.badgeIcon, crownDrawableByUid);
            com.lansarix.lord.image.ImageBindingAdapters.loadBorderedCircleImage(this.avatar, userInfoSelfie, this.avatar.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rewardUserInfoNickname);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rewardRewardAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: reward.userInfo
        0x2L: reward
        0x4L: invalidate all
    */
}
