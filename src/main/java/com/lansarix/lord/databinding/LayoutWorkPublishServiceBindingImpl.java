/*
 * Binds one WorkManagerData item to a row showing title, content, word station name, creation
 * time, completed-order count, a reward with an icon, and a single tag. setWorkManagerData, or
 * setVariable with id 19, stores the item, sets bit 0x1 in mDirtyFlags and schedules a rebind.
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, derives
 * every value from the item, and writes all the views when either low bit was set. Within one
 * pass, bits above 0x3 are added to the local flags to record branch results, and later steps read
 * them to decide which values to compute.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.WorkManagerBean;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

import java.util.List;

public class LayoutWorkPublishServiceBindingImpl extends LayoutWorkPublishServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 11 hold views that have an id but no bound value. Slots 0 to 7 are cast in
        // the constructor to the views that executeBindings writes.
        sViewsWithIds.put(R.id.rl_title, 8);
        sViewsWithIds.put(R.id.nineGrid, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.tv_button, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tagView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.TextView orderCountView;

    /**
     * All bits start set, so the binding reports pending work until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;
    public LayoutWorkPublishServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutWorkPublishServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NineGridViewGroup) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings used to find each view keeps them from staying on the
        // views.
        this.rootLayout.setTag(null);
        this.tagView = (android.widget.TextView) bindings[2];
        this.tagView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[6];
        this.timeView.setTag(null);
        this.orderCountView = (android.widget.TextView) bindings[7];
        this.orderCountView.setTag(null);
        this.rewardView.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        this.wordStationView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every view even with no item set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. Bit 0x2 satisfies every 0x3 check, so the
                // whole row is rewritten.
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
        // Only id 19 is accepted. Other ids change nothing and return false.
        if (19 == variableId) {
            setWorkManagerData((com.lansarix.lord.bean.WorkManagerBean.WorkManagerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkManagerData(@Nullable com.lansarix.lord.bean.WorkManagerBean.WorkManagerData WorkManagerData) {
        this.workManagerData = WorkManagerData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 19 before executeBindings is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so a setter call during binding
            // marks the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        WorkManagerBean.WorkManagerData workManagerData = this.workManagerData;
        // Starts at 1 and is cleared by each later check that fails.
        int showFirstTag = 1;
        long dataDirty = dirtyFlags & 0x3L;
        int hasData;
        String workManagerDataCreateTime;
        int workManagerDataOfferFudouRewardAmount;
        int hasFudouReward;
        String tagListText;
        Drawable rewardDrawable;
        String orderCountText;
        int tagListTextIsNull;
        String workManagerDataContent;
        String workManagerDataWordStationName;
        String workManagerDataTitle;
        List<String> workManagerDataTagList;
        if (dataDirty != 0L) {
            if (workManagerData != null) {
                hasData = 1;
            } else {
                hasData = 0;
            }
            // the higher dirty bits record which branch each condition took
            if (dataDirty != 0L) {
                // Bit 0x80 records a non-null item, and later it gates whether a tag list can
                // count.
                if (hasData != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            int workManagerDataCompletedOrderNumber;
            // A null item gives null strings and zero counts, so the reward falls back to the
            // diamond amount and the tag is hidden.
            if (workManagerData != null) {
                workManagerDataCreateTime = workManagerData.getCreateTime();
                workManagerDataOfferFudouRewardAmount = workManagerData.getOfferFudouRewardAmount();
                workManagerDataContent = workManagerData.getContent();
                workManagerDataWordStationName = workManagerData.getWordStationName();
                workManagerDataCompletedOrderNumber = workManagerData.getCompletedOrderNumber();
                workManagerDataTitle = workManagerData.getTitle();
                workManagerDataTagList = workManagerData.getTagList();
            } else {
                workManagerDataCreateTime = null;
                workManagerDataContent = null;
                workManagerDataWordStationName = null;
                workManagerDataTitle = null;
                workManagerDataTagList = null;
                workManagerDataCompletedOrderNumber = 0;
                workManagerDataOfferFudouRewardAmount = 0;
            }
            // A positive fudou amount chooses the fudou reward. For example, 0 uses the diamond
            // amount and the zuan icon.
            if (workManagerDataOfferFudouRewardAmount > 0) {
                hasFudouReward = 1;
            } else {
                hasFudouReward = 0;
            }
            // Even a null item yields a full count label. For example, 7 completed orders give the
            // fixed label followed by "7单".
            String orderCountPrefix = "共计完成：" + workManagerDataCompletedOrderNumber;
            if ((dirtyFlags & 0x3L) != 0L) {
                if (hasFudouReward != 0) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x1000L;
                }
            }
            if (workManagerDataTagList != null) {
                // List.toString gives "[]" for an empty list and "[a, b]" for ["a","b"]. The "[]"
                // form hides the tag later.
                tagListText = workManagerDataTagList.toString();
            } else {
                tagListText = null;
            }
            // The icon is resolved through rewardView's context, so it follows that view's theme.
            rewardDrawable = hasFudouReward != 0 ? AppCompatResources.getDrawable(rewardView.getContext(), R.drawable.icon_task_item_dou)
                    : AppCompatResources.getDrawable(rewardView.getContext(), R.drawable.icon_buy_leads_zuan);
            orderCountText = orderCountPrefix + "单";
            if (tagListText == null) {
                tagListTextIsNull = 1;
            } else {
                tagListTextIsNull = 0;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (tagListTextIsNull != 0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            workManagerDataTagList = null;
            workManagerDataCreateTime = null;
            orderCountText = null;
            tagListText = null;
            rewardDrawable = null;
            workManagerDataContent = null;
            workManagerDataWordStationName = null;
            workManagerDataTitle = null;
            hasData = 0;
            tagListTextIsNull = 0;
            workManagerDataOfferFudouRewardAmount = 0;
            hasFudouReward = 0;
        }
        String rewardText;
        // Bit 0x100 is set only when the fudou amount is not positive, so the diamond amount is
        // read only then. For example, 30 gives the service_money_m string followed by "30".
        if ((dirtyFlags & 0x100L) != 0L) {
            int offerDiamondRewardAmount = workManagerData != null ? workManagerData.getOfferDiamondRewardAmount() : 0;
            rewardText = rewardView.getResources().getString(R.string.service_money_m) + offerDiamondRewardAmount;
        } else {
            rewardText = null;
        }
        boolean hideTag;
        // Bit 0x400 means tagListText was non-null, so an empty list hides the tag.
        if ((0x400L & dirtyFlags) != 0L && tagListText != null) {
            hideTag = tagListText.equals("[]");
        } else {
            hideTag = false;
        }
        // Bit 0x200 marks a positive fudou amount, and the text uses the same prefix with the
        // fudou amount.
        String fudouRewardText = (dirtyFlags & 0x200L) != 0L ? rewardView.getResources().getString(R.string.service_money_m) + workManagerDataOfferFudouRewardAmount
                : null;
        int hasTagList;
        // A list only counts when the item was non-null (bit 0x80) and its list exists.
        if ((dirtyFlags & 0x80L) != 0L && workManagerDataTagList != null) {
            hasTagList = 1;
        } else {
            hasTagList = 0;
        }
        long dataDirtyAfterFlags = dirtyFlags & 0x3L;
        int tagVisibility;
        if (dataDirtyAfterFlags != 0L) {
            // The branches merge here: a missing item clears hasTagList, a fudou reward replaces
            // the diamond text, and a null list forces the tag hidden.
            if (hasData == 0) {
                hasTagList = 0;
            }
            if (hasFudouReward != 0) {
                rewardText = fudouRewardText;
            }
            if (tagListTextIsNull != 0) {
                hideTag = true;
            }
            if (dataDirtyAfterFlags != 0L) {
                if (hasTagList != 0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hideTag ? 0x20L : 0x10L;
            }
            tagVisibility = hideTag ? View.GONE : View.VISIBLE;
        } else {
            // These fallbacks are never written to views, because the final write needs the same
            // 0x3 bits.
            rewardText = null;
            tagVisibility = 0;
            hasTagList = 0;
        }
        // The first tag survives only when hasTagList held (bit 0x8000) and the list has at least
        // one element. For example, an empty list clears it.
        if ((dirtyFlags & 0x8000L) == 0L || (workManagerDataTagList != null ? workManagerDataTagList.size() : 0) <= 0) {
            showFirstTag = 0;
        }
        long dataDirtyForTag = dirtyFlags & 0x3L;
        if (dataDirtyForTag != 0L) {
            if (hasTagList == 0) {
                showFirstTag = 0;
            }
            if (dataDirtyForTag != 0L) {
                if (showFirstTag != 0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            showFirstTag = 0;
        }
        // Bit 0x8 requires a non-null list of size greater than 0, so get(0) always returns an
        // element.
        String firstTag = (dirtyFlags & 0x8L) != 0L && workManagerDataTagList != null ? workManagerDataTagList.get(0) : null;
        long dataDirtyForViews = dirtyFlags & 0x3L;
        // For ["a","b"] the tag shows "a". An empty or missing list gives "" with GONE visibility.
        String tagText = dataDirtyForViews != 0L ? showFirstTag != 0 ? firstTag : "" : null;
        // Every view is written in this one block, so a pass updates the whole row or nothing.
        if (dataDirtyForViews != 0L) {
            TextViewBindingAdapter.setText(this.tagView, tagText);
            this.tagView.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.timeView, workManagerDataCreateTime);
            TextViewBindingAdapter.setText(this.orderCountView, orderCountText);
            TextViewBindingAdapter.setDrawableLeft(this.rewardView, rewardDrawable);
            TextViewBindingAdapter.setText(this.rewardView, rewardText);
            TextViewBindingAdapter.setText(this.contentView, workManagerDataContent);
            TextViewBindingAdapter.setText(this.titleView, workManagerDataTitle);
            TextViewBindingAdapter.setText(this.wordStationView, workManagerDataWordStationName);
        }
    }
}
