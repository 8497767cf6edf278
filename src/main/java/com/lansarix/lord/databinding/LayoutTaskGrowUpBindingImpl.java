package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.MyTaskListBean;

/**
 * Binds a MyTaskListBean to the task card: name, description, KYC level, rewarded amount, reward
 * range and the button state.
 */
public class LayoutTaskGrowUpBindingImpl extends LayoutTaskGrowUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions take slots 7 to 9 of the 10-slot bindings
        // array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.rl_button, 8);
        sViewsWithIds.put(R.id.rl_text, 9);
    }

    @NonNull
    private final RelativeLayout mRootLayout;

    // mainly use to check if widgets bindings are dirty
    private long mDirtyFlags = -1L;

    public LayoutTaskGrowUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must cover every slot index used below, 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutTaskGrowUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (View) bindings[7]
        );
        // Clears the tags that mapBindings used to find the bound views.
        this.container.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvRewardRange.setTag(null);
        this.tvRewarded.setTag(null);
        this.tvKycLevel.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and bit 0x1 means the bean changed. Every view
            // update below is gated on either bit (mask 0x3).
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 19 is handled. Any other id returns false.
        if (19 == variableId) {
            setTaskListBean((MyTaskListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTaskListBean(@Nullable MyTaskListBean taskListBean) {
        this.mTaskListBean = taskListBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change made during this pass sets
            // new bits and triggers another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MyTaskListBean taskListBean = mTaskListBean;
        boolean clickable = false;
        long beanDirty = dirtyFlags & 0x3L;
        long maxRewardFudou;
        Integer status;
        boolean minEqualsMax;
        String kycLevelText;
        boolean statusNotNull;
        String rewardedText;
        int rewardRangeVisibility;
        String description;
        long minRewardFudou;
        String name;
        if (beanDirty != 0L) {
            Integer rewardedFudou;
            int kycLevel;
            // A null bean binds as zero rewards, level 0 and null texts. The range is then hidden
            // and the button is not clickable.
            if (taskListBean != null) {
                maxRewardFudou = taskListBean.getMaxRewardFudou();
                description = taskListBean.getDescription();
                minRewardFudou = taskListBean.getMinRewardFudou();
                kycLevel = taskListBean.getKycLevel();
                name = taskListBean.getName();
                status = taskListBean.getStatus();
                rewardedFudou = taskListBean.getRewardedFudou();
            } else {
                maxRewardFudou = 0L;
                minRewardFudou = 0L;
                rewardedFudou = null;
                kycLevel = 0;
                description = null;
                name = null;
                status = null;
            }
            boolean noMaxReward = maxRewardFudou == 0L;
            minEqualsMax = minRewardFudou == maxRewardFudou;
            kycLevelText = "已认证LV" + kycLevel;
            statusNotNull = status != null;
            rewardedText = "+" + rewardedFudou;
            if (beanDirty != 0L) {
                // Bits above 0x3 only record which branch each condition took, so the later
                // sections compute just the value that will be used.
                dirtyFlags |= noMaxReward ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // Equal bounds show a single amount: min 10 and max 10 gives "+10". Otherwise min
                // 5 and max 20 gives "+5~20".
                if (minEqualsMax) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= statusNotNull ? 0x200L : 0x100L;
            }
            // the reward range is hidden when there is no maximum reward
            rewardRangeVisibility = noMaxReward ? View.GONE : View.VISIBLE;
        } else {
            minRewardFudou = 0L;
            maxRewardFudou = 0L;
            rewardedText = null;
            kycLevelText = null;
            statusNotNull = false;
            rewardRangeVisibility = 0;
            description = null;
            status = null;
            minEqualsMax = false;
            name = null;
        }

        // read ("+") + (minRewardFudou) + ("~") + (maxRewardFudou)
        String rewardRangeText;
        if ((dirtyFlags & 0x4L) != 0L) {
            rewardRangeText = "+" + minRewardFudou + "~" + maxRewardFudou;
        } else {
            rewardRangeText = null;
        }

        // read safeUnbox(status) == 1
        boolean statusIsOne;
        if ((dirtyFlags & 0x200L) != 0L) {
            statusIsOne = ViewDataBinding.safeUnbox(status) == 1;
        } else {
            statusIsOne = false;
        }

        String maxRewardText = (dirtyFlags & 0x8L) != 0L ? "+" + maxRewardFudou : null;
        long bindDirty = dirtyFlags & 0x3L;
        Drawable buttonBackground;
        if (bindDirty != 0L) {
            if (minEqualsMax) {
                rewardRangeText = maxRewardText;
            }
            // The button is clickable only when status is non-null and equals 1.
            if (statusNotNull) {
                clickable = statusIsOne;
            }
            if (bindDirty != 0L) {
                dirtyFlags |= clickable ? 0x20L : 0x10L;
            }
            // The background follows clickability, so a button that cannot be pressed also looks
            // different.
            buttonBackground = AppCompatResources.getDrawable(container.getContext(),
                    clickable ? R.drawable.bg_task_card_button : R.drawable.bg_task_card_no);
        } else {
            rewardRangeText = null;
            clickable = false;
            buttonBackground = null;
        }

        // Views are touched only when the bean changed or everything was invalidated. The defaults
        // in the else branches are never applied.
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindingAdapter.setBackground(this.container, buttonBackground);
            this.container.setClickable(clickable);
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvRewardRange, rewardRangeText);
            this.tvRewardRange.setVisibility(rewardRangeVisibility);
            TextViewBindingAdapter.setText(this.tvRewarded, rewardedText);
            TextViewBindingAdapter.setText(this.tvKycLevel, kycLevelText);
            TextViewBindingAdapter.setText(this.tvDescription, description);
        }
    }
}
