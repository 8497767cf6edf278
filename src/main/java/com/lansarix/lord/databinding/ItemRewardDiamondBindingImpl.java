/*
 * Fills one reward row from a RewardStateListBean: crown badge, bordered avatar, nickname and
 * total number. setReward stores the bean and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the object's lock, and when either bit is set it
 * rereads every value and writes all four views. The bean is never registered as an observed
 * object, so later edits to its fields show only after setReward or invalidateAll runs again.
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
import com.lansarix.lord.bean.RewardStateListBean;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemRewardDiamondBindingImpl extends ItemRewardDiamondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the head layout is found by id, at slot 5. Slots 0 to 4 hold the root and the four
        // views filled in executeBindings.
        sViewsWithIds.put(R.id.layout_head, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemRewardDiamondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one above the highest slot used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRewardDiamondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed objects, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.levelIcon.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind as soon as the row is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 179 is the only variable accepted; anything else returns false without touching the
        // row.
        if (179 == variableId) {
            setReward((com.lansarix.lord.bean.RewardStateListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReward(@Nullable com.lansarix.lord.bean.RewardStateListBean Reward) {
        // No registration is made, so only this call marks the row dirty, not changes made inside
        // the bean.
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rewardNickname = null;
        java.lang.String rewardTotalNum_ = null;
        java.lang.String rewardSelfie = null;
        Drawable userCrownDrawable = null;
        RewardStateListBean reward = mReward;

        // Both bits lead to the same full pass. With a null bean the uid, flags and total stay 0,
        // so the total reads "0" and the crown is computed from zeros.
        if ((dirtyFlags & 0x3L) != 0) {
                int rewardUid = 0;
                int rewardIsLeader = 0;
                int rewardTotalNum = 0;
                int rewardIs_manager = 0;

                if (reward != null) {
                    rewardUid = reward.getUid();
                    rewardIsLeader = reward.getIsLeader();
                    rewardNickname = reward.getNickname();
                    rewardTotalNum = reward.getTotalNum();
                    rewardIs_manager = reward.getIs_manager();
                    rewardSelfie = reward.getSelfie();
                }

                // The total is always turned into text, so zero reads "0" rather than a label, and
                // 25 becomes "25".
                rewardTotalNum_ = String.valueOf(rewardTotalNum);
                userCrownDrawable = BadgeDrawables.getUserCrownDrawable(rewardUid, rewardIsLeader, rewardIs_manager);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.levelIcon, userCrownDrawable);
            // The border width comes from circle_avatar_border_width in pixels; the other two
            // arguments are fixed.
            ImageBindingAdapters.loadBorderedCircleImage(this.avatar, rewardSelfie, (avatar.getResources().getDimension(R.dimen.circle_avatar_border_width)), 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rewardNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rewardTotalNum_);
        }
    }
    // dirty flags: 0x1 reward, 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
