/*
 * Binds a user (UserBasicVO) and a service order (WorkStationServiceOrderDetail) to a list row
 * showing avatar, nickname, hat level icon, role badge, creation time and a reward with an icon.
 * setUserBasicVO (variable id 368) sets bit 0x1, setServiceOrderDetail (id 19) sets bit 0x2, and
 * invalidateAll sets bit 0x4. Each setter then schedules executeBindings. executeBindings masks
 * the snapshot with 0x5 for the user views and 0x6 for the order views, so changing one variable
 * rewrites only its own views, while invalidateAll rewrites both. Bits above 0x4 record branch
 * results inside a single pass.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.WorkOrderDetailsBean;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.utils.BadgeDrawables;

public class LayoutWorkOrderListBindingImpl extends LayoutWorkOrderListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 and 8 hold views that have an id but no bound value. The other slots up to 6 are
        // the bound views cast in the constructor.
        sViewsWithIds.put(R.id.layout_nickname, 7);
        sViewsWithIds.put(R.id.tvToOrderDetails, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView levelIcon;

    /**
     * All bits start set, so a binding is pending from construction until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public LayoutWorkOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutWorkOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the layout tags that mapBindings used keeps them from staying on the views.
        this.managerBadgeView.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelIcon = (android.widget.ImageView) bindings[4];
        this.levelIcon.setTag(null);
        this.createTimeView.setTag(null);
        this.nicknameView.setTag(null);
        this.rewardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside both the 0x5 and the 0x6 masks, so a full invalidate rewrites
                // the user views and the order views.
                mDirtyFlags = 0x4L;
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
        // Two ids are recognised; any other leaves both fields untouched and returns false.
        if (368 == variableId) {
            setUserBasicVO((com.lansarix.lord.bean.WorkOrderDetailsBean.UserBasicVO) variable);
        }
        else if (19 == variableId) {
            setServiceOrderDetail((com.lansarix.lord.bean.WorkOrderDetailsBean.WorkStationServiceOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserBasicVO(@Nullable com.lansarix.lord.bean.WorkOrderDetailsBean.UserBasicVO UserBasicVO) {
        this.userBasicVO = UserBasicVO;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x5 mask, so setting the user alone skips the order views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(368);
        super.requestRebind();
    }
    @Override
    public void setServiceOrderDetail(@Nullable com.lansarix.lord.bean.WorkOrderDetailsBean.WorkStationServiceOrderDetail ServiceOrderDetail) {
        this.serviceOrderDetail = ServiceOrderDetail;
        synchronized(this) {
            // Bit 0x2 reaches only the 0x6 mask, so setting the order alone skips the user views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter running during binding
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkOrderDetailsBean.UserBasicVO userBasicVO = this.userBasicVO;
        WorkOrderDetailsBean.WorkStationServiceOrderDetail serviceOrderDetail = this.serviceOrderDetail;
        long userDirty = dirtyFlags & 0x5L;
        String userBasicVONickname;
        Drawable roleBadgeDrawable;
        int levelIconVisibility;
        Drawable hatLevelDrawable;
        int notManager;
        String avatarUrl;
        if (userDirty != 0L) {
            int userBasicVOHatLevel;
            String userBasicVOSelfie;
            int userBasicVOIsLeader;
            int userBasicVOIsManager;
            long userBasicVOUid;
            // A null user gives uid 0, level 0, no manager and null strings, so the level icon and
            // manager badge end up GONE.
            if (userBasicVO != null) {
                userBasicVOHatLevel = userBasicVO.getHatLevel();
                userBasicVONickname = userBasicVO.getNickname();
                userBasicVOSelfie = userBasicVO.getSelfie();
                userBasicVOIsLeader = userBasicVO.getIsLeader();
                userBasicVOIsManager = userBasicVO.getIsManager();
                userBasicVOUid = userBasicVO.getUid();
            } else {
                userBasicVOUid = 0L;
                userBasicVOIsLeader = 0;
                userBasicVOHatLevel = 0;
                userBasicVONickname = null;
                userBasicVOIsManager = 0;
                userBasicVOSelfie = null;
            }
            // The hat drawable is fetched even for level 0, and level 0 then hides levelIcon.
            hatLevelDrawable = BadgeDrawables.getHatDrawable(userBasicVOHatLevel);
            int noHatLevel;
            if (userBasicVOHatLevel == 0) {
                noHatLevel = 1;
            } else {
                noHatLevel = 0;
            }
            // The selfie value is passed through ImageUrlUtils before it goes to the image loader.
            avatarUrl = ImageUrlUtils.getImageUrl(userBasicVOSelfie);
            if (userBasicVOIsManager == 0) {
                notManager = 1;
            } else {
                notManager = 0;
            }
            // The badge drawable comes from uid, leader and manager values together. Its
            // visibility depends only on isManager.
            roleBadgeDrawable = BadgeDrawables.getUserCrownDrawable(userBasicVOUid, userBasicVOIsLeader, userBasicVOIsManager);
            // the higher dirty bits record which branch each condition took
            if (userDirty != 0L) {
                dirtyFlags |= noHatLevel != 0 ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= notManager != 0 ? 0x1000L : 0x800L;
            }
            // For example, hat level 0 gives GONE and level 2 gives VISIBLE.
            levelIconVisibility = noHatLevel != 0 ? View.GONE : View.VISIBLE;
        } else {
            roleBadgeDrawable = null;
            levelIconVisibility = 0;
            userBasicVONickname = null;
            hatLevelDrawable = null;
            notManager = 0;
            avatarUrl = null;
        }
        long orderDirty = dirtyFlags & 0x6L;
        int hasFudouReward;
        Drawable rewardDrawable;
        String serviceOrderDetailCreateTime;
        long serviceOrderDetailOfferFudouRewardAmount;
        if (orderDirty != 0L) {
            if (serviceOrderDetail != null) {
                serviceOrderDetailCreateTime = serviceOrderDetail.getCreateTime();
                serviceOrderDetailOfferFudouRewardAmount = serviceOrderDetail.getOfferFudouRewardAmount();
            } else {
                serviceOrderDetailOfferFudouRewardAmount = 0L;
                serviceOrderDetailCreateTime = null;
            }
            // A positive fudou amount selects the fudou branch. For example, 0 uses the diamond
            // amount and the zuan icon.
            if (serviceOrderDetailOfferFudouRewardAmount > 0L) {
                hasFudouReward = 1;
            } else {
                hasFudouReward = 0;
            }
            if (orderDirty != 0L) {
                if (hasFudouReward != 0) {
                    // Bit 0x10 lets the fudou text be built, and bit 0x8 lets the diamond text be
                    // built, so only one of them is computed.
                    dirtyFlags = dirtyFlags | 0x10L | 0x400L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x200L;
                }
            }
            rewardDrawable = AppCompatResources.getDrawable(rewardView.getContext(),
                    hasFudouReward != 0 ? R.drawable.icon_task_item_dou : R.drawable.icon_buy_leads_zuan);
        } else {
            serviceOrderDetailOfferFudouRewardAmount = 0L;
            rewardDrawable = null;
            serviceOrderDetailCreateTime = null;
            hasFudouReward = 0;
        }
        // Unlike the work manager rows, the reward here is the bare number with no prefix. For
        // example, 40 diamonds give "40".
        String rewardText = (dirtyFlags & 0x8L) != 0L ? "" + (serviceOrderDetail != null ? serviceOrderDetail.getOfferDiamondRewardAmount() : 0L) : null;
        String fudouRewardText = (dirtyFlags & 0x10L) != 0L ? "" + serviceOrderDetailOfferFudouRewardAmount : null;
        long userDirtyAfterFlags = dirtyFlags & 0x5L;
        int managerBadgeVisibility;
        if (userDirtyAfterFlags != 0L) {
            if (userDirtyAfterFlags != 0L) {
                dirtyFlags |= notManager != 0 ? 0x40L : 0x20L;
            }
            // isManager 0 hides the badge. Any other value shows the drawable from
            // getUserCrownDrawable.
            managerBadgeVisibility = notManager != 0 ? View.GONE : View.VISIBLE;
        } else {
            managerBadgeVisibility = 0;
        }
        long orderDirtyAfterFlags = 0x6L & dirtyFlags;
        if (orderDirtyAfterFlags != 0L) {
            // When the order part is dirty, the fudou text replaces the diamond text if the fudou
            // amount is positive.
            if (hasFudouReward != 0) {
                rewardText = fudouRewardText;
            }
        } else {
            rewardText = null;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.managerBadgeView, roleBadgeDrawable);
            this.managerBadgeView.setVisibility(managerBadgeVisibility);
            // The avatar is loaded asynchronously through ImageLoader instead of being set
            // directly, with the fixed extra arguments shown.
            ImageLoader.loadImage(this.avatarView, avatarUrl, 0.0F, 0, false, 0, 0, null);
            ImageViewBindingAdapter.setImageDrawable(this.levelIcon, hatLevelDrawable);
            this.levelIcon.setVisibility(levelIconVisibility);
            TextViewBindingAdapter.setText(this.nicknameView, userBasicVONickname);
        }
        // These writes run only when bit 0x2 or 0x4 was set, so a user-only change leaves the time
        // and reward as they are.
        if (orderDirtyAfterFlags != 0L) {
            TextViewBindingAdapter.setText(this.createTimeView, serviceOrderDetailCreateTime);
            TextViewBindingAdapter.setDrawableLeft(this.rewardView, rewardDrawable);
            TextViewBindingAdapter.setText(this.rewardView, rewardText);
        }
    }
}
