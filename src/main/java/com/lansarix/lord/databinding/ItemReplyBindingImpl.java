/*
 * Fills one reply row from a ReplyBean: nickname, create time, bordered avatar, crown badge, and
 * two reward counters whose text, icon and color depend on the reply's sums and reward flags.
 * setReply stores the reply, registers it as observed object 0 and sets bit 0x1, while
 * onFieldChange maps single property changes to narrower bits. executeBindings takes and clears
 * the bit set under the object's lock, then recomputes and writes only the views whose mask
 * overlaps those bits. The constructor ends with invalidateAll, so the first pass sets every view.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.ReplyBean;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemReplyBindingImpl extends ItemReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound values, and sit at slots 7 to 12 of the bindings array
        // so the constructor can hand them to the superclass. Slots 0 to 6 hold the root and the
        // six views written in executeBindings.
        sViewsWithIds = new SparseIntArray();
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

    public ItemReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array and must stay one above the highest slot used, here
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, matching the single registration made in
        // setReply. The casts take views by slot, so each slot must keep holding the type it is
        // cast to.
        super(bindingComponent, root, 1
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
        this.levelIcon.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.fudouText.setTag(null);
        this.zuanText.setTag(null);
        // Records this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind as soon as the row is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing is enough because 0x20 is part of every mask
                // checked in executeBindings, so this bit alone forces every view to update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a bind is still owed. The read uses the same lock as the setters.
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
        // Only variable id 179 is taken. Any other id returns false, so the caller can tell the
        // value was ignored.
        if (179 == variableId) {
            setReply((com.lansarix.lord.bean.response.ReplyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReply(@Nullable com.lansarix.lord.bean.response.ReplyBean Reply) {
        // Registering the reply as observed object 0 routes its property changes to onFieldChange
        // with localFieldId 0, and passing a new reply replaces the earlier registration.
        updateRegistration(0, Reply);
        this.mReply = Reply;
        synchronized(this) {
            // Bit 0x1 is in every mask of executeBindings, so a new reply refreshes the whole row.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that variable 179 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed object 0, the reply, is ever registered, so any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeReply((com.lansarix.lord.bean.response.ReplyBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets only the bit whose views read that property, and returning true
     * asks for a rebind. An unknown id returns false and nothing is redrawn. For example, id 208
     * sets 0x4; a pass with only that bit clears the 0x3f check but of the inner checks passes
     * just the 0x25 ones, so only fudouText's text is rewritten.
     */
    private boolean onChangeReply(com.lansarix.lord.bean.response.ReplyBean Reply, int fieldId) {
        // Id 0 sets the same bit as setReply, so it reruns every group.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means bits set while views are being
            // written are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mReply once keeps the whole pass on the same reply, even if setReply runs
        // meanwhile.
        ReplyBean reply = mReply;
        Drawable userCrownDrawable = null;
        int replySumDiamonds = 0;
        boolean replySumDiamondsZero = false;
        Drawable fudouDrawable = null;
        int fudouViewColorDef = 0;
        int replySumFudou = 0;
        boolean replySumFudouZero = false;
        Drawable zuanDrawable = null;
        String replyNickname = null;
        String replyCreateTime = null;
        String replySelfie = null;
        int zuanViewColorDef = 0;

        // 0x3f covers bits 0x1 through 0x20, so all reading is skipped when none of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Name, time, selfie and crown depend only on the reply itself or a full rebind
            // (0x21). The crown is still computed, with uid and both flags at 0, when the reply is
            // null.
            if ((dirtyFlags & 0x21L) != 0) {
                int replyIsLeader = 0;
                int replyIs_manager = 0;
                long replyUid = 0;
                if (reply != null) {
                    replyIsLeader = reply.getIsLeader();
                    replyIs_manager = reply.getIs_manager();
                    replyCreateTime = reply.getCreateTime();
                    replyNickname = reply.getNickname();
                    replyUid = reply.getUid();
                    replySelfie = reply.getSelfie();
                }
                userCrownDrawable = BadgeDrawables.getUserCrownDrawable(replyUid, replyIsLeader, replyIs_manager);
            }
            // A zero diamond sum later picks the plain label. The 0x100 bit recorded for a
            // non-zero sum is what lets replySumDiamondsString be built: a sum of 12 sets 0x100
            // and the row shows "12", while 0 leaves that string null and shows the
            // lingzhu_diamond text.
            if ((dirtyFlags & 0x31L) != 0) {
                if (reply != null) {
                    replySumDiamonds = reply.getSumDiamonds();
                }
                replySumDiamondsZero = replySumDiamonds == 0;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (replySumDiamondsZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                // A reward flag of 0, or a null reply, selects the grey color_93 and the plain
                // fudou_icon. Any other value selects fudou_icon_color and color_fudou.
                boolean replyIsRewardFudouZero = (reply != null ? reply.getIsRewardFudou() : 0) == 0;
                if ((dirtyFlags & 0x23L) != 0) {
                    if (replyIsRewardFudouZero) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                fudouDrawable = ViewDataBinding.getDrawableFromResource(this.fudouText,
                        replyIsRewardFudouZero ? R.drawable.fudou_icon : R.drawable.fudou_icon_color);
                fudouViewColorDef = replyIsRewardFudouZero
                        ? ViewDataBinding.getColorFromResource(this.fudouText, R.color.color_93)
                        : ViewDataBinding.getColorFromResource(this.fudouText, R.color.color_fudou);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (reply != null) {
                    // As with diamonds, a non-zero fudou sum sets 0x40, which is what lets the
                    // number be turned into text below.
                    replySumFudou = reply.getSumFudou();
                }
                replySumFudouZero = replySumFudou == 0;
                if ((dirtyFlags & 0x25L) != 0) {
                    if (replySumFudouZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // A diamonds reward flag of 0, or a null reply, gives color_93 with zuan_icon. Any
                // other value gives colorAccent with zuan_icon_color.
                boolean replyIsRewardDiamondsZero = (reply != null ? reply.getIsRewardDiamonds() : 0) == 0;
                if ((dirtyFlags & 0x29L) != 0) {
                    if (replyIsRewardDiamondsZero) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                zuanViewColorDef = ViewDataBinding.getColorFromResource(this.zuanText,
                        replyIsRewardDiamondsZero ? R.color.color_93 : R.color.colorAccent);
                zuanDrawable = ViewDataBinding.getDrawableFromResource(this.zuanText,
                        replyIsRewardDiamondsZero ? R.drawable.zuan_icon : R.drawable.zuan_icon_color);
            }
        }
        // These strings stay null unless the matching non-zero bit was set above, so a zero sum is
        // never formatted.
        String replySumDiamondsString = ((dirtyFlags & 0x100L) != 0) ? String.valueOf(replySumDiamonds) : null;
        String replySumFudouString = ((dirtyFlags & 0x40L) != 0) ? String.valueOf(replySumFudou) : null;
        // a zero count shows the plain label instead of the number
        String fudouTextValue = null;
        if ((dirtyFlags & 0x25L) != 0) {
            fudouTextValue = replySumFudouZero ? this.fudouText.getResources().getString(R.string.fudou) : replySumFudouString;
        }
        String zuanTextValue = null;
        if ((dirtyFlags & 0x31L) != 0) {
            zuanTextValue = replySumDiamondsZero ? this.zuanText.getResources().getString(R.string.lingzhu_diamond) : replySumDiamondsString;
        }
        // Each group of views is written under the same mask that guarded its reads above, so only
        // values computed in this pass reach the views.
        if ((dirtyFlags & 0x21L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.levelIcon, userCrownDrawable);
            // The border width is read in pixels from the circle_avatar_border_width dimension on
            // each bind.
            ImageBindingAdapters.loadBorderedCircleImage(this.avatar, replySelfie, (this.avatar.getResources().getDimension(R.dimen.circle_avatar_border_width)), 0, null);
            TextViewBindingAdapter.setText(this.mboundView3, replyNickname);
            TextViewBindingAdapter.setText(this.mboundView6, replyCreateTime);
        }
        // Icon and color follow the reward flag (0x2), while the text follows the sum (0x4), so
        // either can change without touching the other.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.fudouText, fudouDrawable);
            this.fudouText.setTextColor(fudouViewColorDef);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.fudouText, fudouTextValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.zuanText, zuanDrawable);
            this.zuanText.setTextColor(zuanViewColorDef);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.zuanText, zuanTextValue);
        }
    }

    // dirty flags: 0x1 reply, 0x2 isRewardFudou, 0x4 sumFudou, 0x8 isRewardDiamonds,
    // 0x10 sumDiamonds, 0x20 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
