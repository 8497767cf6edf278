/*
 * Turns one WorkManagerData record into a list row. setWorkManagerData, or setVariable with id 19,
 * stores the record, sets dirty bit 0x1 and requests a rebind. executeBindings then derives the
 * title, content, station name, creation time, a reward icon and text, and a single tag with its
 * visibility. The constructor maps twelve slots, clears tags on the bound views and calls
 * invalidateAll, whose bit 0x2 forces the first pass. During executeBindings the higher bits of
 * the local dirtyFlags copy record which side of each choice was taken, and later steps read those
 * bits instead of repeating the test.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.WorkManagerBean;

import java.util.List;

public class LayoutPublishDemandItemBindingImpl extends LayoutPublishDemandItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 7 to 11, slots 0 to 6 hold the bound views, and twelve in all is the
        // size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 7);
        sViewsWithIds.put(R.id.nineGrid, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.tv_button, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView tagView;
    @androidx.annotation.NonNull
    private final android.widget.TextView createTimeView;

    public LayoutPublishDemandItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutPublishDemandItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagView = (android.widget.TextView) bindings[2];
        this.tagView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[6];
        this.createTimeView.setTag(null);
        this.rewardView.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        this.stationNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone means a forced rebind; executeBindings tests 0x3 so it reacts to
                // this bit or to the 0x1 bit from the setter.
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
        // Only id 19 is recognised, and its value must be a WorkManagerData or null, or the cast
        // throws ClassCastException; other ids return false.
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
            // OR-ing keeps a pending 0x2 bit, so setting the record before the first pass still
            // refreshes all views.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bits 0x3L mean a rebind is pending; the higher bits record which branches were taken
        WorkManagerBean.WorkManagerData workManagerData = this.workManagerData;
        boolean showTag = true;
        long dataDirty = dirtyFlags & 0x3L;
        String content;
        String wordStationName;
        boolean hasData;
        String tagsString;
        boolean hasFudouReward;
        boolean tagsStringNull;
        Drawable rewardDrawable;
        String title;
        List<String> tagList;
        String createTime;
        int offerFudouRewardAmount;
        if (dataDirty != 0) {
            // A null record gives null strings and a zero reward, which later selects the diamond
            // branch.
            if (workManagerData != null) {
                content = workManagerData.getContent();
                wordStationName = workManagerData.getWordStationName();
                title = workManagerData.getTitle();
                tagList = workManagerData.getTagList();
                createTime = workManagerData.getCreateTime();
                offerFudouRewardAmount = workManagerData.getOfferFudouRewardAmount();
            } else {
                content = null;
                wordStationName = null;
                title = null;
                tagList = null;
                createTime = null;
                offerFudouRewardAmount = 0;
            }
            hasData = workManagerData != null;
            if (dataDirty != 0) {
                if (hasData) {
                    // 0x2000 marks that a record exists and is what later allows hasTagList to be
                    // true; 0x1000 marks that there is none.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            tagsString = tagList != null ? tagList.toString() : null;
            // Only a positive fudou amount counts. With amount 5 the row shows the
            // icon_task_item_dou drawable and the task_money_m string followed by 5. An amount of
            // 0 or less selects icon_buy_leads_zuan and the diamond amount.
            hasFudouReward = offerFudouRewardAmount > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasFudouReward) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                }
            }
            tagsStringNull = tagsString == null;
            rewardDrawable = hasFudouReward
                    ? AppCompatResources.getDrawable(this.rewardView.getContext(), R.drawable.icon_task_item_dou)
                    : AppCompatResources.getDrawable(this.rewardView.getContext(), R.drawable.icon_buy_leads_zuan);
            if ((dirtyFlags & 0x3L) != 0) {
                // A null tag list sets 0x8000, which later forces the tag view to be hidden; a
                // non-null list sets 0x4000, so its printed form is checked.
                if (tagsStringNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            content = null;
            wordStationName = null;
            rewardDrawable = null;
            title = null;
            tagList = null;
            tagsString = null;
            createTime = null;
            offerFudouRewardAmount = 0;
            hasData = false;
            hasFudouReward = false;
            tagsStringNull = false;
        }
        String diamondText;
        // The diamond amount is read only on the no-fudou branch marked by bit 0x40, so its string
        // is never built when the fudou text will be shown.
        if ((dirtyFlags & 0x40L) != 0) {
            int offerDiamondRewardAmount = workManagerData != null ? workManagerData.getOfferDiamondRewardAmount() : 0;
            diamondText = this.rewardView.getResources().getString(R.string.task_money_m) + offerDiamondRewardAmount;
        } else {
            diamondText = null;
        }
        boolean emptyTags;
        // With the standard list printing, an empty list prints as [], so an empty tag list counts
        // as empty tags just like a null one, while [A, B] does not.
        if ((dirtyFlags & 0x4000L) != 0 && tagsString != null) {
            emptyTags = tagsString.equals("[]");
        } else {
            emptyTags = false;
        }
        boolean hasTagList = (dirtyFlags & 0x2000L) != 0 && tagList != null;
        String fudouText = (dirtyFlags & 0x80L) != 0
                ? this.rewardView.getResources().getString(R.string.task_money_m) + offerFudouRewardAmount
                : null;
        long bindDirty = dirtyFlags & 0x3L;
        String rewardText;
        int tagVisibility;
        if (bindDirty != 0) {
            // Picks whichever reward string was built above; at this point the other one is null.
            rewardText = hasFudouReward ? fudouText : diamondText;
            if (!hasData) {
                hasTagList = false;
            }
            if (tagsStringNull) {
                emptyTags = true;
            }
            if (bindDirty != 0) {
                if (hasTagList) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= emptyTags ? 0x200L : 0x100L;
            }
            // Example: tags [] or null hide the tag view with GONE, while [A, B] keeps it VISIBLE.
            tagVisibility = emptyTags ? View.GONE : View.VISIBLE;
        } else {
            rewardText = null;
            tagVisibility = 0;
            hasTagList = false;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Bit 0x800 means a record with a non-null list exists. showTag then also needs at
            // least one element, so an empty list leaves it false and never reaches the get(0)
            // call below.
            if ((tagList != null ? tagList.size() : 0) <= 0) {
                showTag = false;
            }
        } else {
            showTag = false;
        }
        long tagDirty = dirtyFlags & 0x3L;
        if (tagDirty != 0) {
            if (!hasTagList) {
                showTag = false;
            }
            if (tagDirty != 0) {
                if (showTag) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            showTag = false;
        }
        // get(0) runs only when bit 0x8 confirms showTag, so an empty or null list cannot cause an
        // index error here.
        String firstTag = (dirtyFlags & 0x8L) != 0 && tagList != null ? tagList.get(0) : null;
        long textDirty = dirtyFlags & 0x3L;
        // Example: tags [A, B] give the text A, and any case without a shown tag gives an empty
        // string. A pass with no dirty bits leaves tagText null and skips the setters.
        String tagText = textDirty != 0 ? (showTag ? firstTag : "") : null;
        if (textDirty != 0) {
            // All view writes share one gate, so every field is rewritten on each rebind even if
            // only the tag changed.
            TextViewBindingAdapter.setText(this.tagView, tagText);
            this.tagView.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.createTimeView, createTime);
            TextViewBindingAdapter.setDrawableLeft(this.rewardView, rewardDrawable);
            TextViewBindingAdapter.setText(this.rewardView, rewardText);
            TextViewBindingAdapter.setText(this.contentView, content);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.stationNameView, wordStationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workManagerData
        flag 1 (0x2L): null
    flag mapping end*/
}
