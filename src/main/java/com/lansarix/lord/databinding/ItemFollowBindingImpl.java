/*
 * Concrete binding for a follow-list row: it maps six child views by id into the superclass fields
 * and binds one UserBean. setUser, directly or through setVariable, stores the user, sets bit 0x1
 * and schedules a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags under the lock. When either bit is set, it reads the user's selfie, uid, nickname and
 * three int values, loads the avatar as a bordered circle and passes the rest to the nickname view
 * adapter. Only the avatar and nickname views are written here.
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

public class ItemFollowBindingImpl extends ItemFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the index of its slot in the bindings array; the constructor casts slots 1
        // to 6 in order to ImageView, LinearLayout, the custom nickname view and three TextViews,
        // and index 0 is the root.
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.nickname_view, 3);
        sViewsWithIds.put(R.id.fans_count_text, 4);
        sViewsWithIds.put(R.id.follow_count_text, 5);
        sViewsWithIds.put(R.id.follow_state_text, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots = the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.lansarix.lord.customview.CustomNicknameView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, one above the user bit 0x1, so a full refresh is
                // kept apart from a user change but both pass the 0x3 test in executeBindings.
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
        // Any other id falls through and returns false; a value for this id that is not a UserBean
        // fails the cast with ClassCastException.
        if (BR.user == variableId) {
            setUser((com.lansarix.common.beans.common.UserBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable com.lansarix.common.beans.common.UserBean user) {
        // Writes the superclass field named user, the one executeBindings reads back.
        this.user = user;
        synchronized(this) {
            // OR keeps any bit already pending, e.g. a pending 0x2 from invalidateAll becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks hear of the change now, before the scheduled pass rebuilds
        // the views.
        notifyPropertyChanged(BR.user);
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
            // Copy and reset happen under one lock, so a setter running during this pass sets
            // fresh bits that start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.common.beans.common.UserBean user = this.user;
        java.lang.String userSelfieUrl = null;
        java.lang.String userUid = null;
        java.lang.String userNickname = null;
        int userIsLeader = 0;
        int userHatLevel = 0;
        int userIsManager = 0;

        // Passes on bit 0x1 or 0x2: after only setUser the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // the values are read.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String userSelfie = null;
                // With a null user the strings stay null and the three ints stay 0, and the
                // adapters below are still called with those values.
                if (user != null) {
                    // read user.selfie, uid, nickname, is_leader, hat_level, is_manager
                    userSelfie = user.getSelfie();
                    userUid = user.getUid();
                    userNickname = user.getNickname();
                    userIsLeader = user.getIs_leader();
                    userHatLevel = user.getHat_level();
                    userIsManager = user.getIs_manager();
                }
                // Runs even for a null selfie, handing null to getImageUrl.
                userSelfieUrl = com.lansarix.common.utils.ImageUrlUtils.getImageUrl(userSelfie);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The border width comes from the dimen resource as a float in pixels, read through
            // the avatar view's Resources; the last two arguments are fixed at 0 and null.
            com.lansarix.lord.image.ImageBindingAdapters.loadBorderedCircleImage(this.avatarImage, userSelfieUrl, this.avatarImage.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            // The nickname view gets uid, nickname and the leader, hat-level and manager ints in
            // that order, all taken from the same user read above.
            com.lansarix.lord.image.LayoutBindingAdapters.setNicknameInfo(this.nicknameView, userUid, userNickname, userIsLeader, userHatLevel, userIsManager);
        }
    }
}
