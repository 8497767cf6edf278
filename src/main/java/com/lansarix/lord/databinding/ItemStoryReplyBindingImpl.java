/*
 * Binds a StoryCommentBean to a reply row. The author's avatar, nickname and crown badge come from
 * the comment's userInfo. The create time, the fudou and diamond counts, and their reward-state
 * icons and colours come from the comment itself. setStoryComment and onFieldChange record what
 * changed as bits in mDirtyFlags. executeBindings copies and clears those bits, recomputes only
 * the values whose masks intersect them, and then pushes those values to the views. The comment
 * and its userInfo are both registered as observables, so a property change on either one comes
 * back through onFieldChange as a partial rebind.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemStoryReplyBindingImpl extends ItemStoryReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that are reached only by id take slots 7 to 12. Slots 0 to 6 hold the views bound
        // by expressions, and the constructor clears their tags.
        sViewsWithIds.put(R.id.layout_head, 7);
        sViewsWithIds.put(R.id.layout_dou_num, 8);
        sViewsWithIds.put(R.id.iv_animation_one, 9);
        sViewsWithIds.put(R.id.layout_zuan_num, 10);
        sViewsWithIds.put(R.id.iv_animation_two, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemStoryReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The thirteen slots, 0 to 12, match the indices the private constructor reads: 1 is the
        // avatar, 2 the badge, 3 the nickname, 4 the fudou count, 5 the diamond count and 6 the
        // create time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemStoryReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots. Slot 0 tracks userInfo and slot 1 tracks
        // the comment, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.ivLevelBadge.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvFudouNum.setTag(null);
        this.tvDiamondNum.setTag(null);
        setRootTag(root);
        // This call comes last so the first pass binds everything. It replaces the all-ones
        // initial value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask that executeBindings tests (0x43, 0x52, 0x46, 0x42, 0x4a
                // and 0x62), so a full invalidation recomputes and rewrites every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while any bit raised by a setter, by onFieldChange or by
            // invalidateAll has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 179 is accepted, and its value is cast to StoryCommentBean. Any other
        // id leaves the binding untouched and returns false. An object of another type passed with
        // id 179 fails with ClassCastException.
        if (179 == variableId) {
            setStoryComment((StoryCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoryComment(@Nullable StoryCommentBean StoryComment) {
        // Registering at slot 1 moves the property listener from the previous comment to the new
        // one, so later changes to this comment reach onStoryCommentChanged.
        updateRegistration(1, StoryComment);
        this.mStoryComment = StoryComment;
        synchronized(this) {
            // Bit 0x2 appears in all six masks, so a new comment refreshes every view, including
            // the user views through mask 0x43.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This switch dispatches on the observable slot given to updateRegistration. Returning
        // true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onUserInfoChanged((com.lansarix.common.beans.common.UserBean) object, fieldId);
            case 1 :
                return onStoryCommentChanged((com.lansarix.lord.bean.response.StoryCommentBean) object, fieldId);
        }
        return false;
    }
    private boolean onUserInfoChanged(com.lansarix.common.beans.common.UserBean UserInfo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 on userInfo is handled. It sets 0x1, which only the 0x43 mask reads,
            // so just the badge, avatar and nickname are refreshed. Any other id returns false.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onStoryCommentChanged(StoryCommentBean StoryComment, int fieldId) {
        switch (fieldId) {
            // Each field id maps to one bit and so to one group of views: 0 sets 0x2 (every view),
            // 59 sets 0x4 (fudou icon and colour), 187 sets 0x8 (fudou text), 113 sets 0x10
            // (diamond icon and colour) and 191 sets 0x20 (diamond text). For example, 187 gives
            // 0x8, and only the 0x4a mask contains it.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            case 59 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            case 187 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            case 113 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            case 191 :
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being set is kept for the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoryCommentBean storyComment = mStoryComment;
        int storyCommentIsRewardDiamond = 0;
        java.lang.String storyCommentCreateTime = null;
        int userInfoIsManager = 0;
        android.graphics.drawable.Drawable storyCommentIsRewardDiamondViewTvDiamondNumAndroidDrawableZuanIconColorTvDiamondNumAndroidDrawableZuanIcon = null;
        com.lansarix.common.beans.common.UserBean userInfo = null;
        int storyCommentIsRewardFudou = 0;
        boolean storyCommentTotalFudouNumIsEmpty = false;
        boolean storyCommentIsRewardFudouIconColorDrawableFudouIcon = false;
        boolean storyCommentTotalDiamondsNumIsEmpty = false;
        boolean storyCommentIsRewardDiamondZuanIconColorDrawableZuanIcon = false;
        java.lang.String userInfoSelfie = null;
        java.lang.String storyCommentTotalDiamondsNum = null;
        android.graphics.drawable.Drawable userInfoGetCrownDrawableByUid = null;
        int userInfoIsLeader = 0;
        android.graphics.drawable.Drawable storyCommentIsRewardFudouIconColorDrawableFudouIconTvFudouNumAndroidDrawableFudouIconColorTvFudouNumAndroidDrawableFudouIcon = null;
        java.lang.String userInfoUid = null;
        java.lang.String userInfoNickname = null;
        int storyCommentIsRewardDiamondViewTvDiamondNumAndroidColorColor_63ViewTvDiamondNumAndroidColorColorAccent = 0;
        int storyCommentIsRewardFudouViewTvFudouNumAndroidColorColor_63ViewTvFudouNumAndroidColorColorFudou = 0;
        java.lang.String storyCommentTotalFudouNum = null;
        java.lang.String storyCommentTotalDiamondsNumStringLingzhuDiamond = null;
        java.lang.String storyCommentTotalFudouNumStringFudou = null;

        // 0x7f covers bits 0 to 6, which are all the bits a setter, a listener or invalidateAll
        // can set. Every mask tested later is a subset of 0x7f, so when this test fails all of
        // them fail too.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {
                    // read storyComment.userInfo
                    userInfo = (storyComment != null) ? storyComment.getUserInfo() : null;
                    updateRegistration(0, userInfo);

                if (userInfo != null) {
                    userInfoIsManager = userInfo.getIs_manager();
                    userInfoUid = userInfo.getUid();
                    userInfoSelfie = userInfo.getSelfie();
                    userInfoNickname = userInfo.getNickname();
                    userInfoIsLeader = userInfo.getIs_leader();
                }
                // This is called even when userInfo is null, in which case it receives a null uid
                // and leader and manager values of 0.
                userInfoGetCrownDrawableByUid = BadgeDrawables.getCrownDrawableByUid(userInfoUid, userInfoIsLeader, userInfoIsManager);
            }


            if ((dirtyFlags & 0x52L) != 0) {
                    // read storyComment.isRewardDiamond
                    storyCommentIsRewardDiamond = (storyComment != null) ? storyComment.getIsRewardDiamond() : 0;
                    // read (storyComment.isRewardDiamond) == (0)
                    storyCommentIsRewardDiamondZuanIconColorDrawableZuanIcon = (storyCommentIsRewardDiamond) == (0);
                if ((dirtyFlags & 0x52L) != 0) {
                    if(storyCommentIsRewardDiamondZuanIconColorDrawableZuanIcon) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read storyComment.isRewardDiamond == 0 ? @color/color_63 : @color/colorAccent
                storyCommentIsRewardDiamondViewTvDiamondNumAndroidColorColor_63ViewTvDiamondNumAndroidColorColorAccent = ((storyCommentIsRewardDiamondZuanIconColorDrawableZuanIcon) ? (getColorFromResource(tvDiamondNum, R.color.color_63)) : (getColorFromResource(tvDiamondNum, R.color.colorAccent)));
                // read storyComment.isRewardDiamond == 0 ? @drawable/zuan_icon : @drawable/zuan_icon_color
                storyCommentIsRewardDiamondViewTvDiamondNumAndroidDrawableZuanIconColorTvDiamondNumAndroidDrawableZuanIcon = ((storyCommentIsRewardDiamondZuanIconColorDrawableZuanIcon) ? (getDrawableFromResource(tvDiamondNum, R.drawable.zuan_icon)) : (getDrawableFromResource(tvDiamondNum, R.drawable.zuan_icon_color)));
            }


            if ((dirtyFlags & 0x46L) != 0) {
                    // read storyComment.isRewardFudou
                    storyCommentIsRewardFudou = (storyComment != null) ? storyComment.getIsRewardFudou() : 0;
                    // read (storyComment.isRewardFudou) == (0)
                    storyCommentIsRewardFudouIconColorDrawableFudouIcon = (storyCommentIsRewardFudou) == (0);
                if ((dirtyFlags & 0x46L) != 0) {
                    if(storyCommentIsRewardFudouIconColorDrawableFudouIcon) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read storyComment.isRewardFudou == 0 ? @color/color_63 : @color/color_fudou
                storyCommentIsRewardFudouViewTvFudouNumAndroidColorColor_63ViewTvFudouNumAndroidColorColorFudou = ((storyCommentIsRewardFudouIconColorDrawableFudouIcon) ? (getColorFromResource(tvFudouNum, R.color.color_63)) : (getColorFromResource(tvFudouNum, R.color.color_fudou)));
                // read storyComment.isRewardFudou == 0 ? @drawable/fudou_icon : @drawable/fudou_icon_color
                storyCommentIsRewardFudouIconColorDrawableFudouIconTvFudouNumAndroidDrawableFudouIconColorTvFudouNumAndroidDrawableFudouIcon = ((storyCommentIsRewardFudouIconColorDrawableFudouIcon) ? (getDrawableFromResource(tvFudouNum, R.drawable.fudou_icon)) : (getDrawableFromResource(tvFudouNum, R.drawable.fudou_icon_color)));
            }


            // No per-field bit is in 0x42, so only a whole-comment change or an invalidation
            // refreshes the create time.
            if ((dirtyFlags & 0x42L) != 0) {
                    // read storyComment.createTime
                    storyCommentCreateTime = (storyComment != null) ? storyComment.getCreateTime() : null;
            }


            if ((dirtyFlags & 0x4aL) != 0) {
                    // read storyComment.totalFudouNum
                    storyCommentTotalFudouNum = (storyComment != null) ? storyComment.getTotalFudouNum() : null;
                    // read Long.parseLong((storyComment.totalFudouNum)) == (0)
                    storyCommentTotalFudouNumIsEmpty = storyCommentTotalFudouNum != null && (java.lang.Long.parseLong(storyCommentTotalFudouNum)) == (0);
                if ((dirtyFlags & 0x4aL) != 0) {
                    if(storyCommentTotalFudouNumIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }


            if ((dirtyFlags & 0x62L) != 0) {
                    // read storyComment.totalDiamondsNum
                    storyCommentTotalDiamondsNum = (storyComment != null) ? storyComment.getTotalDiamondsNum() : null;
                    // read Long.parseLong((storyComment.totalDiamondsNum)) == (0)
                    storyCommentTotalDiamondsNumIsEmpty = storyCommentTotalDiamondsNum != null && (java.lang.Long.parseLong(storyCommentTotalDiamondsNum)) == (0);
                if ((dirtyFlags & 0x62L) != 0) {
                    if(storyCommentTotalDiamondsNumIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // This block runs outside the 0x7f block but uses the flags computed inside it. Because
        // 0x62 is a subset of 0x7f, that block has always run when this one does.
        if ((dirtyFlags & 0x62L) != 0) {

            // A zero count shows the lingzhu_diamond string instead of the number. Otherwise the
            // raw string is shown, so "35" displays as 35 and null leaves the text null.
            if(storyCommentTotalDiamondsNumIsEmpty) {
                storyCommentTotalDiamondsNumStringLingzhuDiamond = this.tvDiamondNum.getResources().getString(R.string.lingzhu_diamond);
            }
            else {
                storyCommentTotalDiamondsNumStringLingzhuDiamond = storyCommentTotalDiamondsNum;
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // A zero fudou count shows the fudou string instead. Any other count, or null, is
            // shown as it is.
            if(storyCommentTotalFudouNumIsEmpty) {
                storyCommentTotalFudouNumStringFudou = this.tvFudouNum.getResources().getString(R.string.fudou);
            }
            else {
                storyCommentTotalFudouNumStringFudou = storyCommentTotalFudouNum;
            }
        }

        if ((dirtyFlags & 0x43L) != 0) {

            // The badge, avatar and nickname share mask 0x43, so a userInfo change (0x1) refreshes
            // all three together.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLevelBadge, userInfoGetCrownDrawableByUid);
            // getDimension returns the border width in pixels from circle_avatar_border_width, and
            // it is read again on each pass that refreshes the avatar.
            ImageBindingAdapters.loadBorderedCircleImage(this.ivAvatar, userInfoSelfie, this.ivAvatar.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userInfoNickname);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, storyCommentCreateTime);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // The fudou icon and text colour are applied together under 0x46, separately from the
            // count text under 0x4a, so a change to isRewardFudou alone leaves the count text
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvFudouNum, storyCommentIsRewardFudouIconColorDrawableFudouIconTvFudouNumAndroidDrawableFudouIconColorTvFudouNumAndroidDrawableFudouIcon);
            this.tvFudouNum.setTextColor(storyCommentIsRewardFudouViewTvFudouNumAndroidColorColor_63ViewTvFudouNumAndroidColorColorFudou);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFudouNum, storyCommentTotalFudouNumStringFudou);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The diamond icon and colour follow 0x52 and the diamond text follows 0x62. Field 113
            // on its own therefore recolours the view, and field 191 on its own rewrites the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvDiamondNum, storyCommentIsRewardDiamondViewTvDiamondNumAndroidDrawableZuanIconColorTvDiamondNumAndroidDrawableZuanIcon);
            this.tvDiamondNum.setTextColor(storyCommentIsRewardDiamondViewTvDiamondNumAndroidColorColor_63ViewTvDiamondNumAndroidColorColorAccent);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamondNum, storyCommentTotalDiamondsNumStringLingzhuDiamond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): storyComment
        flag 2 (0x4L): storyComment.isRewardFudou
        flag 3 (0x8L): storyComment.totalFudouNum
        flag 4 (0x10L): storyComment.isRewardDiamond
        flag 5 (0x20L): storyComment.totalDiamondsNum
        flag 6 (0x40L): null
        flags 7, 8 (0x80L, 0x100L): Long.parseLong(storyComment.totalDiamondsNum) == 0 ? @string/lingzhu_diamond : storyComment.totalDiamondsNum
        flags 9, 10, 13, 14 (0x200L, 0x400L, 0x2000L, 0x4000L): storyComment.isRewardFudou == 0 branches
        flags 11, 12 (0x800L, 0x1000L): Long.parseLong(storyComment.totalFudouNum) == 0 ? @string/fudou : storyComment.totalFudouNum
        flags 15 to 18 (0x8000L, 0x10000L, 0x20000L, 0x40000L): storyComment.isRewardDiamond == 0 branches
    flag mapping end*/
}
