/*
 * Renders one comment header: avatar, badge, nickname, time, text, and two reward counters whose
 * icon, colour and text depend on the comment's flags and sums. setComment swaps and observes the
 * comment and sets dirty bit 0x1. onChangeComment turns single property changes into bits 0x1 to
 * 0x10, and invalidateAll sets 0x20. executeBindings snapshots the bits, recomputes only the
 * values whose mask matches and writes each group of views under that same mask. mDirtyFlags is
 * shared by the setter, the change callbacks and the binding pass, always inside
 * synchronized(this) after its initializer.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.image.LayoutBindingAdapters;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemCommentHeadBindingImpl extends ItemCommentHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expression are looked up by id into slots 8 to 13;
        // slots 0 to 7 come from binding tags.
        sViewsWithIds.put(R.id.layout_head, 8);
        sViewsWithIds.put(R.id.layout_dou_num, 9);
        sViewsWithIds.put(R.id.iv_animation_one, 10);
        sViewsWithIds.put(R.id.layout_zuan_num, 11);
        sViewsWithIds.put(R.id.iv_animation_two, 12);
        sViewsWithIds.put(R.id.iv_reply, 13);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView tvNickname;
    @NonNull
    private final TextView tvCreateTime;
    @NonNull
    private final TextView tvText;

    /**
     * Starts with all bits set so the binding reports pending work from construction on. Bits 0x1
     * to 0x20 are inputs, and the higher bits are set only on executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: eight tagged views plus the six id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCommentHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the comment, observed as field 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[13]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.ivBadge.setTag(null);
        this.ivAvatar.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvNickname = (TextView) bindings[3];
        this.tvNickname.setTag(null);
        this.tvCreateTime = (TextView) bindings[6];
        this.tvCreateTime.setTag(null);
        this.tvText = (TextView) bindings[7];
        this.tvText.setTag(null);
        this.tvFudouNum.setTag(null);
        this.tvZuanNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x21, 0x23, 0x25, 0x29, 0x31 and 0x3f)
                // contains 0x20, so this refreshes every view.
                mDirtyFlags = 0x20L;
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
        // Only variable id 179 is accepted; other ids return false and change nothing.
        if (179 == variableId) {
            setComment((CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable CommentBean Comment) {
        // Moves the change listener from the previous comment to this one, so that comment's
        // property changes arrive in onFieldChange as local field 0.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the comment, is observed; anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((CommentBean) object, fieldId);
        }
        return false;
    }
    // marks the dirty bit of the comment property that changed
    private boolean onChangeComment(CommentBean Comment, int fieldId) {
        // Field id 0 means the whole object changed and acts like a new comment (0x1). Ids 59,
        // 208, 161 and 47 map to 0x2, 0x4, 0x8 and 0x10. These bits refresh the fudou reward
        // style, the fudou count, the diamond reward style and the diamond count respectively.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id returns false and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock keeps bits set during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CommentBean comment = mComment;
        Drawable commentBadgeDrawable = null;
        int commentSumDiamonds = 0;
        boolean commentSumDiamondsZero = false;
        Drawable tvFudouNumDrawable = null;
        int tvFudouNumTextColor = 0;
        int commentSumFudou = 0;
        boolean commentSumFudouZero = false;
        String commentCreateTime = null;
        int tvZuanNumTextColor = 0;
        String commentNickname = null;
        String commentText = null;
        String commentSelfie = null;
        Drawable tvZuanNumDrawable = null;

        // 0x3f is the union of all input bits; each inner block then tests its own narrower mask.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x21 (new comment or full refresh) covers the values no single property change
            // updates: identity, time, text, avatar and badge.
            if ((dirtyFlags & 0x21L) != 0) {
                    int commentIsLeader = 0;
                    int commentIsManager = 0;
                    long commentUid = 0;
                    // Getters run only when a comment is set; a null comment leaves strings null
                    // and numbers 0.
                    if (comment != null) {
                        commentIsLeader = comment.getIsLeader();
                        commentIsManager = comment.getIs_manager();
                        commentCreateTime = comment.getCreateTime();
                        commentNickname = comment.getNickname();
                        commentText = comment.getText();
                        commentUid = comment.getUid();
                        commentSelfie = comment.getSelfie();
                    }

                // With a null comment the uid and both role values stay 0 when the badge is
                // chosen.
                commentBadgeDrawable = BadgeDrawables.getUserCrownDrawable(commentUid, commentIsLeader, commentIsManager);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (comment != null) {
                        commentSumDiamonds = comment.getSumDiamonds();
                    }

                    // Zero diamonds sets 0x200. Any other count sets 0x100, which lets the numeric
                    // text be built below.
                    commentSumDiamondsZero = commentSumDiamonds == 0;
                if((dirtyFlags & 0x31L) != 0) {
                    if(commentSumDiamondsZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    int commentIsRewardFudou = 0;
                    if (comment != null) {
                        commentIsRewardFudou = comment.getIsRewardFudou();
                    }

                    // A zero reward flag gives color_93 text and fudou_icon; any other value gives
                    // color_fudou and fudou_icon_color.
                    boolean commentIsRewardFudouEqualsZero = commentIsRewardFudou == 0;
                if((dirtyFlags & 0x23L) != 0) {
                    if(commentIsRewardFudouEqualsZero) {
                            dirtyFlags |= 0x800L | 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L | 0x10000L;
                    }
                }

                    tvFudouNumDrawable = getDrawableFromResource(tvFudouNum, commentIsRewardFudouEqualsZero ? R.drawable.fudou_icon : R.drawable.fudou_icon_color);
                    tvFudouNumTextColor = commentIsRewardFudouEqualsZero ? getColorFromResource(tvFudouNum, R.color.color_93) : getColorFromResource(tvFudouNum, R.color.color_fudou);
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (comment != null) {
                        commentSumFudou = comment.getSumFudou();
                    }

                    // Zero fudou sets 0x80. Any other count sets 0x40, which lets the numeric text
                    // be built below.
                    commentSumFudouZero = commentSumFudou == 0;
                if((dirtyFlags & 0x25L) != 0) {
                    if(commentSumFudouZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    int commentIsRewardDiamonds = 0;
                    if (comment != null) {
                        commentIsRewardDiamonds = comment.getIsRewardDiamonds();
                    }

                    boolean commentIsRewardDiamondsEqualsZero = commentIsRewardDiamonds == 0;
                if((dirtyFlags & 0x29L) != 0) {
                    if(commentIsRewardDiamondsEqualsZero) {
                            dirtyFlags |= 0x2000L | 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L | 0x4000L;
                    }
                }

                    // A zero reward flag gives color_93 and zuan_icon; any other value gives
                    // colorAccent and zuan_icon_color.
                    tvZuanNumTextColor = getColorFromResource(tvZuanNum, commentIsRewardDiamondsEqualsZero ? R.color.color_93 : R.color.colorAccent);
                    tvZuanNumDrawable = getDrawableFromResource(tvZuanNum, commentIsRewardDiamondsEqualsZero ? R.drawable.zuan_icon : R.drawable.zuan_icon_color);
            }
        }
        // Example: 12 diamonds gives "12". With 0, the 0x200 branch leaves this null and the label
        // string below replaces it.
        String tvZuanNumText = (dirtyFlags & 0x100L) != 0 ? String.valueOf(commentSumDiamonds) : null;
        // Example: 7 fudou gives "7". For 0, the fudou string resource is used instead.
        String commentSumFudouText = (dirtyFlags & 0x40L) != 0 ? String.valueOf(commentSumFudou) : null;
        // a zero count shows the label text instead of the number
        String tvFudouNumText = (dirtyFlags & 0x25L) != 0
                ? (commentSumFudouZero ? tvFudouNum.getResources().getString(R.string.fudou) : commentSumFudouText)
                : null;
        // Outside mask 0x31 the text stays null, but the final write to tvZuanNum is skipped as
        // well.
        if ((dirtyFlags & 0x31L) != 0) {
            if (commentSumDiamondsZero) {
                tvZuanNumText = tvZuanNum.getResources().getString(R.string.lingzhu_diamond);
            }
        }
        else {
            tvZuanNumText = null;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBadge, commentBadgeDrawable);
            // The selfie loads as a bordered circle, with the border width read from
            // circle_avatar_border_width.
            ImageBindingAdapters.loadBorderedCircleImage(this.ivAvatar, commentSelfie, this.ivAvatar.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            TextViewBindingAdapter.setText(this.tvNickname, commentNickname);
            TextViewBindingAdapter.setText(this.tvCreateTime, commentCreateTime);
            // Comment text goes through setEmojiString rather than plain setText.
            LayoutBindingAdapters.setEmojiString(this.tvText, commentText);
        }
        // Style and text writes are split by mask, so a change to only a reward flag recolours its
        // counter without resetting its text, and a change to only a sum does the reverse.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.tvFudouNum, tvFudouNumDrawable);
            this.tvFudouNum.setTextColor(tvFudouNumTextColor);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.tvFudouNum, tvFudouNumText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.tvZuanNum, tvZuanNumDrawable);
            this.tvZuanNum.setTextColor(tvZuanNumTextColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvZuanNum, tvZuanNumText);
        }
    }
}
