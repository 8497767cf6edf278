/*
 * Binds one reply row of a feed from a FeedCommentBean, set through setFeedComment or through
 * setVariable with id 179. The comment supplies the author's crown badge, bordered avatar,
 * nickname, creation time and two reward counters. Setters and change callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The comment is observed under local field id 1 and its
 * nested user_info under id 0, and user_info is re-registered on each pass so a change to either
 * object marks the right bits. Reward amounts go through parseAmount, and a zero amount swaps the
 * number for a string label.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ItemFeedReplyBindingImpl extends ItemFeedReplyBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound value are found by id and stored at slots 7 to 10 of
        // the bindings array; mapBindings fills slots 0 to 6 with the views that carry bound
        // values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_head, 7);
        sViewsWithIds.put(R.id.layout_dou_num, 8);
        sViewsWithIds.put(R.id.layout_zuan_num, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemFeedReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 11-slot array, so every slot
        // index used in the next constructor must stay within 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFeedReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots tracked: slot 0 for user_info and slot 1 for the
        // comment, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each view that receives a bound value has its tag cleared once captured, and setRootTag
        // then marks the root so this binding can be found from it.
        this.avatarView.setTag(null);
        this.thumbView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.zuanNumView.setTag(null);
        this.replyCountView.setTag(null);
        setRootTag(root);
        // The flags start as all ones, and invalidateAll narrows them to the single invalidate-all
        // bit before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this one bit reruns
                // every step and refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit, including invalidate-all, is still waiting for
            // executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 179 is accepted; for any other id nothing is stored, and false tells
        // the caller this layout has no such variable.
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
        // Registering under local field id 1 moves the change listener onto this comment, so its
        // later property changes reach onChangeFeedComment. With null, the next bind shows empty
        // texts, the zero-reward labels and the grey icons.
        updateRegistration(1, FeedComment);
        this.feedComment = FeedComment;
        synchronized(this) {
            // Every mask in executeBindings contains bit 0x2, so a new comment refreshes all
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration: 0 is the nested user_info
        // and 1 is the comment. Returning true makes the base class schedule a rebind, and false
        // ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((com.lansarix.common.beans.common.UserBean) object, fieldId);
            case 1 :
                return onChangeFeedComment((com.lansarix.lord.bean.response.FeedCommentBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(com.lansarix.common.beans.common.UserBean UserInfo, int fieldId) {
        // Only a whole-object notification (field id 0) marks the user bit; a notification for a
        // single user property returns false and does not rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedComment(com.lansarix.lord.bean.response.FeedCommentBean FeedComment, int fieldId) {
        // Each recognised property id sets only its own bit from the flag mapping below. For
        // example, a change to id 120 reruns only the steps whose masks contain 0x8, which is the
        // fudou amount text, while an unknown id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 145) {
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
        // Flags are copied and reset under the lock, so a change that arrives while views are
        // being updated sets fresh bits and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass works on one comment even if
        // setFeedComment runs meanwhile.
        com.lansarix.lord.bean.response.FeedCommentBean feedComment = this.feedComment;
        int userInfoIs_leader = 0;
        int userInfoIs_manager = 0;
        java.lang.String feedCommentUserInfoUid = null;
        java.lang.String feedCommentUserInfoNickname = null;
        java.lang.String userInfoSelfie = null;
        com.lansarix.common.beans.common.UserBean userInfo = null;
        android.graphics.drawable.Drawable crownDrawableByUid = null;
        java.lang.String stringFeedCommentCreate_time = null;
        java.lang.String feedCommentTotal_reward_amount = null;
        boolean rewardAmountIsZero = false;
        java.lang.String feedCommentTotal_diamond_reward_amount = null;
        boolean diamondAmountIsZero = false;
        boolean noFudouReward = false;
        int fudouTextColor = 0;
        android.graphics.drawable.Drawable fudouIcon = null;
        boolean noDiamondReward = false;
        int diamondTextColor = 0;
        android.graphics.drawable.Drawable diamondIcon = null;

        // 0x7f covers every input bit; the higher bits are only ever set inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x4aL) != 0) {
                if (feedComment != null) {
                    // read feedComment.total_reward_amount
                    feedCommentTotal_reward_amount = feedComment.getTotal_reward_amount();
                }
                // Example: "25" gives 25, and the raw string "25" is shown later; "0", null or
                // "abc" give 0, and the label is shown instead.
                rewardAmountIsZero = parseAmount(feedCommentTotal_reward_amount) == 0L;
                if (rewardAmountIsZero) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            if ((dirtyFlags & 0x52L) != 0) {
                // read feedComment.is_reward_diamond == 0
                noDiamondReward = (feedComment != null ? feedComment.getIs_reward_diamond() : 0) == 0;
                if (noDiamondReward) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                diamondIcon = ViewDataBinding.getDrawableFromResource(replyCountView, noDiamondReward ? R.drawable.zuan_icon : R.drawable.zuan_icon_color);
                diamondTextColor = noDiamondReward ? ViewDataBinding.getColorFromResource(replyCountView, R.color.color_63) : ViewDataBinding.getColorFromResource(replyCountView, R.color.colorAccent);
            }

            // This step also runs on invalidate-all or on a new comment, because either one can
            // replace the user_info object.
            if ((dirtyFlags & 0x43L) != 0) {
                if (feedComment != null) {
                    // read feedComment.user_info
                    userInfo = feedComment.getUser_info();
                }
                // Re-registering slot 0 on each pass keeps the listener on whichever user_info the
                // current comment holds; with a null comment, userInfo stays null here.
                updateRegistration(0, userInfo);
                if (userInfo != null) {
                    feedCommentUserInfoUid = userInfo.getUid();
                    userInfoSelfie = userInfo.getSelfie();
                    feedCommentUserInfoNickname = userInfo.getNickname();
                    userInfoIs_leader = userInfo.getIs_leader();
                    userInfoIs_manager = userInfo.getIs_manager();
                }
                // With no user, the badge lookup still runs, with a null uid and both role flags
                // at 0.
                crownDrawableByUid = com.lansarix.lord.utils.BadgeDrawables.getCrownDrawableByUid(feedCommentUserInfoUid, userInfoIs_leader, userInfoIs_manager);
            }

            // With a null comment, create_time stays null, and the time text is later set to null.
            if ((dirtyFlags & 0x42L) != 0 && feedComment != null) {
                // read feedComment.create_time
                stringFeedCommentCreate_time = feedComment.getCreate_time();
            }

            if ((dirtyFlags & 0x46L) != 0) {
                // read feedComment.is_reward_fudou == 0
                noFudouReward = (feedComment != null ? feedComment.getIs_reward_fudou() : 0) == 0;
                if (noFudouReward) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                fudouTextColor = noFudouReward ? ViewDataBinding.getColorFromResource(zuanNumView, R.color.color_63) : ViewDataBinding.getColorFromResource(zuanNumView, R.color.color_fudou);
                fudouIcon = ViewDataBinding.getDrawableFromResource(zuanNumView, noFudouReward ? R.drawable.fudou_icon : R.drawable.fudou_icon_color);
            }

            if ((dirtyFlags & 0x62L) != 0) {
                if (feedComment != null) {
                    // read feedComment.total_diamond_reward_amount
                    feedCommentTotal_diamond_reward_amount = feedComment.getTotal_diamond_reward_amount();
                }
                // This is the same zero test as for the fudou amount, applied to the diamond
                // total; the result only chooses between the raw string and the label below.
                diamondAmountIsZero = parseAmount(feedCommentTotal_diamond_reward_amount) == 0L;
                if (diamondAmountIsZero) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // The label replaces the amount only after parseAmount has read it, so the label text is
        // never parsed.
        if ((dirtyFlags & 0x62L) != 0) {
            // a zero diamond amount shows a label instead of the number
            if (diamondAmountIsZero) {
                feedCommentTotal_diamond_reward_amount = replyCountView.getResources().getString(R.string.lingzhu_diamond);
            }
        }
        java.lang.String rewardAmountText = null;
        // A non-zero amount is shown exactly as received, so "007" displays "007" rather than "7".
        if ((dirtyFlags & 0x4aL) != 0) {
            // a zero reward amount shows a label instead of the number
            rewardAmountText = rewardAmountIsZero ? zuanNumView.getResources().getString(R.string.fudou) : feedCommentTotal_reward_amount;
        }

        // Each group of view writes is guarded by the same mask that computed its values above, so
        // no view is written from a step that did not run. For example, a change to
        // is_reward_fudou alone (0x4) touches only the icon and colour of zuanNumView, not its
        // text.
        if ((dirtyFlags & 0x43L) != 0) {
            // The crown badge goes to avatarView and the selfie to thumbView, drawn as a bordered
            // circle with the border width dimension; null values are passed to the adapters
            // unchanged.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarView, crownDrawableByUid);
            com.lansarix.lord.image.ImageBindingAdapters.loadBorderedCircleImage(this.thumbView, userInfoSelfie, this.thumbView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, feedCommentUserInfoNickname);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFeedCommentCreate_time);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.zuanNumView, fudouIcon);
            this.zuanNumView.setTextColor(fudouTextColor);
        }
        // zuanNumView carries the fudou amount: its icon and colour follow bit 0x4, and its text
        // follows bit 0x8.
        if ((dirtyFlags & 0x4aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zuanNumView, rewardAmountText);
        }
        // replyCountView carries the diamond amount with the same split: icon and colour on bit
        // 0x10, text on bit 0x20.
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.replyCountView, diamondIcon);
            this.replyCountView.setTextColor(diamondTextColor);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyCountView, feedCommentTotal_diamond_reward_amount);
        }
    }
    // A missing or non-numeric amount counts as zero.
    private static long parseAmount(java.lang.String amount) {
        // Example: "12" gives 12, while "", "1.5", " 3" and values beyond the long range throw and
        // give 0.
        try {
            return java.lang.Long.parseLong(amount);
        } catch (java.lang.NumberFormatException e) {
            return 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: feedComment.user_info
        0x2L: feedComment
        0x4L: feedComment.is_reward_fudou
        0x8L: feedComment.total_reward_amount
        0x10L: feedComment.is_reward_diamond
        0x20L: feedComment.total_diamond_reward_amount
        0x40L: invalidate all
        higher bits: the branches taken while binding
    */
}
