/*
 * Binds one story comment row: a StoryCommentBean and its UserBean fill the avatar, crown badge,
 * nickname, text, time, a reply-count label and two reward counters. Each counter's icon and color
 * follow isRewardFudou or isRewardDiamond, and its text depends on whether the total parses to
 * zero. Setters and bean change callbacks only OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, recomputes only the values
 * whose masks match, and writes only the matching views. updateRegistration keeps a listener on
 * the bean (slot 1) and on its user (slot 0).
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemStoryCommentBindingImpl extends ItemStoryCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // No layouts are included, so sIncludedLayouts stays null. mapBindings finds the views
        // listed here by id and puts them in bindings slots 9 to 14, while slots 0 to 8 hold the
        // root and the views that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_head, 9);
        sViewsWithIds.put(R.id.iv_reply, 10);
        sViewsWithIds.put(R.id.layout_dou_num, 11);
        sViewsWithIds.put(R.id.iv_animation_one, 12);
        sViewsWithIds.put(R.id.layout_zuan_num, 13);
        sViewsWithIds.put(R.id.iv_animation_two, 14);
    }
    /**
     * The root and three text views are kept as private fields, taken from bindings slots 0, 3, 4
     * and 6; the other views go to the superclass constructor.
     */
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView tvNickname;
    @NonNull
    private final TextView tvContent2;
    @NonNull
    private final TextView tvTime;

    /**
     * The array size 15 passed to mapBindings is one more than the highest slot used, 14.
     */
    public ItemStoryCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludedLayouts, sViewsWithIds));
    }
    private ItemStoryCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the userInfo (0) and storyComment
        // (1) slots handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Tags on the mapped views are reset to null once they have been placed in the array, and
        // setRootTag then ties the root view to this binding.
        this.ivBadge.setTag(null);
        this.ivAvatar.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[3];
        this.tvNickname.setTag(null);
        this.tvContent2 = (android.widget.TextView) bindings[4];
        this.tvContent2.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[6];
        this.tvTime.setTag(null);
        this.tvFudouNum.setTag(null);
        this.tvSwitch.setTag(null);
        this.tvDiamondNum.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the field's initial all-ones value with 0x400, so the first pass
        // sees only that bit, and every view mask in executeBindings contains it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 10 (0x400) is in every mask tested by executeBindings, for example 0x422
                // and 0x602, so a full invalidation rewrites every bound view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, whether it came from a setter, a bean change or
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 179 stores a value, the same id setStoryComment passes to notifyPropertyChanged.
        // Ids 135, 155 and 48 are routed to their setters and also return true, and any other id
        // returns false. A value of the wrong type for a matched id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (135 == variableId) {
            setPosition((Integer) variable);
        }
        else if (155 == variableId) {
            setShowReply((Boolean) variable);
        }
        else if (48 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (179 == variableId) {
            setStoryComment((com.lansarix.lord.bean.response.StoryCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelected(@Nullable Boolean selected) {
    }
    public void setPosition(@Nullable Integer position) {
    }
    public void setShowReply(@Nullable Boolean showReply) {
    }
    @Override
    public void setStoryComment(@Nullable com.lansarix.lord.bean.response.StoryCommentBean StoryComment) {
        // Registering at local slot 1 moves the property listener to this bean, so its later
        // changes reach onFieldChange with localFieldId 1.
        updateRegistration(1, StoryComment);
        this.mStoryComment = StoryComment;
        synchronized(this) {
            // Bit 0x2 is part of every mask in executeBindings, so a new bean refreshes all views,
            // including the user views, because 0x403 contains it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class the change matters to this binding, so it schedules a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStoryCommentUserInfo((com.lansarix.common.beans.common.UserBean) object, fieldId);
            case 1 :
                return onChangeStoryComment((com.lansarix.lord.bean.response.StoryCommentBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) marks the user views dirty. A change reported
     * for a single user property returns false and leaves the avatar, badge and nickname as they
     * are until a new bean or a full rebind.
     */
    private boolean onChangeStoryCommentUserInfo(UserBean StoryCommentUserInfo, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryComment(StoryCommentBean StoryComment, int fieldId) {
        // Each known property id sets its own flag, so only the views fed by that property are
        // rewritten. createTime and text have no flag of their own: mask 0x402 covers just bits 1
        // and 10, so only fieldId 0, a new bean or invalidateAll refreshes them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 45) {
            // replyNum
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 59) {
            // isRewardFudou
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 187) {
            // totalFudouNum
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 113) {
            // isRewardDiamond
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 191) {
            // totalDiamondsNum
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive while the views
        // are being written set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All reads in this pass go through this single local reference.
        StoryCommentBean storyComment = mStoryComment;
        String storyCommentReplyNum = null;
        boolean storyCommentNotNull = false;
        Drawable crownDrawableByUID = null;
        String storyCommentCreateTime = null;
        int fudouNumTextColor = 0;
        String storyCommentTotalFudouNum = null;
        boolean totalFudouNumIsZero = false;
        String storyCommentTotalDiamondsNum = null;
        boolean totalDiamondsNumIsZero = false;
        Drawable diamondNumDrawable = null;
        int diamondNumTextColor = 0;
        String replyCountText = null;
        String storyCommentText = null;
        String storyCommentUserInfoSelfie = null;
        Drawable fudouNumDrawable = null;
        String storyCommentUserInfoNickname = null;

        // 0x7e3 is the union of every flag used below (bits 0, 1 and 5 to 10). If none is set,
        // nothing is computed, and no view mask further down can match either.
        if ((dirtyFlags & 0x7e3L) != 0) {

                // Mask 0x422 means storyComment, replyNum or a full invalidation. For example, a
                // replyNum change (0x20) reaches only this block and the tvSwitch writes.
                if ((dirtyFlags & 0x422L) != 0) {

                        // read storyComment.replyNum
                        storyCommentReplyNum = storyComment != null ? storyComment.getReplyNum() : null;
                        storyCommentNotNull = storyComment != null;
                    if (storyCommentNotNull) {
                            // This high bit exists only in the local copy and is set only when a
                            // comment is bound; the reply-count parse further down is gated on it.
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }

                        // The label is formatted even when no comment is bound, with a null
                        // argument in that case; its visibility is decided separately below.
                        replyCountText = tvSwitch.getResources().getString(R.string.total_s_repay, storyCommentReplyNum);
                }
                // Mask 0x403 covers userInfo, storyComment and a full invalidation, so a new bean
                // also re-reads its user.
                if ((dirtyFlags & 0x403L) != 0) {

                        // read storyComment.userInfo
                        UserBean storyCommentUserInfo = storyComment != null ? storyComment.getUserInfo() : null;
                        // Re-registering slot 0 on every pass keeps the listener on the user the
                        // bean holds now, so a replaced userInfo object no longer reports into
                        // this binding.
                        updateRegistration(0, storyCommentUserInfo);


                        // read storyComment.userInfo.isManager
                        int storyCommentUserInfoIsManager = storyCommentUserInfo != null ? storyCommentUserInfo.getIs_manager() : 0;
                        // read storyComment.userInfo.uid
                        String storyCommentUserInfoUid = storyCommentUserInfo != null ? storyCommentUserInfo.getUid() : null;
                        // read storyComment.userInfo.selfie
                        storyCommentUserInfoSelfie = storyCommentUserInfo != null ? storyCommentUserInfo.getSelfie() : null;
                        // read storyComment.userInfo.nickname
                        storyCommentUserInfoNickname = storyCommentUserInfo != null ? storyCommentUserInfo.getNickname() : null;
                        // read storyComment.userInfo.isLeader
                        int storyCommentUserInfoIsLeader = storyCommentUserInfo != null ? storyCommentUserInfo.getIs_leader() : 0;

                        // With no user, the uid is null and both role values are 0, and those
                        // defaults are what BadgeDrawables receives.
                        crownDrawableByUID = BadgeDrawables.getCrownDrawableByUid(storyCommentUserInfoUid, storyCommentUserInfoIsLeader, storyCommentUserInfoIsManager);
                }
                // Mask 0x502 means storyComment, isRewardDiamond or a full invalidation. A missing
                // comment counts as 0 and gets zuan_icon with color_63; any nonzero value picks
                // zuan_icon_color with colorAccent.
                if ((dirtyFlags & 0x502L) != 0) {

                        // read storyComment.isRewardDiamond == 0
                        boolean diamondNotRewarded = (storyComment != null ? storyComment.getIsRewardDiamond() : 0) == 0;
                    if (diamondNotRewarded) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }

                        diamondNumDrawable = getDrawableFromResource(tvDiamondNum, diamondNotRewarded ? R.drawable.zuan_icon : R.drawable.zuan_icon_color);
                        diamondNumTextColor = diamondNotRewarded ? getColorFromResource(tvDiamondNum, R.color.color_63) : getColorFromResource(tvDiamondNum, R.color.colorAccent);
                }
                // With no comment, both strings stay null and the two text views are cleared. Mask
                // 0x402 has no property bit, so only a whole change or a full invalidation gets
                // here.
                if ((dirtyFlags & 0x402L) != 0 && storyComment != null) {

                        // read storyComment.createTime
                        storyCommentCreateTime = storyComment.getCreateTime();
                        // read storyComment.text
                        storyCommentText = storyComment.getText();
                }
                // This follows the same rule as the diamond case: 0 or no comment gives fudou_icon
                // with color_63, and anything else gives fudou_icon_color with color_fudou.
                if ((dirtyFlags & 0x442L) != 0) {

                        // read storyComment.isRewardFudou == 0
                        boolean fudouNotRewarded = (storyComment != null ? storyComment.getIsRewardFudou() : 0) == 0;
                    if (fudouNotRewarded) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }

                        fudouNumDrawable = getDrawableFromResource(tvFudouNum, fudouNotRewarded ? R.drawable.fudou_icon : R.drawable.fudou_icon_color);
                        fudouNumTextColor = fudouNotRewarded ? getColorFromResource(tvFudouNum, R.color.color_63) : getColorFromResource(tvFudouNum, R.color.color_fudou);
                }
                // Mask 0x482 means storyComment, totalFudouNum or a full invalidation. A null
                // total counts as not zero; "0" gives true and "12" gives false.
                if ((dirtyFlags & 0x482L) != 0) {

                        // read storyComment.totalFudouNum
                        storyCommentTotalFudouNum = storyComment != null ? storyComment.getTotalFudouNum() : null;


                        // read Long.parseLong(storyComment.totalFudouNum) == 0
                        totalFudouNumIsZero = storyCommentTotalFudouNum != null && Long.parseLong(storyCommentTotalFudouNum) == 0;
                    if (totalFudouNumIsZero) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Mask 0x602 means storyComment, totalDiamondsNum or a full invalidation; the
                // diamond text further down uses the same mask.
                if ((dirtyFlags & 0x602L) != 0) {

                        // read storyComment.totalDiamondsNum
                        storyCommentTotalDiamondsNum = storyComment != null ? storyComment.getTotalDiamondsNum() : null;


                        // read Long.parseLong(storyComment.totalDiamondsNum) == 0
                        totalDiamondsNumIsZero = storyCommentTotalDiamondsNum != null && Long.parseLong(storyCommentTotalDiamondsNum) == 0;
                    if (totalDiamondsNumIsZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        String diamondNumText = null;
        if ((dirtyFlags & 0x602L) != 0) {
                // A total that parses to 0 shows the lingzhu_diamond string instead of the number;
                // "35" is shown as is, and a null total leaves the text null.
                diamondNumText = totalDiamondsNumIsZero ? tvDiamondNum.getResources().getString(R.string.lingzhu_diamond) : storyCommentTotalDiamondsNum;
        }
        String fudouNumText = null;
        if ((dirtyFlags & 0x482L) != 0) {
                // The fudou counter makes the same choice: 0 becomes the fudou string, and any
                // other value is shown unchanged.
                fudouNumText = totalFudouNumIsZero ? tvFudouNum.getResources().getString(R.string.fudou) : storyCommentTotalFudouNum;
        }
        // the reply count is only parsed when a comment is bound
        boolean hasReplies = (dirtyFlags & 0x1000000L) != 0 && Integer.parseInt(storyCommentReplyNum) > 0;
        int replyCountVisibility = 0;
        if ((dirtyFlags & 0x422L) != 0) {
                if (!storyCommentNotNull) {
                    hasReplies = false;
                }
            if (hasReplies) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
                // With "3" replies the label is shown; "0" or no comment hides it with GONE, so it
                // takes no layout space.
                replyCountVisibility = hasReplies ? View.VISIBLE : View.GONE;
        }
        // Each write is guarded by the same mask as its computation, so values left at their null
        // or 0 defaults in this pass never overwrite a view.
        if ((dirtyFlags & 0x403L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBadge, crownDrawableByUID);
            // The selfie value goes to the avatar loader together with the
            // circle_avatar_border_width dimension as a float pixel value.
            ImageBindingAdapters.loadBorderedCircleImage(this.ivAvatar, storyCommentUserInfoSelfie, this.ivAvatar.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            TextViewBindingAdapter.setText(this.tvNickname, storyCommentUserInfoNickname);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent2, storyCommentText);
            TextViewBindingAdapter.setText(this.tvTime, storyCommentCreateTime);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            // The icon and color (mask 0x442) are separate from the number text (mask 0x482), so a
            // totalFudouNum change rewrites only the text.
            TextViewBindingAdapter.setDrawableLeft(this.tvFudouNum, fudouNumDrawable);
            this.tvFudouNum.setTextColor(fudouNumTextColor);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            TextViewBindingAdapter.setText(this.tvFudouNum, fudouNumText);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            // Text and visibility are written together, so a label formatted for a null comment is
            // hidden in the same pass.
            TextViewBindingAdapter.setText(this.tvSwitch, replyCountText);
            this.tvSwitch.setVisibility(replyCountVisibility);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            // As with the fudou counter, an isRewardDiamond change (0x100) redraws the icon and
            // color but not the number text.
            TextViewBindingAdapter.setDrawableLeft(this.tvDiamondNum, diamondNumDrawable);
            this.tvDiamondNum.setTextColor(diamondNumTextColor);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.tvDiamondNum, diamondNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storyComment.userInfo
        flag 1 (0x2L): storyComment
        flag 5 (0x20L): storyComment.replyNum
        flag 6 (0x40L): storyComment.isRewardFudou
        flag 7 (0x80L): storyComment.totalFudouNum
        flag 8 (0x100L): storyComment.isRewardDiamond
        flag 9 (0x200L): storyComment.totalDiamondsNum
        flag 10 (0x400L): null
    flag mapping end*/
}
