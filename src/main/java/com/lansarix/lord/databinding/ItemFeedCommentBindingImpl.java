/*
 * Binds a feed comment, its author and three UI flags (count, expanded, selected) onto the views
 * of one list item. Setters and change callbacks only record bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, works out texts, icons, colors and
 * visibilities from the current values, and writes only to the views whose inputs changed. The
 * comment is watched as local field 1 and its author as local field 0, so edits to either object
 * trigger partial rebinds without any setter being called again.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.FeedCommentBean;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemFeedCommentBindingImpl extends ItemFeedCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an ID but no binding expression; mapBindings places them at indices 12 to
     * 15 of the 16-slot bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_head, 12);
        sViewsWithIds.put(R.id.iv_reply, 13);
        sViewsWithIds.put(R.id.layout_dou_num, 14);
        sViewsWithIds.put(R.id.layout_zuan_num, 15);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nicknameView;
    @NonNull
    private final android.widget.LinearLayout sectionLayout;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final android.widget.TextView contentView;
    @NonNull
    private final android.widget.TextView createTimeView;

    /**
     * Holds one bit per input: 0x1 author, 0x2 whole comment, 0x4 count, 0x8 expanded, 0x10
     * selected, 0x20 to 0x200 single comment fields, 0x400 full invalidation. It starts with every
     * bit set until the constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;
    public ItemFeedCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, so every index read in the next constructor,
        // including the ID-only views at 12 to 15, must be below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemFeedCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the user slot 0 and the comment slot
        // 1 passed to updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so no view
        // keeps a leftover binding tag.
        this.moreImage.setTag(null);
        this.shareImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[3];
        this.nicknameView.setTag(null);
        this.sectionLayout = (android.widget.LinearLayout) bindings[4];
        this.sectionLayout.setTag(null);
        this.statusView = (android.widget.TextView) bindings[6];
        this.statusView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[7];
        this.contentView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[9];
        this.createTimeView.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.likeText.setTag(null);
        this.commentCountText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views would stay empty until some setter
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so this single bit makes
                // every view be rewritten.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its setter. A value of the wrong type throws ClassCastException
        // at the cast, and an unknown id returns false so the caller knows nothing was stored.
        if (135 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (155 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (48 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (179 == variableId) {
            setComment((com.lansarix.lord.bean.response.FeedCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        // requestRebind only schedules executeBindings, so several setters called in a row fold
        // into one binding pass.
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Example: setSelected alone leaves only 0x10, which passes the 0x410 and 0x41e checks
            // but not 0x7e3. Only the section layout and the content text visibility are
            // recomputed, and the views fed by the comment are left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable com.lansarix.lord.bean.response.FeedCommentBean Comment) {
        // Registering the comment as local field 1 moves the change listener from the previous
        // comment to this one; passing null drops the listener.
        updateRegistration(1, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the author, 1 for the
        // comment. Returning true tells the base class to schedule a rebind, and false ignores the
        // change.
        switch (localFieldId) {
            case 0 :
                return onUserChanged((com.lansarix.common.beans.common.UserBean) object, fieldId);
            case 1 :
                return onFeedCommentChanged((com.lansarix.lord.bean.response.FeedCommentBean) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(com.lansarix.common.beans.common.UserBean User, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole user object changed, so 0x1 marks the avatar, badge and
            // nickname dirty. Any other user field id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFeedCommentChanged(com.lansarix.lord.bean.response.FeedCommentBean FeedComment, int fieldId) {
        switch (fieldId) {
            // Each property id maps to a narrow bit so only the matching views are rebound: 186 to
            // 0x20 (reply text and visibility), 199 to 0x40 (fudou icon and color), 120 to 0x80
            // (reward amount text), 10 to 0x100 (diamond icon and color), 145 to 0x200 (diamond
            // amount text). Id 0 marks the whole comment through 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 186: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 199: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 120: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 10: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 145: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = mCount;
        Boolean expanded = mExpanded;
        Boolean selected = mSelected;
        FeedCommentBean comment = mComment;
        // Set outside the user branch so that a null author passes 0 to the badge lookup.
        int userIsLeader = 0;
        boolean selectedValue;
        int sectionVisibility;
        // The bits above 0x400 that are OR'd into the local dirtyFlags below act as branch
        // markers. A few of them (0x4000000, 0x100000000, 0x1000000000) are read later to decide
        // whether a dependent test may run.
        if ((dirtyFlags & 0x41eL) != 0) {
            selectedValue = safeUnbox(selected);
            if ((dirtyFlags & 0x410L) != 0) {
                dirtyFlags |= selectedValue ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x41eL) != 0) {
                dirtyFlags |= selectedValue ? 0x400000000L : 0x200000000L;
            }
            // The section is hidden only when selected is false or null; safeUnbox turns null into
            // false.
            if ((dirtyFlags & 0x410L) != 0 && !selectedValue) {
                sectionVisibility = View.GONE;
            } else {
                sectionVisibility = View.VISIBLE;
            }
        } else {
            selectedValue = false;
            sectionVisibility = 0;
        }
        boolean rewardAmountIsZero;
        boolean hasComment;
        String replyNumber;
        String content;
        boolean diamondAmountIsZero;
        int diamondColor;
        Drawable diamondDrawable;
        String replyText;
        Drawable badgeDrawable;
        int acceptedVisibility;
        String selfie;
        String nickname;
        int accepted;
        int fudouColor;
        Drawable fudouDrawable;
        String createTime;
        String totalDiamondRewardAmount;
        String totalRewardAmount;
        // 0x7e3 covers the author, the whole comment, each comment field bit and full
        // invalidation, so a change to count, expanded or selected alone skips this whole block.
        if ((dirtyFlags & 0x7e3L) != 0) {
            if ((dirtyFlags & 0x482L) != 0) {
                if (comment != null) {
                    totalRewardAmount = comment.getTotal_reward_amount();
                } else {
                    totalRewardAmount = null;
                }
                // The amount is parsed as a decimal long. For example, "0" makes it zero and "25"
                // keeps the number; null or empty counts as zero.
                rewardAmountIsZero = android.text.TextUtils.isEmpty(totalRewardAmount) || Long.parseLong(totalRewardAmount) == 0L;
                if ((dirtyFlags & 0x482L) != 0) {
                    dirtyFlags |= rewardAmountIsZero ? 0x4000000000L : 0x2000000000L;
                }
            } else {
                totalRewardAmount = null;
                rewardAmountIsZero = false;
            }
            if ((dirtyFlags & 0x502L) != 0) {
                // A null comment counts as not rewarded. Example: is_reward_diamond 0 gives
                // zuan_icon in color_63; any other value gives zuan_icon_color in colorAccent.
                boolean diamondNotRewarded = (comment != null ? comment.getIs_reward_diamond() : 0) == 0;
                if ((dirtyFlags & 0x502L) != 0) {
                    if (diamondNotRewarded) {
                        dirtyFlags |= 0x40000L | 0x400000L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x200000L;
                    }
                }
                diamondDrawable = diamondNotRewarded ? getDrawableFromResource(commentCountText, R.drawable.zuan_icon)
                        : getDrawableFromResource(commentCountText, R.drawable.zuan_icon_color);
                diamondColor = getColorFromResource(commentCountText,
                        diamondNotRewarded ? R.color.color_63 : R.color.colorAccent);
            } else {
                diamondColor = 0;
                diamondDrawable = null;
            }
            if ((dirtyFlags & 0x422L) != 0) {
                // Sets marker 0x100000000 only when a comment exists. The reply count is parsed
                // later only if this marker is set, so a null comment never reaches
                // Integer.parseInt.
                hasComment = comment != null;
                if ((dirtyFlags & 0x422L) != 0) {
                    if (hasComment) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if (comment != null) {
                    replyNumber = comment.getReply_number();
                } else {
                    replyNumber = null;
                }
                // Inserts the reply count into the total_s_repay string resource, looked up
                // through likeText's resources.
                replyText = likeText.getResources().getString(R.string.total_s_repay, replyNumber);
            } else {
                replyText = null;
                hasComment = false;
                replyNumber = null;
            }
            if ((dirtyFlags & 0x403L) != 0) {
                UserBean userInfo;
                if (comment != null) {
                    userInfo = comment.getUser_info();
                } else {
                    userInfo = null;
                }
                // Moves the local field 0 listener onto the current comment's author, so only the
                // author of the comment now shown is observed.
                updateRegistration(0, userInfo);
                int userIsManager;
                String userUid;
                if (userInfo != null) {
                    userUid = userInfo.getUid();
                    selfie = userInfo.getSelfie();
                    nickname = userInfo.getNickname();
                    userIsLeader = userInfo.getIs_leader();
                    userIsManager = userInfo.getIs_manager();
                } else {
                    userUid = null;
                    userIsManager = 0;
                    selfie = null;
                    nickname = null;
                }
                // The badge depends on uid, leader flag and manager flag together; with no author
                // these fall back to null, 0 and 0.
                badgeDrawable = BadgeDrawables.getCrownDrawableByUid(userUid, userIsLeader, userIsManager);
            } else {
                badgeDrawable = null;
                selfie = null;
                nickname = null;
            }
            if ((dirtyFlags & 0x402L) != 0) {
                if (comment != null) {
                    content = comment.getContent();
                    createTime = comment.getCreate_time();
                    accepted = comment.getAccepted();
                } else {
                    accepted = 0;
                    content = null;
                    createTime = null;
                }
                // Only an accepted value of exactly 1 shows the status view; any other value, or a
                // null comment, hides it.
                boolean isAccepted = accepted == 1;
                if ((dirtyFlags & 0x402L) != 0) {
                    dirtyFlags |= isAccepted ? 0x1000000L : 0x800000L;
                }
                acceptedVisibility = isAccepted ? View.VISIBLE : View.GONE;
            } else {
                acceptedVisibility = 0;
                content = null;
                accepted = 0;
                createTime = null;
            }
            if ((dirtyFlags & 0x442L) != 0) {
                // Follows the diamond branch: is_reward_fudou 0 or a null comment gives fudou_icon
                // in color_63; anything else gives fudou_icon_color in color_fudou.
                boolean fudouNotRewarded = (comment != null ? comment.getIs_reward_fudou() : 0) == 0;
                if ((dirtyFlags & 0x442L) != 0) {
                    if (fudouNotRewarded) {
                        dirtyFlags |= 0x1000L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x8000L;
                    }
                }
                fudouColor = getColorFromResource(timeText,
                        fudouNotRewarded ? R.color.color_63 : R.color.color_fudou);
                if (fudouNotRewarded) {
                    fudouDrawable = getDrawableFromResource(timeText, R.drawable.fudou_icon);
                } else {
                    fudouDrawable = getDrawableFromResource(timeText, R.drawable.fudou_icon_color);
                }
            } else {
                fudouDrawable = null;
                fudouColor = 0;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (comment != null) {
                    totalDiamondRewardAmount = comment.getTotal_diamond_reward_amount();
                } else {
                    totalDiamondRewardAmount = null;
                }
                // Uses the same zero test as the reward amount: a null or empty string, or one
                // that parses to 0, counts as zero.
                diamondAmountIsZero = android.text.TextUtils.isEmpty(totalDiamondRewardAmount) || Long.parseLong(totalDiamondRewardAmount) == 0L;
                if ((dirtyFlags & 0x602L) != 0) {
                    dirtyFlags |= diamondAmountIsZero ? 0x10000000L : 0x8000000L;
                }
            } else {
                totalDiamondRewardAmount = null;
                diamondAmountIsZero = false;
            }
        } else {
            selfie = null;
            acceptedVisibility = 0;
            badgeDrawable = null;
            hasComment = false;
            content = null;
            createTime = null;
            nickname = null;
            fudouDrawable = null;
            replyNumber = null;
            rewardAmountIsZero = false;
            totalRewardAmount = null;
            accepted = 0;
            fudouColor = 0;
            totalDiamondRewardAmount = null;
            diamondAmountIsZero = false;
            replyText = null;
            diamondDrawable = null;
            diamondColor = 0;
        }
        // a zero amount shows the currency name instead of the number
        if ((dirtyFlags & 0x602L) != 0) {
            if (diamondAmountIsZero) {
                totalDiamondRewardAmount = commentCountText.getResources().getString(R.string.lingzhu_diamond);
            }
        } else {
            totalDiamondRewardAmount = null;
        }
        // Example: reply_number "3" makes hasReplies true and shows the reply line, while "0"
        // hides it. The marker check comes first and short-circuits, so nothing is parsed when
        // there is no comment or the reply bits are clean.
        boolean hasReplies = (dirtyFlags & 0x100000000L) != 0 && Integer.parseInt(replyNumber) > 0;
        if ((dirtyFlags & 0x482L) != 0) {
            if (rewardAmountIsZero) {
                totalRewardAmount = timeText.getResources().getString(R.string.fudou);
            }
        } else {
            totalRewardAmount = null;
        }
        int replyVisibility;
        if ((dirtyFlags & 0x422L) != 0) {
            if (!hasComment) {
                hasReplies = false;
            }
            if ((dirtyFlags & 0x422L) != 0) {
                dirtyFlags |= hasReplies ? 0x100000L : 0x80000L;
            }
            replyVisibility = hasReplies ? View.VISIBLE : View.GONE;
        } else {
            replyVisibility = 0;
        }
        boolean selectedAndExpanded;
        if ((dirtyFlags & 0x41eL) != 0) {
            // True only when selected and expanded are both true; a null expanded unboxes to
            // false. The 0x4000000 marker set here is what lets the count test below run.
            selectedAndExpanded = safeUnbox(Boolean.valueOf(selectedValue ? safeUnbox(expanded) : false));
            if ((dirtyFlags & 0x41eL) != 0) {
                dirtyFlags |= selectedAndExpanded ? 0x4000000L : 0x2000000L;
            }
        } else {
            selectedAndExpanded = false;
        }
        // Content text is visible only when selected and expanded are true, count is exactly 1 and
        // the comment is not accepted. Example: true, true, 1 with accepted 0 gives VISIBLE; count
        // 2, or accepted 1, gives GONE.
        boolean countIsOne = (dirtyFlags & 0x4000000L) != 0 && safeUnbox(count) == 1;
        if ((dirtyFlags & 0x41eL) != 0) {
            if (!selectedAndExpanded) {
                countIsOne = false;
            }
            if ((dirtyFlags & 0x41eL) != 0) {
                dirtyFlags |= countIsOne ? 0x1000000000L : 0x800000000L;
            }
        } else {
            countIsOne = false;
        }
        boolean notAccepted;
        if ((dirtyFlags & 0x1000000000L) != 0) {
            // Reads accepted from the comment again because the earlier accepted value is filled
            // only when the 0x402 bits are dirty. This path can also run after a change to count,
            // expanded or selected alone, when that earlier value is still 0.
            int acceptedValue = comment != null ? comment.getAccepted() : accepted;
            notAccepted = acceptedValue != 1;
        } else {
            notAccepted = false;
        }
        int contentTextVisibility;
        if ((dirtyFlags & 0x41eL) != 0) {
            if (!countIsOne) {
                notAccepted = false;
            }
            if ((dirtyFlags & 0x41eL) != 0) {
                dirtyFlags |= notAccepted ? 0x4000L : 0x2000L;
            }
            contentTextVisibility = notAccepted ? View.VISIBLE : View.GONE;
        } else {
            contentTextVisibility = 0;
        }

        // On an author, comment or full invalidation, moreImage gets the badge and shareImage the
        // avatar, loaded as a bordered circle whose border width comes from
        // circle_avatar_border_width.
        if ((dirtyFlags & 0x403L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.moreImage, badgeDrawable);
            ImageBindingAdapters.loadBorderedCircleImage(this.shareImage, selfie,
                    this.shareImage.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.sectionLayout.setVisibility(sectionVisibility);
        }
        // Status visibility, content and create time all come straight from the comment, so they
        // share the 0x402 mask.
        if ((dirtyFlags & 0x402L) != 0) {
            this.statusView.setVisibility(acceptedVisibility);
            TextViewBindingAdapter.setText(this.contentView, content);
            TextViewBindingAdapter.setText(this.createTimeView, createTime);
        }
        if ((dirtyFlags & 0x41eL) != 0) {
            this.contentText.setVisibility(contentTextVisibility);
        }
        // timeText shows the fudou reward. Its icon and color depend on 0x442 and its text on
        // 0x482, so a change to one comment field does not rewrite the other.
        if ((dirtyFlags & 0x442L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.timeText, fudouDrawable);
            this.timeText.setTextColor(fudouColor);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, totalRewardAmount);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            TextViewBindingAdapter.setText(this.likeText, replyText);
            this.likeText.setVisibility(replyVisibility);
        }
        // commentCountText is split the same way for the diamond reward: 0x502 for icon and color,
        // 0x602 for the amount text.
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.commentCountText, diamondDrawable);
            this.commentCountText.setTextColor(diamondColor);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.commentCountText, totalDiamondRewardAmount);
        }
    }
}
