/*
 * Binds one feed-comment header row to a FeedCommentBean: the commenter's crown badge, avatar and
 * nickname, the comment's time and text, and two reward counters. boundView3 shows fudou and
 * boundView4 shows diamonds, and each one's icon, colour and text depend on the bean.
 * setFeedComment, invalidateAll and observed changes on the bean or its user_info set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and reruns
 * only the blocks whose masks they hit. Bits 0x2 (new comment) and 0x40 (invalidate) sit in every
 * mask and redraw everything, while each reward-field bit redraws one part.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemFeedCommentHeadBindingImpl extends ItemFeedCommentHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views at indexes 8 to 11 have ids but are never set in executeBindings. mapBindings puts
        // them after the eight tagged views (0 to 7) in the 12-slot array.
        sViewsWithIds.put(R.id.layout_head, 8);
        sViewsWithIds.put(R.id.layout_dou_num, 9);
        sViewsWithIds.put(R.id.layout_zuan_num, 10);
        sViewsWithIds.put(R.id.iv_reply, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout headLayout2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemFeedCommentHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 12 views by index, and the private
        // constructor below unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFeedCommentHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: slot 0 watches the comment's user_info and slot 1 the
        // comment itself, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Once a view is held in a field, the tag mapBindings used to find it is no longer needed,
        // so it is set back to null.
        this.badgeImage.setTag(null);
        this.avatarImage.setTag(null);
        this.headLayout2 = (android.widget.LinearLayout) bindings[0];
        this.headLayout2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.boundView3.setTag(null);
        this.boundView4.setTag(null);
        // Records this binding on the root view, and invalidateAll then schedules the first pass
        // with every block switched on.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every block mask of executeBindings (0x42, 0x43, 0x46, 0x4a, 0x52,
                // 0x62), so this one bit makes the next pass recompute and set every view.
                // Overwriting pending bits rather than OR-ing them loses nothing, because 0x40
                // already covers all of them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, including bits raised by observed bean
            // or user changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 179 is accepted. Any other id returns false and leaves the binding untouched.
        if (179 == variableId) {
            setFeedComment((com.lansarix.lord.bean.response.FeedCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedComment(@Nullable com.lansarix.lord.bean.response.FeedCommentBean FeedComment) {
        // Moves the slot-1 listener to the new bean before storing it, so later property changes
        // on it reach onFieldChange.
        updateRegistration(1, FeedComment);
        this.mFeedComment = FeedComment;
        synchronized(this) {
            // 0x2 sits in every mask, so a new comment, or null, redraws all views on the pass
            // that requestRebind schedules below.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true means a dirty bit was set and a rebind is wanted. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.lansarix.common.beans.common.UserBean) object, fieldId);
            case 1 :
                return onChangeFeedComment((com.lansarix.lord.bean.response.FeedCommentBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.lansarix.common.beans.common.UserBean User, int fieldId) {
        // Only fieldId 0 marks the user dirty (0x1, which is only in mask 0x43: badge, avatar,
        // nickname). Any other property id on the user returns false and redraws nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedComment(com.lansarix.lord.bean.response.FeedCommentBean FeedComment, int fieldId) {
        // fieldId 0 sets 0x2 and so redraws every view, while each id below sets one narrow bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 199) {
            // 199 sets 0x4, found only in mask 0x46, so only boundView3's icon and colour are
            // recomputed from is_reward_fudou; its text is left alone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 120) {
            // 120 sets 0x8 (mask 0x4a): only boundView3's text is rebuilt from
            // total_reward_amount.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            // 10 sets 0x10 (mask 0x52): only boundView4's icon and colour follow is_reward_diamond
            // again.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 145) {
            // 145 sets 0x20 (mask 0x62): only boundView4's text is rebuilt from
            // total_diamond_reward_amount.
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
        // Copies and clears the pending bits under the lock. Bits raised while this pass runs then
        // stay in mDirtyFlags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUid = null;
        com.lansarix.common.beans.common.UserBean User = null;
        int userIsLeader = 0;
        java.lang.String userSelfie = null;
        java.lang.String FeedCommentContent = null;
        java.lang.String userNickname = null;
        // The comment is read once, and every block below works from this one reference.
        com.lansarix.lord.bean.response.FeedCommentBean FeedComment = this.mFeedComment;
        java.lang.String FeedCommentCreateTime = null;
        int userIsManager = 0;
        java.lang.String FeedCommentTotalRewardAmount = null;
        android.graphics.drawable.Drawable userGetUserCrownDrawable = null;
        boolean totalRewardAmountEquals0 = false;
        java.lang.String fudouText = null;
        android.graphics.drawable.Drawable zuanIcon = null;
        int zuanColor = 0;
        boolean isRewardDiamondEquals0 = false;
        boolean totalDiamondRewardAmountEquals0 = false;
        int isRewardDiamond = 0;
        android.graphics.drawable.Drawable fudouIcon = null;
        int fudouColor = 0;
        java.lang.String FeedCommentTotalDiamondRewardAmount = null;
        java.lang.String zuanText = null;
        int isRewardFudou = 0;
        boolean isRewardFudouEquals0 = false;

        // 0x7f is the union of all seven flag bits. With none set nothing is computed, and every
        // apply block below is skipped too, since each of their masks lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: total_reward_amount "0" gives true, and boundView3 later shows the fudou
            // string resource. "120" gives false, and it shows "120".
            if ((dirtyFlags & 0x4aL) != 0) {

                    // total_reward_amount must be decimal text within long range; null or empty
                    // counts as 0, and any other text makes Long.parseLong throw
                    // NumberFormatException, and the rest of this pass is not run.
                    if (FeedComment != null) {
                        // read FeedComment.total_reward_amount
                        FeedCommentTotalRewardAmount = FeedComment.getTotal_reward_amount();
                    }


                    // read Long.parseLong(FeedComment.total_reward_amount) == 0
                    totalRewardAmountEquals0 = android.text.TextUtils.isEmpty(FeedCommentTotalRewardAmount) || (Long.parseLong(FeedCommentTotalRewardAmount)) == (0);
                if((dirtyFlags & 0x4aL) != 0) {
                    if(totalRewardAmountEquals0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // is_reward_diamond 0 picks zuan_icon and color_63, and any other value, e.g. 1, picks
            // zuan_icon_color and colorAccent, both resolved through boundView4's resources.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (FeedComment != null) {
                        // read FeedComment.is_reward_diamond
                        isRewardDiamond = FeedComment.getIs_reward_diamond();
                    }


                    // read FeedComment.is_reward_diamond == 0
                    isRewardDiamondEquals0 = (isRewardDiamond) == (0);
                if((dirtyFlags & 0x52L) != 0) {
                    if(isRewardDiamondEquals0) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read FeedComment.is_reward_diamond == 0 ? @drawable/zuan_icon : @drawable/zuan_icon_color
                    zuanIcon = getDrawableFromResource(this.boundView4, (isRewardDiamondEquals0) ? (R.drawable.zuan_icon) : (R.drawable.zuan_icon_color));
                    // read FeedComment.is_reward_diamond == 0 ? @color/color_63 : @color/colorAccent
                    zuanColor = (isRewardDiamondEquals0) ? (getColorFromResource(this.boundView4, R.color.color_63)) : (getColorFromResource(this.boundView4, R.color.colorAccent));
            }
            // Runs on a new comment, on invalidateAll, or on a whole-user change (0x1).
            if ((dirtyFlags & 0x43L) != 0) {

                    if (FeedComment != null) {
                        // read FeedComment.user_info
                        User = FeedComment.getUser_info();
                    }
                    // Points slot 0 at whichever user_info the comment holds now, so onChangeUser
                    // follows the current user and not one from an earlier bean.
                    updateRegistration(0, User);


                    // With no comment or no user_info, uid, selfie and nickname stay null and both
                    // flags stay 0. These are still passed on: the badge lookup gets (null, 0, 0)
                    // and the avatar loader a null selfie.
                    if (User != null) {
                        // read User.uid
                        userUid = User.getUid();
                        // read User.selfie
                        userSelfie = User.getSelfie();
                        // read User.nickname
                        userNickname = User.getNickname();
                        // read User.is_leader
                        userIsLeader = User.getIs_leader();
                        // read User.is_manager
                        userIsManager = User.getIs_manager();
                    }


                    // read BadgeDrawables.getCrownDrawableByUid(User.uid, User.is_leader, User.is_manager)
                    userGetUserCrownDrawable = BadgeDrawables.getCrownDrawableByUid(userUid, userIsLeader, userIsManager);
            }
            // content and create_time have no bit of their own, so they are re-read only on a new
            // comment or invalidateAll.
            if ((dirtyFlags & 0x42L) != 0) {

                    if (FeedComment != null) {
                        // read FeedComment.content
                        FeedCommentContent = FeedComment.getContent();
                        // read FeedComment.create_time
                        FeedCommentCreateTime = FeedComment.getCreate_time();
                    }


            }
            // is_reward_fudou 0 gives fudou_icon in color_63, and e.g. 1 gives fudou_icon_color in
            // color_fudou, both resolved from boundView3's resources.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (FeedComment != null) {
                        // read FeedComment.is_reward_fudou
                        isRewardFudou = FeedComment.getIs_reward_fudou();
                    }


                    // read FeedComment.is_reward_fudou == 0
                    isRewardFudouEquals0 = (isRewardFudou) == (0);
                if((dirtyFlags & 0x46L) != 0) {
                    if(isRewardFudouEquals0) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read FeedComment.is_reward_fudou == 0 ? @color/color_63 : @color/color_fudou
                    fudouColor = (isRewardFudouEquals0) ? (getColorFromResource(this.boundView3, R.color.color_63)) : (getColorFromResource(this.boundView3, R.color.color_fudou));
                    // read FeedComment.is_reward_fudou == 0 ? @drawable/fudou_icon : @drawable/fudou_icon_color
                    fudouIcon = getDrawableFromResource(this.boundView3, (isRewardFudouEquals0) ? (R.drawable.fudou_icon) : (R.drawable.fudou_icon_color));
            }
            // Example: total_diamond_reward_amount "0" makes boundView4 show the lingzhu_diamond
            // string, and "35" makes it show "35".
            if ((dirtyFlags & 0x62L) != 0) {

                    if (FeedComment != null) {
                        // read FeedComment.total_diamond_reward_amount
                        FeedCommentTotalDiamondRewardAmount = FeedComment.getTotal_diamond_reward_amount();
                    }


                    // read Long.parseLong(FeedComment.total_diamond_reward_amount) == 0
                    totalDiamondRewardAmountEquals0 = android.text.TextUtils.isEmpty(FeedCommentTotalDiamondRewardAmount) || (Long.parseLong(FeedCommentTotalDiamondRewardAmount)) == (0);
                if((dirtyFlags & 0x62L) != 0) {
                    if(totalDiamondRewardAmountEquals0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        // This sits outside the 0x7f block but uses the same mask as the parse above, so
        // totalDiamondRewardAmountEquals0 was always computed in this pass when it is read here.
        if ((dirtyFlags & 0x62L) != 0) {

                // read Long.parseLong(FeedComment.total_diamond_reward_amount) == 0 ? @string/lingzhu_diamond : FeedComment.total_diamond_reward_amount
                zuanText = (totalDiamondRewardAmountEquals0) ? ((this.boundView4.getResources().getString(R.string.lingzhu_diamond))) : (FeedCommentTotalDiamondRewardAmount);
        }
        // Same pairing as above: the 0x4a parse has run whenever this picks between the fudou
        // string and the raw amount.
        if ((dirtyFlags & 0x4aL) != 0) {

                // read Long.parseLong(FeedComment.total_reward_amount) == 0 ? @string/fudou : FeedComment.total_reward_amount
                fudouText = (totalRewardAmountEquals0) ? ((this.boundView3.getResources().getString(R.string.fudou))) : (FeedCommentTotalRewardAmount);
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            // Applies the user block: the crown badge, the avatar with its border width from
            // circle_avatar_border_width, and the nickname in mboundView3.
            ImageViewBindingAdapter.setImageDrawable(this.badgeImage, userGetUserCrownDrawable);
            ImageBindingAdapters.loadBorderedCircleImage(this.avatarImage, userSelfie, this.avatarImage.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            TextViewBindingAdapter.setText(this.mboundView3, userNickname);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // mboundView6 shows create_time and mboundView7 the content, both as given with no
            // formatting.
            TextViewBindingAdapter.setText(this.mboundView6, FeedCommentCreateTime);
            TextViewBindingAdapter.setText(this.mboundView7, FeedCommentContent);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // Icon and colour are applied apart from the text (0x4a), so a change to
            // is_reward_fudou alone leaves the amount text as it is.
            TextViewBindingAdapter.setDrawableLeft(this.boundView3, fudouIcon);
            this.boundView3.setTextColor(fudouColor);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            TextViewBindingAdapter.setText(this.boundView3, fudouText);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Same split for boundView4: 0x10 redraws the icon and colour, and 0x20 only the text
            // below.
            TextViewBindingAdapter.setDrawableLeft(this.boundView4, zuanIcon);
            this.boundView4.setTextColor(zuanColor);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.boundView4, zuanText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): User
        flag 1 (0x2L): FeedComment
        flag 2 (0x4L): FeedComment.is_reward_fudou
        flag 3 (0x8L): FeedComment.total_reward_amount
        flag 4 (0x10L): FeedComment.is_reward_diamond
        flag 5 (0x20L): FeedComment.total_diamond_reward_amount
        flag 6 (0x40L): null
    flag mapping end*/
}
