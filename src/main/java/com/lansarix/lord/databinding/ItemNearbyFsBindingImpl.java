/*
 * Binds a nearby-feed row: four variables (user, permission, statistics and feedContent) drive a
 * bordered circular avatar, a nickname view and a title. Each setter stores its value, ORs its own
 * bit (0x1, 0x2, 0x4, 0x8), notifies observers and requests a rebind, while invalidateAll sets
 * 0x10. executeBindings takes and clears the flags and then updates the avatar and nickname when a
 * user bit or full bit is set, and the title when a feedContent bit or full bit is set.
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

public class ItemNearbyFsBindingImpl extends ItemNearbyFsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is the root, so the six child
        // views take slots 1 to 6 and mapBindings is asked for 7.
        sViewsWithIds.put(R.id.cv_container, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.nickname_view, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_subtitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNearbyFsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNearbyFsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the types the superclass expects, so a layout whose view under one of
        // these ids has another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.lansarix.lord.customview.CustomNicknameView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside both masks used in executeBindings (0x11 and 0x18), so the
                // first pass writes the avatar, nickname and title together; assignment rather
                // than OR drops bits set earlier.
                mDirtyFlags = 0x10L;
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
        // Unlisted ids return false so a caller can tell this layout lacks that variable; an
        // object of the wrong type for a listed id throws ClassCastException at the cast.
        if (BR.user == variableId) {
            setUser((com.lansarix.lord.bean.UserBasic) variable);
        }
        else if (BR.permission == variableId) {
            setPermission((com.lansarix.lord.bean.response.OperationPermissionBasic) variable);
        }
        else if (BR.statistics == variableId) {
            setStatistics((com.lansarix.lord.bean.response.StatisticsBasic) variable);
        }
        else if (BR.feedContent == variableId) {
            setFeedContent((com.lansarix.lord.bean.response.FsFeedForScreenResponse.FsFeedBean.FsFeedContentInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable com.lansarix.lord.bean.UserBasic user) {
        this.mUser = user;
        synchronized(this) {
            // Setters OR their bits, so several calls before one pass accumulate: setUser then
            // setFeedContent leaves 0x1|0x8 = 0x9.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told first; requestRebind then arranges a later
        // executeBindings pass instead of running it now.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    public void setPermission(@Nullable com.lansarix.lord.bean.response.OperationPermissionBasic permission) {
        this.mPermission = permission;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.permission);
        super.requestRebind();
    }

    public void setStatistics(@Nullable com.lansarix.lord.bean.response.StatisticsBasic statistics) {
        this.mStatistics = statistics;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.statistics);
        super.requestRebind();
    }

    public void setFeedContent(@Nullable com.lansarix.lord.bean.response.FsFeedForScreenResponse.FsFeedBean.FsFeedContentInfo feedContent) {
        this.mFeedContent = feedContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.feedContent);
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
            // Copying and clearing under the lock means a setter running during the pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.UserBasic user = mUser;
        com.lansarix.lord.bean.response.FsFeedForScreenResponse.FsFeedBean.FsFeedContentInfo feedContent = mFeedContent;
        long userUid = 0L;
        java.lang.String userNickname = null;
        java.lang.String userSelfie = null;
        int userIsLeader = 0;
        int userHatLevel = 0;
        int userIsManager = 0;
        java.lang.String feedContentTitle = null;

        // For example, after only setFeedContent the flags are 0x8, and 0x8 & 0x11 is 0, so the
        // avatar and nickname are left as they were.
        if ((dirtyFlags & 0x11L) != 0) {
                // With a null user the locals keep their defaults: uid 0, null nickname and
                // selfie, and zero for the leader, hat-level and manager ints.
                if (user != null) {
                    // read user.uid
                    userUid = user.getUid();
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.selfie
                    userSelfie = user.getSelfie();
                    // read user.isLeader
                    userIsLeader = user.getIsLeader();
                    // read user.hatLevel
                    userHatLevel = user.getHatLevel();
                    // read user.isManager
                    userIsManager = user.getIsManager();
                }
                // This sits outside the null check, so the URL helper receives null when there is
                // no user.
                userSelfie = com.lansarix.common.utils.ImageUrlUtils.getImageUrl(userSelfie);
        }
        // With flags 0x9, 0x9 & 0x18 = 0x8 is nonzero and the title is rewritten; a null
        // feedContent leaves feedContentTitle null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (feedContent != null) {
                    // read feedContent.title
                    feedContentTitle = feedContent.getTitle();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // getDimension returns the border width in pixels as a float; the last two adapter
            // arguments are passed as 0 and null.
            com.lansarix.lord.image.ImageBindingAdapters.loadBorderedCircleImage(this.ivAvatar, userSelfie, this.ivAvatar.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            com.lansarix.lord.binding.NicknameBindingAdapter.setNickname(this.nicknameView, userUid, userNickname, userIsLeader, userHatLevel, userIsManager);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // setText skips the write when the new text matches the current one, and a null title
            // shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, feedContentTitle);
        }
    }
}
