/*
 * Binds a story comment header: a StoryCommentBean and its UserBean fill the avatar, crown badge,
 * nickname, time, text and the fudou and diamond counters. Each counter's icon and color follow
 * the reward values, and its text follows the parsed total. Setters and bean callbacks only OR
 * bits into mDirtyFlags under the lock and request a rebind. executeBindings takes and clears the
 * bits, recomputes only the values whose masks match, and writes only those views. There is no
 * reply-count label, and the zero checks go through isZeroTotal, which treats an unparseable total
 * as non-zero.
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

public class ItemStoryCommentHeadBindingImpl extends ItemStoryCommentHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Views with ids but no expressions are placed by id into slots 8 to 11, and slots 0 to 7
        // hold the root and the written views, hence the array size 12 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_head, 8);
        sViewsWithIds.put(R.id.layout_dou_num, 9);
        sViewsWithIds.put(R.id.layout_zuan_num, 10);
        sViewsWithIds.put(R.id.iv_reply, 11);
    }
    /**
     * The root, nickname, time and content views stay private, taken from slots 0, 3, 6 and 7.
     */
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView tvNickname;
    @NonNull
    private final TextView tvTime;
    @NonNull
    private final TextView tvContent;

    public ItemStoryCommentHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }
    private ItemStoryCommentHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed slots: 0 for userInfo and 1 for the comment. Slots 4 and
        // 5 become tvFudou and tvDiamond in the superclass.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.ivBadge.setTag(null);
        this.ivAvatar.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[3];
        this.tvNickname.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[6];
        this.tvTime.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[7];
        this.tvContent.setTag(null);
        this.tvFudou.setTag(null);
        this.tvDiamond.setTag(null);
        setRootTag(root);
        // The constructor leaves only bit 0x40 set, which every mask in executeBindings contains,
        // so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) is present in 0x43, 0x52, 0x46, 0x42, 0x4a and 0x62, so setting it
                // forces a complete rewrite.
                mDirtyFlags = 0x40L;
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
        // Only id 179 is accepted, the same id setComment announces; other ids return false, and a
        // value that is not a StoryCommentBean fails the cast.
        boolean variableSet = true;
        if (179 == variableId) {
            setComment((com.lansarix.lord.bean.response.StoryCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.lansarix.lord.bean.response.StoryCommentBean Comment) {
        // Slot 1 now listens to this bean, so its property changes arrive in onChangeComment.
        updateRegistration(1, Comment);
        this.mComment = Comment;
        synchronized(this) {
            // 0x2 is in every mask, so a new comment refreshes all views, the user views included.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class schedule a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentUserInfo((com.lansarix.common.beans.common.UserBean) object, fieldId);
            case 1 :
                return onChangeComment((com.lansarix.lord.bean.response.StoryCommentBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. A change reported for one user property returns false and leaves the
     * avatar, badge and nickname as they are.
     */
    private boolean onChangeCommentUserInfo(UserBean CommentUserInfo, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComment(StoryCommentBean Comment, int fieldId) {
        // Each property id sets one flag. createTime and text have no flag of their own: mask 0x42
        // is just bits 1 and 6, so only fieldId 0, a new comment or invalidateAll refreshes tvTime
        // and tvContent.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 59) {
            // isRewardFudou
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 187) {
            // totalFudouNum
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 113) {
            // isRewardDiamond
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 191) {
            // totalDiamondsNum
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
            // Copying and clearing the flags under the lock keeps changes that arrive during the
            // writes for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoryCommentBean comment = mComment;
        String commentUserInfoSelfie = null;
        boolean totalDiamondsNumIsZero = false;
        Drawable fudouDrawable = null;
        String commentCreateTime = null;
        String commentText = null;
        String commentTotalFudouNum = null;
        boolean totalFudouNumIsZero = false;
        int diamondTextColor = 0;
        int fudouTextColor = 0;
        Drawable crownDrawableByUID = null;
        String commentUserInfoNickname = null;
        String commentTotalDiamondsNum = null;
        Drawable diamondDrawable = null;

        // 0x7f is the union of flags 0 to 6; with none set, nothing is computed or written.
        if ((dirtyFlags & 0x7fL) != 0) {

                // Mask 0x43 means userInfo, comment or a full invalidation.
                if ((dirtyFlags & 0x43L) != 0) {

                        // read comment.userInfo
                        UserBean commentUserInfo = comment != null ? comment.getUserInfo() : null;
                        // Registering slot 0 again on each pass moves the listener to whichever
                        // user the comment holds now.
                        updateRegistration(0, commentUserInfo);


                        // read comment.userInfo.isManager
                        int commentUserInfoIsManager = commentUserInfo != null ? commentUserInfo.getIs_manager() : 0;
                        // read comment.userInfo.uid
                        String commentUserInfoUid = commentUserInfo != null ? commentUserInfo.getUid() : null;
                        // read comment.userInfo.selfie
                        commentUserInfoSelfie = commentUserInfo != null ? commentUserInfo.getSelfie() : null;
                        // read comment.userInfo.nickname
                        commentUserInfoNickname = commentUserInfo != null ? commentUserInfo.getNickname() : null;
                        // read comment.userInfo.isLeader
                        int commentUserInfoIsLeader = commentUserInfo != null ? commentUserInfo.getIs_leader() : 0;

                        // Without a user, BadgeDrawables gets a null uid and 0 for both role
                        // values.
                        crownDrawableByUID = BadgeDrawables.getCrownDrawableByUid(commentUserInfoUid, commentUserInfoIsLeader, commentUserInfoIsManager);
                }
                // Mask 0x52 means comment, isRewardDiamond or a full invalidation. No comment
                // counts as 0 and picks zuan_icon with color_63; a nonzero value picks
                // zuan_icon_color with colorAccent.
                if ((dirtyFlags & 0x52L) != 0) {

                        // read comment.isRewardDiamond == 0
                        boolean diamondNotRewarded = (comment != null ? comment.getIsRewardDiamond() : 0) == 0;
                    if (diamondNotRewarded) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }

                        diamondDrawable = getDrawableFromResource(tvDiamond, diamondNotRewarded ? R.drawable.zuan_icon : R.drawable.zuan_icon_color);
                        diamondTextColor = diamondNotRewarded ? getColorFromResource(tvDiamond, R.color.color_63) : getColorFromResource(tvDiamond, R.color.colorAccent);
                }
                // For mask 0x46, 0 or no comment gives fudou_icon and color_63; otherwise it gives
                // fudou_icon_color and color_fudou.
                if ((dirtyFlags & 0x46L) != 0) {

                        // read comment.isRewardFudou == 0
                        boolean fudouNotRewarded = (comment != null ? comment.getIsRewardFudou() : 0) == 0;
                    if (fudouNotRewarded) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }

                        fudouDrawable = getDrawableFromResource(tvFudou, fudouNotRewarded ? R.drawable.fudou_icon : R.drawable.fudou_icon_color);
                        fudouTextColor = fudouNotRewarded ? getColorFromResource(tvFudou, R.color.color_63) : getColorFromResource(tvFudou, R.color.color_fudou);
                }
                // With no comment, time and text stay null and both views are cleared.
                if ((dirtyFlags & 0x42L) != 0 && comment != null) {

                        // read comment.createTime
                        commentCreateTime = comment.getCreateTime();
                        // read comment.text
                        commentText = comment.getText();
                }
                // Mask 0x4a means comment, totalFudouNum or a full invalidation. The zero test
                // goes through isZeroTotal, so "0" is true and a null or unparseable total is
                // false.
                if ((dirtyFlags & 0x4aL) != 0) {

                        // read comment.totalFudouNum
                        commentTotalFudouNum = comment != null ? comment.getTotalFudouNum() : null;


                        // read Long.parseLong(comment.totalFudouNum) == 0
                        totalFudouNumIsZero = isZeroTotal(commentTotalFudouNum);
                    if (totalFudouNumIsZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Mask 0x62 does the same for the diamond total.
                if ((dirtyFlags & 0x62L) != 0) {

                        // read comment.totalDiamondsNum
                        commentTotalDiamondsNum = comment != null ? comment.getTotalDiamondsNum() : null;


                        // read Long.parseLong(comment.totalDiamondsNum) == 0
                        totalDiamondsNumIsZero = isZeroTotal(commentTotalDiamondsNum);
                    if (totalDiamondsNumIsZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        String diamondText = null;
        if ((dirtyFlags & 0x62L) != 0) {
                // A zero total shows the lingzhu_diamond string, "35" is shown as is, and a null
                // total leaves the text null.
                diamondText = totalDiamondsNumIsZero ? this.tvDiamond.getResources().getString(R.string.lingzhu_diamond) : commentTotalDiamondsNum;
        }
        String fudouText = null;
        if ((dirtyFlags & 0x4aL) != 0) {
                // The same applies to fudou: 0 gives the fudou string, and anything else gives the
                // raw total, including an unparseable one.
                fudouText = totalFudouNumIsZero ? this.tvFudou.getResources().getString(R.string.fudou) : commentTotalFudouNum;
        }
        // Each write uses the same mask as its computation, so values left at their null or 0
        // defaults in this pass never reach the views.
        if ((dirtyFlags & 0x43L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBadge, crownDrawableByUID);
            // The border width comes from circle_avatar_border_width as a float pixel value.
            ImageBindingAdapters.loadBorderedCircleImage(this.ivAvatar, commentUserInfoSelfie, this.ivAvatar.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            TextViewBindingAdapter.setText(this.tvNickname, commentUserInfoNickname);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, commentCreateTime);
            TextViewBindingAdapter.setText(this.tvContent, commentText);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // The icon and color (0x46) are separate from the number text (0x4a), so a
            // totalFudouNum change rewrites only the text.
            TextViewBindingAdapter.setDrawableLeft(this.tvFudou, fudouDrawable);
            this.tvFudou.setTextColor(fudouTextColor);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.tvFudou, fudouText);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Likewise, an isRewardDiamond change (0x10) redraws the icon and color but leaves the
            // number text.
            TextViewBindingAdapter.setDrawableLeft(this.tvDiamond, diamondDrawable);
            this.tvDiamond.setTextColor(diamondTextColor);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvDiamond, diamondText);
        }
    }
    /**
     * Returns true only for a string that parses as a long equal to 0, such as "0", "00" or "-0".
     * Null gives false, and so does text like "1.5" or "abc", whose NumberFormatException is
     * caught.
     */
    private static boolean isZeroTotal(String total) {
        try {
            return total != null && Long.parseLong(total) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment.userInfo
        flag 1 (0x2L): comment
        flag 2 (0x4L): comment.isRewardFudou
        flag 3 (0x8L): comment.totalFudouNum
        flag 4 (0x10L): comment.isRewardDiamond
        flag 5 (0x20L): comment.totalDiamondsNum
        flag 6 (0x40L): null
    flag mapping end*/
}
