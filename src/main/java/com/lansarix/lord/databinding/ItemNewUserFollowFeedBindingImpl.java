/*
 * Binds one feed-item row to a StatusBean and a followed flag, filling the avatar, nickname, info
 * line and the forward, comment, diamond and fudou counters. The setters store a value, set a
 * dirty bit and request a rebind. Changes inside a registered StatusBean arrive through
 * onFieldChange, which maps each field id to its own bit. executeBindings later takes a snapshot
 * of the bits, computes only the values whose masks match, and writes them to the views. Every
 * access to the shared mDirtyFlags happens under a lock on this object.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.binding.NicknameBindingAdapter;
import com.lansarix.common.glide.ImageLoader;

/**
 * Bit layout of mDirtyFlags, traced from the code: 0x1 is the whole status, 0x2 is followed, 0x4
 * to 0x80 are single status fields, and 0x100 forces everything. Bits from 0x200 upward are set
 * only on the local copy inside executeBindings.
 */
public class ItemNewUserFollowFeedBindingImpl extends ItemNewUserFollowFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here get a slot in the bindings array (indices 9 to 16) but no expressions,
        // so the constructor only hands them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_switch, 10);
        sViewsWithIds.put(R.id.layout_forward, 11);
        sViewsWithIds.put(R.id.layout_comment, 12);
        sViewsWithIds.put(R.id.layout_zuan_num, 13);
        sViewsWithIds.put(R.id.iv_animation_two, 14);
        sViewsWithIds.put(R.id.layout_dou_num, 15);
        sViewsWithIds.put(R.id.iv_animation_one, 16);
    }
    // views
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * mboundView6, mboundView7 and mboundView8 show the comment, diamond and fudou counters; they
     * have no ids, so they are reachable only through their binding slots.
     */
    @NonNull
    private final TextView mboundView8;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemNewUserFollowFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 17 slots, indices 0 to 16, which matches the highest index used in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemNewUserFollowFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which setStatus later fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (ImageView) bindings[16]
            , (ImageView) bindings[14]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[0]
            , (CustomNicknameView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views, so
        // they no longer look like unbound layout nodes.
        this.ivLevel.setTag(null);
        this.ivRewardLike.setTag(null);
        this.llInfo.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nicknameView.setTag(null);
        this.tvForward.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        // Runs invalidateAll once so the first executeBindings fills every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x100 is part of every mask tested in
                // executeBindings, so it alone triggers every branch.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a field change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setFollowed((Boolean) variable);
        }
        else if (19 == variableId) {
            setStatus((StatusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowed(@Nullable Boolean Followed) {
        // The setters pass the value to notifyPropertyChanged only after the bit is set; they do
        // not compare it with the old value, so setting the same value again still causes a
        // rebind.
        this.mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable StatusBean Status) {
        // Registers the new bean in slot 0, so its property changes reach onFieldChange.
        // Registering null drops observation of the previous bean.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other local id is ignored and returns false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((StatusBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(StatusBean Status, int fieldId) {
        // Field id 0 marks the whole bean as changed, which is the same bit setStatus sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 348) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 352) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and gets its own pass, instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean followed = mFollowed;
        StatusBean status = mStatus;
        int followedViewVISIBLEViewGONE = 0;
        boolean statusNotNull = false;
        Drawable mboundView8FudouIcon = null;
        int mboundView8TextColor = 0;
        java.lang.String statusTotalForwardNum = null;
        boolean totalForwardNumZero = false;
        java.lang.String statusTotalFudouNum = null;
        boolean totalFudouNumZero = false;
        java.lang.String statusTotalDiamondsNum = null;
        boolean totalDiamondsNumZero = false;
        Drawable mboundView7ZuanIcon = null;
        int mboundView7TextColor = 0;
        java.lang.String statusTotalCommentNum = null;
        boolean totalCommentNumZero = false;
        java.lang.String statusSelfieUrl = null;
        java.lang.String statusUid = null;
        java.lang.String statusNickname = null;
        int isLeader = 0;
        int hatLevel = 0;
        int isManager = 0;
        java.lang.String mboundView8Text = null;
        java.lang.String statusCreateTimeFromString = null;

        // Mask 0x102 means followed changed or a full invalidate. A null Boolean unboxes to false,
        // so ivRewardLike becomes GONE.
        if ((dirtyFlags & 0x102L) != 0) {
                // read safeUnbox(followed)
                boolean followedUnboxed = ViewDataBinding.safeUnbox(followed);
                if (followedUnboxed) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // read followed ? View.VISIBLE : View.GONE
                followedViewVISIBLEViewGONE = followedUnboxed ? View.VISIBLE : View.GONE;
        }
        // 0x1fd is every status-related bit (0x1, 0x4 to 0x80) plus 0x100. It excludes 0x2, so a
        // change to followed alone skips all status reads.
        if ((dirtyFlags & 0x1fdL) != 0) {
                if ((dirtyFlags & 0x101L) != 0) {
                    // read status != null
                    statusNotNull = status != null;
                    if (statusNotNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }

                    java.lang.String statusSelfie = null;
                    if (status != null) {
                        isLeader = status.getIsLeader();
                        isManager = status.getIs_manager();
                        hatLevel = status.getHat_level();
                        statusNickname = status.getNickname();
                        statusUid = status.getUid();
                        statusSelfie = status.getSelfie();
                    }
                    // The image URL is requested even when status is null, in which case
                    // statusSelfie is passed as null.
                    statusSelfieUrl = ImageUrlUtils.getImageUrl(statusSelfie);
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    // read ((status != null) ? (status.getIsRewardFudou()) : (0)) == 0
                    boolean statusIsRewardFudouZero = (status != null ? status.getIsRewardFudou() : 0) == 0;
                    if (statusIsRewardFudouZero) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }

                    mboundView8TextColor = statusIsRewardFudouZero ? (ViewDataBinding.getColorFromResource(this.mboundView8, R.color.color_63)) : (ViewDataBinding.getColorFromResource(this.mboundView8, R.color.color_fudou));
                    mboundView8FudouIcon = AppCompatResources.getDrawable(this.mboundView8.getContext(), statusIsRewardFudouZero ? R.drawable.fudou_icon_1 : R.drawable.fudou_icon_color);
                }
                if ((dirtyFlags & 0x105L) != 0) {
                    if (status != null) {
                        statusTotalForwardNum = status.getTotalForwardNum();
                    }

                    // read safeUnbox(Integer.valueOf(status.getTotalForwardNum())) == 0
                    totalForwardNumZero = (ViewDataBinding.safeUnbox(Integer.valueOf(statusTotalForwardNum))) == (0);
                    if (totalForwardNumZero) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (status != null) {
                        statusTotalFudouNum = status.getTotalFudouNum();
                    }

                    // read safeUnbox(Integer.valueOf(status.getTotalFudouNum())) == 0
                    totalFudouNumZero = (ViewDataBinding.safeUnbox(Integer.valueOf(statusTotalFudouNum))) == (0);
                    if (totalFudouNumZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x121L) != 0) {
                    if (status != null) {
                        statusTotalDiamondsNum = status.getTotalDiamondsNum();
                    }

                    // read safeUnbox(Integer.valueOf(status.getTotalDiamondsNum())) == 0
                    totalDiamondsNumZero = (ViewDataBinding.safeUnbox(Integer.valueOf(statusTotalDiamondsNum))) == (0);
                    if (totalDiamondsNumZero) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    // read ((status != null) ? (status.getIsRewardDiamonds()) : (0)) == 0
                    boolean statusIsRewardDiamondsZero = (status != null ? status.getIsRewardDiamonds() : 0) == 0;
                    if (statusIsRewardDiamondsZero) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }

                    mboundView7TextColor = statusIsRewardDiamondsZero ? (ViewDataBinding.getColorFromResource(this.mboundView7, R.color.color_63)) : (ViewDataBinding.getColorFromResource(this.mboundView7, R.color.colorAccent));
                    mboundView7ZuanIcon = AppCompatResources.getDrawable(this.mboundView7.getContext(), statusIsRewardDiamondsZero ? R.drawable.zuan_icon_1 : R.drawable.zuan_icon_color);
                }
                if ((dirtyFlags & 0x109L) != 0) {
                    if (status != null) {
                        statusTotalCommentNum = status.getTotalCommentNum();
                    }

                    // read safeUnbox(Integer.valueOf(status.getTotalCommentNum())) == 0
                    totalCommentNumZero = (ViewDataBinding.safeUnbox(Integer.valueOf(statusTotalCommentNum))) == (0);
                    if (totalCommentNumZero) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {
                // Unlike the other counters, the fudou text gets its own variable, because
                // statusTotalFudouNum is also used as the non-zero branch.
                mboundView8Text = totalFudouNumZero ? this.mboundView8.getResources().getString(R.string.fudou) : statusTotalFudouNum;
        }
        // Create time and source are joined only when the local non-null bit was set above, which
        // means 0x101 was dirty and status was present.
        if ((dirtyFlags & 0x10000000L) != 0) {
                java.lang.String statusCreateTime = null;
                java.lang.String statusFromString = null;
                if (status != null) {
                    statusCreateTime = status.getCreateTime();
                    statusFromString = status.getFromString();
                }
                statusCreateTimeFromString = statusCreateTime + statusFromString;
        }
        if ((dirtyFlags & 0x105L) != 0) {
                if (totalForwardNumZero) {
                    // Replacing the count string in place means the later setText of tvForward
                    // shows either the number or the label.
                    statusTotalForwardNum = this.tvForward.getResources().getString(R.string.forward);
                }
        }
        if ((dirtyFlags & 0x121L) != 0) {
                if (totalDiamondsNumZero) {
                    statusTotalDiamondsNum = this.mboundView7.getResources().getString(R.string.lingzhu_diamond);
                }
        }
        if ((dirtyFlags & 0x109L) != 0) {
                if (totalCommentNumZero) {
                    statusTotalCommentNum = this.mboundView6.getResources().getString(R.string.comment);
                }
        }
        // read (status != null) ? (status.getCreateTime() + status.getFromString()) : ""
        java.lang.String tvInfoText = (dirtyFlags & 0x101L) != 0 ? (statusNotNull ? statusCreateTimeFromString : "") : null;
        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {
                // The avatar goes into ivLevel with a border width taken from a dimension resource
                // and two border colors from resources.
                ImageLoader.loadAvatar(this.ivLevel, statusSelfieUrl, this.ivLevel.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, true, getColorFromResource(this.ivLevel, R.color.season2_dominant_c), getColorFromResource(this.ivLevel, R.color.season2_sub_blue), null);
                // Nickname, uid and the leader, hat-level and manager values are passed together,
                // so any status change redraws the whole nickname view.
                NicknameBindingAdapter.setNickname(this.nicknameView, statusUid, statusNickname, isLeader, hatLevel, isManager);
                TextViewBindingAdapter.setText(this.tvInfo, tvInfoText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
                this.ivRewardLike.setVisibility(followedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x109L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView6, statusTotalCommentNum);
        }
        if ((dirtyFlags & 0x111L) != 0) {
                // Icon and color are set in a block apart from the text, so a change to field 170
                // redraws only the decoration and leaves the diamond count as it is.
                TextViewBindingAdapter.setDrawableLeft(this.mboundView7, mboundView7ZuanIcon);
                this.mboundView7.setTextColor(mboundView7TextColor);
        }
        if ((dirtyFlags & 0x121L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView7, statusTotalDiamondsNum);
        }
        if ((dirtyFlags & 0x141L) != 0) {
                TextViewBindingAdapter.setDrawableLeft(this.mboundView8, mboundView8FudouIcon);
                this.mboundView8.setTextColor(mboundView8TextColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView8, mboundView8Text);
        }
        if ((dirtyFlags & 0x105L) != 0) {
                // Because of the earlier replacement, tvForward shows R.string.forward when the
                // count is 0 and the raw count otherwise.
                TextViewBindingAdapter.setText(this.tvForward, statusTotalForwardNum);
        }
    }
}
