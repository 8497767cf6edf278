/*
 * Fills a check-in reward card from the current day and a Reward. dayText shows the reward's day
 * followed by "天". When the current day has reached the reward's day, rewardText is empty on the
 * yes background. Otherwise it shows the fudou amount on the no background. Each setter sets its
 * own dirty bit and requests a rebind. executeBindings redraws dayText only when the reward
 * changed, but redraws rewardText on either change.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.MyClockinBean;

public class LayoutPunchCardBindingImpl extends LayoutPunchCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view in this layout carries a binding, so no id-only slots are needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutPunchCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is rewardText and 2 is dayText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPunchCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayText.setTag(null);
        this.rewardText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 forces a full pass. 0x1 is the current day and 0x2 is the reward, so the combined
     * test 0x7 covers all three.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 206 is unboxed from the object, so passing null for it throws NullPointerException. Id 19
     * sets the reward, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (206 == variableId) {
            setCurrentDay((int) variable);
        }
        else if (19 == variableId) {
            setReward((com.lansarix.lord.bean.MyClockinBean.Reward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only 0x1. dayText does not depend on the day, so it is left alone on the next pass.
     */
    @Override
    public void setCurrentDay(int CurrentDay) {
        this.mCurrentDay = CurrentDay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    /**
     * Marks 0x2, which refreshes both dayText and rewardText.
     */
    @Override
    public void setReward(@Nullable com.lansarix.lord.bean.MyClockinBean.Reward Reward) {
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bits 0x10/0x40 mark reached and 0x8/0x20 mark not reached. Only the 0x20 side needs the
     * fudou text, so it is built just then.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int currentDay = mCurrentDay;
        MyClockinBean.Reward reward = mReward;
        boolean rewardDayCurrentDay = false;
        String rewardDayText = null;
        Drawable rewardTextBackground = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null reward counts as day 0, so any non-negative current day counts as reached
                // and the reward text stays empty.
                int rewardDay = 0;
                if (reward != null) {
                    // read reward.day
                    rewardDay = reward.getDay();
                }
            // read currentDay >= reward.day
            rewardDayCurrentDay = (currentDay) >= (rewardDay);

            // Example: current day 2 and reward day 3 gives not reached, so 0x8 and 0x20 are set.
            // Current day 3 gives reached, so 0x10 and 0x40 are set.
            if((dirtyFlags & 0x7L) != 0) {
                if(rewardDayCurrentDay) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // read currentDay >= reward.day ? R.drawable.icon_taks_card_yes : R.drawable.icon_taks_card_no
            rewardTextBackground = AppCompatResources.getDrawable(rewardText.getContext(), rewardDayCurrentDay ? R.drawable.icon_taks_card_yes : R.drawable.icon_taks_card_no);
            // Example: a reward day of 3 gives "3天". The text is rebuilt only when the reward or a
            // full pass is dirty.
            if ((dirtyFlags & 0x6L) != 0) {
                // read (reward.day) + ("天")
                rewardDayText = (rewardDay) + ("天");
            }
        }

        String rewardFudouText = null;
        // Bit 0x20 is set only on the not-reached side, so this concatenation is skipped when the
        // text will be empty anyway.
        if ((dirtyFlags & 0x20L) != 0) {
                // read ("") + (reward.rewardFudou)
                rewardFudouText = ("") + (String.valueOf(reward != null ? reward.getRewardFudou() : null));
        }

        String rewardTextValue = null;
        // Reached shows nothing, and the background drawable alone marks the day as done.
        if ((dirtyFlags & 0x7L) != 0) {
                // read currentDay >= reward.day ? "" : ("") + (reward.rewardFudou)
                rewardTextValue = rewardDayCurrentDay ? "" : rewardFudouText;
        }

        // Mirrors the 0x6 test above, so dayText is not rewritten when only the current day
        // changed.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.dayText, rewardDayText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.rewardText, rewardTextValue);
            ViewBindingAdapter.setBackground(this.rewardText, rewardTextBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
