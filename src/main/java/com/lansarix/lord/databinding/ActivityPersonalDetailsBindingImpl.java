/*
 * Binds a user profile layout: user fields become the nickname, avatar, badge, counts, identity
 * row and eight labels formatted with the user's subject string, while followed controls the
 * bottom bar and the arrow beside the follow status. setUser, setFollowed and onChangeUser set
 * bits in mDirtyFlags under the instance lock (0x1 user, 0x8 followed, with 0x10 for a full
 * refresh) and schedule a rebind. executeBindings snapshots and clears the bits, computes values
 * only for the groups whose bits are set, then writes them to the views.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.user.UserInfo2;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.utils.BadgeDrawables;

public class ActivityPersonalDetailsBindingImpl extends ActivityPersonalDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 19 to 28; slots 1 to 18 are bound views with no id entry, and slot 0 is
        // the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 19);
        sViewsWithIds.put(R.id.refresh_layout, 20);
        sViewsWithIds.put(R.id.layout_nickname, 21);
        sViewsWithIds.put(R.id.layout_maintag, 22);
        sViewsWithIds.put(R.id.layout_care, 23);
        sViewsWithIds.put(R.id.iv_personal_gif, 24);
        sViewsWithIds.put(R.id.layout_close_friend, 25);
        sViewsWithIds.put(R.id.layout_follow_eachother, 26);
        sViewsWithIds.put(R.id.layout_has_follow, 27);
        sViewsWithIds.put(R.id.layout_follow, 28);
    }
    /**
     * Each mboundViewN holds the view from slot N of the mapped array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityPersonalDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover indexes 0 through 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, holds the user registered in setUser; each cast below must
        // match the slot chosen for that constructor parameter.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
            , (com.lansarix.common.customview.Topbar) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags on the views this class writes to.
        this.ivBadge.setTag(null);
        this.ivAvatar.setTag(null);
        this.layoutBottom.setTag(null);
        this.layoutRoot.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvFollowStatus.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it is part of the masks 0x11, 0x18 and 0x19, so
                // one pass recomputes every group.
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
        // Ids 32 and 89 are accepted but set no dirty bit, so they never change the views; any
        // unmatched id returns false.
        if (32 == variableId) {
            setPresenter((UserInfo2) variable);
        }
        else if (89 == variableId) {
            setDistance((java.lang.String) variable);
        }
        else if (141 == variableId) {
            setFollowed((java.lang.Boolean) variable);
        }
        else if (179 == variableId) {
            setUser((com.lansarix.common.beans.common.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable UserInfo2 Presenter) {
    }
    public void setDistance(@Nullable java.lang.String Distance) {
    }
    @Override
    public void setFollowed(@Nullable java.lang.Boolean Followed) {
        this.followed = Followed;
        synchronized(this) {
            // Bit 0x8 triggers the follow-state groups under masks 0x18 and 0x19 without
            // recomputing user-derived text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.lansarix.common.beans.common.UserBean User) {
        // Registers the new user as observable slot 0, replacing any earlier registration, so its
        // change callbacks reach onFieldChange; a null user only unregisters.
        updateRegistration(0, User);
        this.user = User;
        synchronized(this) {
            // Bit 0x1 selects the user groups (mask 0x11) and the bottom bar group (mask 0x19).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so every other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.lansarix.common.beans.common.UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.lansarix.common.beans.common.UserBean UserObj, int fieldId) {
        // field id 0 stands for any change of the user
        if (fieldId == 0) {
            synchronized(this) {
                    // Any other field id returns false below, so a change reported for a single
                    // property does not mark the views dirty.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock lets a change that arrives during this pass set
        // new bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean followed = this.followed;
        UserBean user = this.user;
        boolean followedValue = false;
        Drawable followStatusDrawableRight = null;

        // 0x19 covers a full refresh, a followed change and a user change, because bottom bar
        // visibility depends on both values. Example: calling only setUser gives 0x1, and 0x1 &
        // 0x19 is nonzero, so the follow state is still unboxed.
        if ((dirtyFlags & 0x19L) != 0) {
            // A null followed unboxes to false.
            followedValue = ViewDataBinding.safeUnbox(followed);
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= followedValue ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= followedValue ? 0x400L : 0x200L;
            }
            // the arrow is only shown once the user is followed
            if ((dirtyFlags & 0x18L) != 0 && followedValue) {
                // The arrow drawable is resolved only when followed; otherwise it stays null.
                followStatusDrawableRight = ViewDataBinding.getDrawableFromResource(tvFollowStatus, R.drawable.icon_drawableright_blackarrow);
            }
        }

        java.lang.String userSubjectString = null;
        java.lang.String userReliableValue = null;
        java.lang.String userIdentifyName = null;
        java.lang.String userNickname = null;
        java.lang.String followNumberText = null;
        java.lang.String fansNumberText = null;
        java.lang.String avatarUrl = null;
        Drawable badgeDrawable = null;
        boolean subjectStringNull = false;
        boolean reliableValueNull = false;
        int userVisibility = 0;
        int identifyVisibility = 0;

        // 0x11 covers a full refresh and a user change; a followed-only change (0x8) skips this
        // block and leaves the user text untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            java.lang.String userFollowNumberDisplay = null;
            java.lang.String userFansNumberDisplay = null;
            java.lang.String userSelfie = null;
            java.lang.String userUid = null;
            int userIsManager = 0;
            int userIsLeader = 0;
            int userIsIdentify = 0;
            // With a null user every string stays null and every int stays 0, which later gives a
            // hidden identity row, invisible counts and labels formatted with an empty subject.
            if (user != null) {
                userFollowNumberDisplay = user.getFollow_number_display();
                userIsManager = user.getIs_manager();
                userIsLeader = user.getIs_leader();
                userFansNumberDisplay = user.getFans_number_display();
                userSubjectString = user.getSubjectString();
                userIsIdentify = user.getIsIdentify();
                userNickname = user.getNickname();
                userReliableValue = user.getReliable_value();
                userUid = user.getUid();
                userIdentifyName = user.getIdentifyName();
                userSelfie = user.getSelfie();
            }
            boolean userNotNull = user != null;
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= userNotNull ? 0x10000L : 0x8000L;
            }
            followNumberText = mboundView5.getResources().getString(R.string.s_follow_s, userSubjectString, userFollowNumberDisplay);
            subjectStringNull = userSubjectString == null;
            fansNumberText = mboundView6.getResources().getString(R.string.follow_s_s, userSubjectString, userFansNumberDisplay);
            // Only the exact value 1 counts; 0 or 2 both give GONE for the identity row.
            boolean identified = userIsIdentify == 1;
            reliableValueNull = userReliableValue == null;
            // The crown badge is chosen from the uid together with the leader and manager flags.
            badgeDrawable = BadgeDrawables.getCrownDrawableByUid(userUid, userIsLeader, userIsManager);
            avatarUrl = ImageUrlUtils.getImageUrl(userSelfie);
            // INVISIBLE keeps the count views' space in the layout when no user is set, unlike the
            // identity row, which collapses with GONE.
            userVisibility = userNotNull ? View.VISIBLE : View.INVISIBLE;
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= subjectStringNull ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= identified ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= reliableValueNull ? 0x1000L : 0x800L;
            }
            identifyVisibility = identified ? View.VISIBLE : View.GONE;
        }

        java.lang.String reliableValueText = null;
        java.lang.String followText = null;
        java.lang.String statusText = null;
        java.lang.String leadsText = null;
        java.lang.String territoryText = null;
        java.lang.String recommendText = null;
        java.lang.String contactText = null;
        java.lang.String expertnoText = null;
        java.lang.String inviteText = null;
        if ((dirtyFlags & 0x11L) != 0) {
            reliableValueText = reliableValueNull ? "" : userReliableValue;
            // Blanking a null subject here means the eight labels below format with "", so for
            // example s_status receives an empty string in place of the subject.
            if (subjectStringNull) {
                userSubjectString = "";
            }
            followText = mboundView17.getResources().getString(R.string.follow_s, userSubjectString);
            statusText = mboundView10.getResources().getString(R.string.s_status, userSubjectString);
            leadsText = mboundView12.getResources().getString(R.string.s_leads, userSubjectString);
            territoryText = mboundView11.getResources().getString(R.string.s_territory, userSubjectString);
            recommendText = mboundView14.getResources().getString(R.string.s_recommend, userSubjectString);
            contactText = mboundView18.getResources().getString(R.string.contact_s, userSubjectString);
            expertnoText = mboundView15.getResources().getString(R.string.s_expertno, userSubjectString);
            inviteText = mboundView13.getResources().getString(R.string.s_invite, userSubjectString);
        }

        // the bottom bar is hidden when the user is already followed or no user is set
        boolean hideBottom = (dirtyFlags & 0x200L) != 0 && user == null;
        int bottomVisibility = 0;
        // Worked cases: followed false with user null sets 0x200 and leaves hideBottom true, so
        // the bar is GONE. Followed true forces true, so it is GONE. Followed false with a user
        // gives false, so it is VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {
            if (followedValue) {
                hideBottom = true;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= hideBottom ? 0x4000L : 0x2000L;
            }
            bottomVisibility = hideBottom ? View.GONE : View.VISIBLE;
        }

        // Views are written only for groups that changed, so a followed-only pass leaves the text,
        // images and counts as they were.
        if ((dirtyFlags & 0x11L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBadge, badgeDrawable);
            ImageBindingAdapters.loadBorderedCircleImage(this.ivAvatar, avatarUrl, 0.0f, 0, null);
            TextViewBindingAdapter.setText(this.mboundView10, statusText);
            TextViewBindingAdapter.setText(this.mboundView11, territoryText);
            TextViewBindingAdapter.setText(this.mboundView12, leadsText);
            TextViewBindingAdapter.setText(this.mboundView13, inviteText);
            TextViewBindingAdapter.setText(this.mboundView14, recommendText);
            TextViewBindingAdapter.setText(this.mboundView15, expertnoText);
            TextViewBindingAdapter.setText(this.mboundView17, followText);
            TextViewBindingAdapter.setText(this.mboundView18, contactText);
            TextViewBindingAdapter.setText(this.mboundView5, followNumberText);
            this.mboundView5.setVisibility(userVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, fansNumberText);
            this.mboundView6.setVisibility(userVisibility);
            // The LinearLayout in slot 7 is the identity row, visible only when isIdentify is 1.
            this.mboundView7.setVisibility(identifyVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, userIdentifyName);
            TextViewBindingAdapter.setText(this.mboundView9, reliableValueText);
            TextViewBindingAdapter.setText(this.tvNickname, userNickname);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Guarded by the same mask that computed bottomVisibility, since outside it the local
            // stays 0, which equals VISIBLE.
            this.layoutBottom.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null drawable removes any arrow set by an earlier followed pass.
            TextViewBindingAdapter.setDrawableRight(this.tvFollowStatus, followStatusDrawableRight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
