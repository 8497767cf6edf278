/*
 * Binds a UserBean to a push list item. The selfie goes through ImageUrlUtils into a bordered
 * circle avatar, BadgeDrawables picks the badge icon from uid and the leader and manager values,
 * and the reliable value and nickname fill two text views. The user is observed as local field 0,
 * so setUser and a field 0 notification from it both trigger a rebind. executeBindings computes
 * every value first and then writes all four views together.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.utils.BadgeDrawables;

/**
 * Binds a UserBean to the avatar, the icon from BadgeDrawables, the reliable value and the
 * nickname. Bit 0x1 is user and 0x2 is a full refresh.
 */
public class ItemFirstPushViewBindingImpl extends ItemFirstPushViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_reliable_index and iv_state have ids but no bound value; they take slots 5 and 6 of the
     * 7-slot array, while the reliable value is written to mboundView4 at slot 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.tv_reliable_index, 5);
        sViewsWithIds.put(R.id.iv_state, 6);
    }

    public ItemFirstPushViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemFirstPushViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the slot that setUser registers the bean in.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        // Begins with the full-refresh bit 0x2 so the first pass binds defaults even if setUser is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 179 is handled; any other id returns false.
        if (179 == variableId) {
            setUser((com.lansarix.common.beans.common.UserBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.lansarix.common.beans.common.UserBean user) {
        // Moves the change listener from the old user to the new one before the field is replaced.
        updateRegistration(0, user);
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onUserChanged((com.lansarix.common.beans.common.UserBean) object, fieldId);
        }
        return false;
    }

    private boolean onUserChanged(com.lansarix.common.beans.common.UserBean User, int fieldId) {
        // A notification for any field id other than 0 returns false, so property changes reported
        // under other ids do not rebind this item.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock so a setUser during this pass schedules
            // another pass instead of being cleared.
            mDirtyFlags = 0;
        }
        com.lansarix.common.beans.common.UserBean user = this.user;
        java.lang.String userNickname = null;
        java.lang.String userSelfieMBoundView0AndroidStringUserSelfie1 = null;
        java.lang.String userReliableValue = null;
        android.graphics.drawable.Drawable FUserUidUserIsLeaderUserIsManagerMBoundView20xffContextGetDrawableMBoundView2 = null;
        java.lang.String userSelfie = null;
        java.lang.String userUid = null;
        int userIsLeader = 0;
        int userIsManager = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null user the strings stay null and both role values stay 0, and these
            // defaults are still passed to BadgeDrawables and ImageUrlUtils below.
            if (user != null) {
                // read user.nickname
                userNickname = user.getNickname();
                // read user.selfie
                userSelfie = user.getSelfie();
                // read user.reliable_value
                userReliableValue = user.getReliable_value();
                // read user.uid
                userUid = user.getUid();
                // read user.is_leader
                userIsLeader = user.getIs_leader();
                // read user.is_manager
                userIsManager = user.getIs_manager();
            }


            // The badge depends on uid, is_leader and is_manager together, so a change to any of
            // them needs the whole user marked dirty before the icon refreshes.
            FUserUidUserIsLeaderUserIsManagerMBoundView20xffContextGetDrawableMBoundView2 = BadgeDrawables.getCrownDrawableByUid(
                    userUid, userIsLeader, userIsManager);
            userSelfieMBoundView0AndroidStringUserSelfie1 =
                    ImageUrlUtils.getImageUrl(userSelfie);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The 0.f, 0 and null arguments are the same for every row; only the URL varies.
            com.lansarix.lord.image.ImageBindingAdapters.loadBorderedCircleImage(
                    this.avatarImage, userSelfieMBoundView0AndroidStringUserSelfie1, 0.f, 0, null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(
                    this.mboundView2, FUserUidUserIsLeaderUserIsManagerMBoundView20xffContextGetDrawableMBoundView2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.mboundView4, userReliableValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.nicknameText, userNickname);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
    flag mapping end*/
}
