/*
 * Binds one reward row to a RewardStateListBean, writing the crown badge, the bordered avatar, the
 * nickname and the total as text. Bit 0x1 comes from setReward and bit 0x2 from invalidateAll.
 * Either bit makes executeBindings reread the whole bean and write every view, after it has
 * swapped the flags to zero under the object's lock. Since the bean is never registered for
 * observation, field edits inside it stay invisible until setReward or invalidateAll is called
 * again.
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

public class ItemRewardFudouBindingImpl extends ItemRewardFudouBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 holds the head layout, the only view looked up by id. Slots 0 to 4 are the root
        // and the four views written on each bind.
        sViewsWithIds.put(R.id.layout_head, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemRewardFudouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots because the highest index used is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRewardFudouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed objects the base class never calls onFieldChange with a real id, so its
        // switch is empty.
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
        // Sets bit 0x2 and queues the first bind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so it alone triggers the full pass.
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
        // Any id other than 179 is reported back as not set.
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
        // Only this call, not an edit to the bean, marks the row for rebinding.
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

        // A null bean keeps uid, flags and total at 0, so the total still reads "0" and the crown
        // is computed from zeros.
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

                // No zero check here: a total of 0 shows "0", and 7 shows "7".
                rewardTotalNum_ = String.valueOf(rewardTotalNum);
                userCrownDrawable = BadgeDrawables.getUserCrownDrawable(rewardUid, rewardIsLeader, rewardIs_manager);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.levelIcon, userCrownDrawable);
            // Border width in pixels from circle_avatar_border_width; the last two arguments are
            // constant.
            ImageBindingAdapters.loadBorderedCircleImage(this.avatar, rewardSelfie, (avatar.getResources().getDimension(R.dimen.circle_avatar_border_width)), 0, null);
            TextViewBindingAdapter.setText(this.mboundView3, rewardNickname);
            TextViewBindingAdapter.setText(this.mboundView4, rewardTotalNum_);
        }
    }
    // dirty flags: 0x1 reward, 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
