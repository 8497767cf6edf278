/*
 * Binds one CommentBean to a comment row: the author's crown badge, avatar, nickname, emoji-aware
 * text and time, plus a reply count and two reward counters whose icon and color depend on reward
 * state. Setting or changing the comment only raises bits in mDirtyFlags and asks for a rebind;
 * executeBindings later takes a snapshot of those bits, clears them and refreshes only the view
 * groups whose bits are set. Bit 0x40 selects every group, bit 0x1 marks a new comment object, and
 * bits 0x2 to 0x20 each mark one property change. The constructor must end with invalidateAll so
 * the first pass fills every view.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.image.LayoutBindingAdapters;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemStatusCommentBindingImpl extends ItemStatusCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views that are found by id, not by binding, slots 9 to 14 of the bindings array,
     * so mapBindings can place them; the lower slots hold the views this class writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_head, 9);
        sViewsWithIds.put(R.id.iv_reply, 10);
        sViewsWithIds.put(R.id.layout_dou_num, 11);
        sViewsWithIds.put(R.id.iv_animation_one, 12);
        sViewsWithIds.put(R.id.layout_zuan_num, 13);
        sViewsWithIds.put(R.id.iv_animation_two, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the root into a 15-slot array, using sViewsWithIds for the id-only views,
     * and the private constructor then unpacks that array.
     */
    public ItemStatusCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemStatusCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, because the comment at slot 0 is the only
        // object watched for changes.
        super(bindingComponent, root, 1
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
        // Each bound view has its tag cleared once found; the four views the base class does not
        // expose are kept as mboundView fields taken from slots 0, 3, 4 and 6.
        this.commentImageTwo.setTag(null);
        this.commentImageThree.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.commentNameText.setTag(null);
        this.commentTimeText.setTag(null);
        this.commentContentText.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Sets only bit 0x40, which every block mask in executeBindings includes, so the first
        // pass writes all views even before a comment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x40 alone already selects every block.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single property bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 179 is the only variable id accepted, and it routes to setComment; any other id returns
        // false and changes nothing.
        if (179 == variableId) {
            setComment((com.lansarix.lord.bean.response.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.lansarix.lord.bean.response.CommentBean Comment) {
        // Moves the observer at local slot 0 to the new comment, so its later property changes
        // arrive through onFieldChange; bit 0x1 is in every block mask, so all views are
        // refreshed.
        updateRegistration(0, Comment);
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((com.lansarix.lord.bean.response.CommentBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(com.lansarix.lord.bean.response.CommentBean Comment, int fieldId) {
        // Field id 0 means the whole object changed and marks bit 0x1. Each other known id marks
        // one bit whose block reads a single property. For example, 142 sets 0x2, and only the
        // reply text and its visibility are refreshed because only mask 0x43 contains that bit.
        // Unknown ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 47) {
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
        // Copying and clearing under the same lock that the setters use means a change arriving
        // while views are written sets fresh bits and is bound on the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once. If it is null every value below keeps its default, so counts are 0, the
        // zero-count branches apply and the reply view is hidden.
        CommentBean comment = this.comment;
        String commentNickname = null;
        String commentText = null;
        String commentCreateTime = null;
        String commentSelfie = null;
        long commentUid = 0;
        int commentIsLeader = 0;
        int commentIsManager = 0;
        Drawable userCrownComment = null;
        int commentSumDiamonds = 0;
        boolean commentSumDiamondsInt0 = false;
        String commentSumDiamondsText = null;
        boolean commentIsRewardFudouInt0 = false;
        Drawable fudouDrawable = null;
        int fudouColor = 0;
        int commentSumFudou = 0;
        boolean commentSumFudouInt0 = false;
        String commentSumFudouText = null;
        int commentSumReply = 0;
        boolean commentSumReplyInt0 = false;
        String totalReplyText = null;
        int replyVisibility = 0;
        boolean commentIsRewardDiamondsInt0 = false;
        Drawable zuanDrawable = null;
        int zuanColor = 0;

        // 0x7f covers bits 0 to 6. Higher bits are set only inside this method, to record which
        // branch a condition took.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Identity fields and the crown badge depend only on the object itself, so this mask
            // is bit 0x1 plus the invalidate bit 0x40; the crown is computed from uid 0 and zero
            // roles when the comment is null.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (comment != null) {
                        // read comment.isLeader
                        commentIsLeader = comment.getIsLeader();
                        // read comment.is_manager
                        commentIsManager = comment.getIs_manager();
                        // read comment.createTime
                        commentCreateTime = comment.getCreateTime();
                        // read comment.nickname
                        commentNickname = comment.getNickname();
                        // read comment.text
                        commentText = comment.getText();
                        // read comment.uid
                        commentUid = comment.getUid();
                        // read comment.selfie
                        commentSelfie = comment.getSelfie();
                    }


                    // read BadgeDrawables.getUserCrownDrawable(comment.uid, comment.isLeader, comment.is_manager)
                    userCrownComment = BadgeDrawables.getUserCrownDrawable(commentUid, commentIsLeader, commentIsManager);
            }

            if ((dirtyFlags & 0x61L) != 0) {

                    if (comment != null) {
                        // read comment.sumDiamonds
                        commentSumDiamonds = comment.getSumDiamonds();
                    }


                    // read comment.sumDiamonds == 0
                    commentSumDiamondsInt0 = (commentSumDiamonds) == (0);
                // Bit 0x200 records a nonzero count whose decimal string must be built below: for
                // sumDiamonds 12 the text becomes "12", while for 0 bit 0x400 is set instead and
                // the lingzhu_diamond string is shown.
                if((dirtyFlags & 0x61L) != 0) {
                    if(commentSumDiamondsInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            if ((dirtyFlags & 0x45L) != 0) {

                    // read comment.isRewardFudou == 0
                    commentIsRewardFudouInt0 = (comment != null ? comment.getIsRewardFudou() : 0) == (0);
                if((dirtyFlags & 0x45L) != 0) {
                    if(commentIsRewardFudouInt0) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read comment.isRewardFudou == 0 ? @drawable/fudou_icon : @drawable/fudou_icon_color
                    fudouDrawable = getDrawableFromResource(commentNameText, commentIsRewardFudouInt0 ? R.drawable.fudou_icon : R.drawable.fudou_icon_color);
                    // read comment.isRewardFudou == 0 ? @color/color_63 : @color/color_fudou
                    fudouColor = commentIsRewardFudouInt0 ? getColorFromResource(commentNameText, R.color.color_63) : getColorFromResource(commentNameText, R.color.color_fudou);
            }

            if ((dirtyFlags & 0x49L) != 0) {

                    if (comment != null) {
                        // read comment.sumFudou
                        commentSumFudou = comment.getSumFudou();
                    }


                    // read comment.sumFudou == 0
                    commentSumFudouInt0 = (commentSumFudou) == (0);
                if((dirtyFlags & 0x49L) != 0) {
                    if(commentSumFudouInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // The reply count feeds both the text and the visibility. For example, a sumReply of 3
            // formats total_d_repay with 3 and shows the view, while 0 hides it with GONE.
            if ((dirtyFlags & 0x43L) != 0) {

                if (comment != null) {
                    // read comment.sumReply
                    commentSumReply = comment.getSumReply();
                }


                    // read comment.sumReply == 0
                    commentSumReplyInt0 = (commentSumReply) == (0);
                    // read @string/total_d_repay
                    totalReplyText = commentTimeText.getResources().getString(R.string.total_d_repay, commentSumReply);
                if((dirtyFlags & 0x43L) != 0) {
                    if(commentSumReplyInt0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read comment.sumReply == 0 ? View.GONE : View.VISIBLE
                    replyVisibility = commentSumReplyInt0 ? View.GONE : View.VISIBLE;
            }

            // Works like the fudou block but for diamonds: a nonzero isRewardDiamonds selects
            // zuan_icon_color and colorAccent, resolved through commentContentText.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read comment.isRewardDiamonds == 0
                    commentIsRewardDiamondsInt0 = (comment != null ? comment.getIsRewardDiamonds() : 0) == (0);
                if((dirtyFlags & 0x51L) != 0) {
                    if(commentIsRewardDiamondsInt0) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read comment.isRewardDiamonds == 0 ? @drawable/zuan_icon : @drawable/zuan_icon_color
                    zuanDrawable = getDrawableFromResource(commentContentText, commentIsRewardDiamondsInt0 ? R.drawable.zuan_icon : R.drawable.zuan_icon_color);
                    // read comment.isRewardDiamonds == 0 ? @color/color_63 : @color/colorAccent
                    zuanColor = getColorFromResource(commentContentText, commentIsRewardDiamondsInt0 ? R.color.color_63 : R.color.colorAccent);
            }
        }

        // Decimal strings are built only when the nonzero branch bit was set above, so a zero
        // count never reaches String.valueOf.
        if ((dirtyFlags & 0x200L) != 0) {
                // read String.valueOf(comment.sumDiamonds)
                commentSumDiamondsText = String.valueOf(commentSumDiamonds);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // read String.valueOf(comment.sumFudou)
                commentSumFudouText = String.valueOf(commentSumFudou);
        }

        // A zero count shows the fudou string resource and any other count shows its decimal
        // string. When this group is not dirty the text is reset to null, but it is never applied,
        // because the write step below uses the same 0x49 mask.
        if ((dirtyFlags & 0x49L) != 0) {
                // read comment.sumFudou == 0 ? @string/fudou : String.valueOf(comment.sumFudou)
                commentSumFudouText = commentSumFudouInt0 ? commentNameText.getResources().getString(R.string.fudou) : commentSumFudouText;
        }
        else {
                commentSumFudouText = null;
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // read comment.sumDiamonds == 0 ? @string/lingzhu_diamond : String.valueOf(comment.sumDiamonds)
                commentSumDiamondsText = commentSumDiamondsInt0 ? commentContentText.getResources().getString(R.string.lingzhu_diamond) : commentSumDiamondsText;
        }
        else {
                commentSumDiamondsText = null;
        }

        // Each write step uses the same mask as its compute step, so a view is written only when
        // its inputs were recomputed on this pass.
        if ((dirtyFlags & 0x41L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.commentImageTwo, userCrownComment);
            // The avatar is loaded from the selfie value with a border width read from the
            // circle_avatar_border_width dimension.
            ImageBindingAdapters.loadBorderedCircleImage(this.commentImageThree, commentSelfie, this.commentImageThree.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            TextViewBindingAdapter.setText(this.mboundView3, commentNickname);
            // The comment text goes through the emoji adapter instead of plain setText.
            LayoutBindingAdapters.setEmojiString(this.mboundView4, commentText);
            TextViewBindingAdapter.setText(this.mboundView6, commentCreateTime);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.commentNameText, fudouDrawable);
            this.commentNameText.setTextColor(fudouColor);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.commentNameText, commentSumFudouText);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.commentTimeText, totalReplyText);
            this.commentTimeText.setVisibility(replyVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.commentContentText, zuanDrawable);
            this.commentContentText.setTextColor(zuanColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.commentContentText, commentSumDiamondsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): comment.sumReply
        flag 2 (0x4L): comment.isRewardFudou
        flag 3 (0x8L): comment.sumFudou
        flag 4 (0x10L): comment.isRewardDiamonds
        flag 5 (0x20L): comment.sumDiamonds
        flag 6 (0x40L): null
    flag mapping end*/
}
