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

import com.lansarix.lord.R;
import com.lansarix.lord.bean.WorkManagerBean;

import java.util.List;

/**
 * Binds a WorkManagerData item: title, content, station name, create time, completed count, reward
 * and first tag.
 */
public class LayoutWordOrderItemBindingImpl extends LayoutWordOrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 8 to 10 hold views with ids but no expressions. Slots 1 to 7 are bound views and
        // slot 0 is the root, 11 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.tv_button, 10);
    }

    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final TextView mTagView;
    @NonNull
    private final TextView mCreateTimeView;
    @NonNull
    private final TextView mCountView;

    // mainly use to check if widgets bindings are dirty
    private long mDirtyFlags = -1L;

    public LayoutWordOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutWordOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (View) bindings[9]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slots 2, 6 and 7 are bound views without ids, so they are kept here rather than in the
        // base class.
        this.mTagView = (TextView) bindings[2];
        this.mTagView.setTag(null);
        this.mCreateTimeView = (TextView) bindings[6];
        this.mCreateTimeView.setTag(null);
        this.mCountView = (TextView) bindings[7];
        this.mCountView.setTag(null);
        this.tvReward.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        this.tvStationName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 rebinds everything and 0x1 marks new WorkManagerData. All updates below are
            // gated on mask 0x3.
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
            setWorkManagerData((WorkManagerBean.WorkManagerData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWorkManagerData(@Nullable WorkManagerBean.WorkManagerData workManagerData) {
        this.mWorkManagerData = workManagerData;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WorkManagerBean.WorkManagerData workManagerData = mWorkManagerData;
        boolean showFirstTag = true;
        long dataDirty = dirtyFlags & 0x3L;
        boolean dataNotNull;
        String createTime;
        int offerFudouRewardAmount;
        boolean hasFudouReward;
        String tagListText;
        Drawable rewardIcon;
        String completedText;
        boolean tagListTextNull;
        String content;
        String wordStationName;
        String title;
        List<String> tagList;
        if (dataDirty != 0L) {
            // Bits 0x4 and above only record which branch each condition took, so later sections
            // compute just the value that is used.
            dataNotNull = workManagerData != null;
            if (dataDirty != 0L) {
                if (dataNotNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            int completedOrderNumber;
            if (workManagerData != null) {
                createTime = workManagerData.getCreateTime();
                offerFudouRewardAmount = workManagerData.getOfferFudouRewardAmount();
                content = workManagerData.getContent();
                wordStationName = workManagerData.getWordStationName();
                completedOrderNumber = workManagerData.getCompletedOrderNumber();
                title = workManagerData.getTitle();
                tagList = workManagerData.getTagList();
            } else {
                createTime = null;
                content = null;
                wordStationName = null;
                title = null;
                tagList = null;
                completedOrderNumber = 0;
                offerFudouRewardAmount = 0;
            }
            // Only a positive fudou amount picks the fudou icon and amount. Zero or a negative
            // amount falls back to the diamond icon and the diamond amount.
            hasFudouReward = offerFudouRewardAmount > 0;
            // For example, 3 completed orders give the prefix, then 3, then the suffix.
            String completedPrefix = "共计完成：" + completedOrderNumber;
            if ((dirtyFlags & 0x3L) != 0L) {
                if (hasFudouReward) {
                    dirtyFlags |= 0x200L | 0x2000L;
                } else {
                    dirtyFlags |= 0x100L | 0x1000L;
                }
            }
            // The list's string form decides visibility. A null list hides the tag, and an empty
            // list prints as "[]" for java.util lists, which also hides it.
            tagListText = tagList != null ? tagList.toString() : null;
            rewardIcon = hasFudouReward
                    ? AppCompatResources.getDrawable(tvReward.getContext(), R.drawable.icon_task_item_dou)
                    : AppCompatResources.getDrawable(tvReward.getContext(), R.drawable.icon_buy_leads_zuan);
            completedText = completedPrefix + "单";
            tagListTextNull = tagListText == null;
            if ((dirtyFlags & 0x3L) != 0L) {
                if (tagListTextNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            tagList = null;
            createTime = null;
            completedText = null;
            tagListText = null;
            rewardIcon = null;
            content = null;
            wordStationName = null;
            title = null;
            dataNotNull = false;
            tagListTextNull = false;
            offerFudouRewardAmount = 0;
            hasFudouReward = false;
        }

        // without a fudou reward the diamond reward is shown
        String rewardText;
        if ((dirtyFlags & 0x100L) != 0L) {
            int offerDiamondRewardAmount = workManagerData != null ? workManagerData.getOfferDiamondRewardAmount() : 0;
            // The reward text is the service_money_m string followed by the amount, e.g. 50 gives
            // that string, then "50".
            rewardText = tvReward.getResources().getString(R.string.service_money_m) + offerDiamondRewardAmount;
        } else {
            rewardText = null;
        }

        boolean tagListEmpty;
        if ((dirtyFlags & 0x400L) != 0L && tagListText != null) {
            tagListEmpty = tagListText.equals("[]");
        } else {
            tagListEmpty = false;
        }

        String fudouRewardText = (dirtyFlags & 0x200L) != 0L
                ? tvReward.getResources().getString(R.string.service_money_m) + offerFudouRewardAmount
                : null;

        boolean hasTagList = (dirtyFlags & 0x80L) != 0L && tagList != null;
        long bindDirty = dirtyFlags & 0x3L;
        int tagVisibility;
        if (bindDirty != 0L) {
            if (!dataNotNull) {
                hasTagList = false;
            }
            // The fudou text replaces the diamond text whenever there is a fudou reward.
            if (hasFudouReward) {
                rewardText = fudouRewardText;
            }
            if (tagListTextNull) {
                tagListEmpty = true;
            }
            if (bindDirty != 0L) {
                if (hasTagList) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= tagListEmpty ? 0x20L : 0x10L;
            }
            tagVisibility = tagListEmpty ? View.GONE : View.VISIBLE;
        } else {
            rewardText = null;
            tagVisibility = 0;
            hasTagList = false;
        }

        // The first tag is shown only when the data and tagList are non-null and the list has at
        // least one entry. The get(0) below relies on this.
        if ((dirtyFlags & 0x8000L) == 0L || (tagList != null ? tagList.size() : 0) <= 0) {
            showFirstTag = false;
        }
        long tagDirty = dirtyFlags & 0x3L;
        if (tagDirty != 0L) {
            if (!hasTagList) {
                showFirstTag = false;
            }
            if (tagDirty != 0L) {
                if (showFirstTag) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            showFirstTag = false;
        }

        String firstTag = (dirtyFlags & 0x8L) != 0L && tagList != null ? tagList.get(0) : null;
        long finalDirty = dirtyFlags & 0x3L;
        // With no first tag the view gets an empty string, not null. Only the first entry is
        // shown: ["A", "B"] shows "A".
        String tagText = finalDirty != 0L ? (showFirstTag ? firstTag : "") : null;
        // Views are updated only under mask 0x3. The else-branch defaults are never applied.
        if (finalDirty != 0L) {
            TextViewBindingAdapter.setText(this.mTagView, tagText);
            this.mTagView.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.mCreateTimeView, createTime);
            TextViewBindingAdapter.setText(this.mCountView, completedText);
            TextViewBindingAdapter.setDrawableLeft(this.tvReward, rewardIcon);
            TextViewBindingAdapter.setText(this.tvReward, rewardText);
            TextViewBindingAdapter.setText(this.tvContent, content);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            TextViewBindingAdapter.setText(this.tvStationName, wordStationName);
        }
    }
}
