/*
 * Binds one WorkManagerData item to a row that shows its title, content, word station name,
 * creation time, a reward with an icon, and a single tag. setWorkManagerData, or setVariable with
 * id 19, stores the item, sets bit 0x1 in mDirtyFlags and asks for a rebind. invalidateAll sets
 * bit 0x2 instead. executeBindings takes and clears both bits under the object's lock, derives
 * every display value from the item, and writes the views only when bit 0x1 or 0x2 was set. Within
 * one pass, bits above 0x3 are added to a local copy of the flags, and later steps read them to
 * decide which optional values to compute.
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

public class LayoutWorkBuyServiceBindingImpl extends LayoutWorkBuyServiceBinding  {

    /**
     * No included layouts, so mapBindings receives null and maps only views found in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no bound value get fixed slots 7 to 11 in the bindings array. Slots
        // 0 to 6 are cast in the constructor to the views that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 7);
        sViewsWithIds.put(R.id.nineGrid, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.tv_delete, 10);
        sViewsWithIds.put(R.id.tv_button, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tagView;
    @NonNull
    private final android.widget.TextView timeView;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public LayoutWorkBuyServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutWorkBuyServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. That matches onFieldChange, which never
        // reacts to anything.
        super(bindingComponent, root, 0
            , (NineGridViewGroup) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate each view keeps those tags from
        // staying on the views.
        this.rootLayout.setTag(null);
        this.tagView = (android.widget.TextView) bindings[2];
        this.tagView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[6];
        this.timeView.setTag(null);
        this.rewardView.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        this.wordStationView.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first executeBindings writes every view even when
        // no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. Bit 0x2 alone passes every 0x3 check in
                // executeBindings, so the whole row is rewritten.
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
        // Only id 19 is accepted. Any other id leaves the state unchanged and returns false.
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
        // The field is written outside the lock; only mDirtyFlags is guarded.
        this.workManagerData = WorkManagerData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told that property 19 changed before the rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setter called during binding
            // marks the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkManagerBean.WorkManagerData workManagerData = this.workManagerData;
        // Starts at 1 and is cleared by each later check that fails.
        int showFirstTag = 1;
        long dataDirty = dirtyFlags & 0x3L;
        String workManagerDataContent;
        String workManagerDataWordStationName;
        int hasData;
        String tagListText;
        int hasFudouReward;
        int tagListTextIsNull;
        Drawable rewardDrawable;
        String workManagerDataTitle;
        List<String> workManagerDataTagList;
        String workManagerDataCreateTime;
        int workManagerDataOfferFudouRewardAmount;
        if (dataDirty != 0L) {
            // A null item becomes null strings and a reward amount of 0, which makes the tag
            // hidden and the diamond reward shown.
            if (workManagerData != null) {
                workManagerDataContent = workManagerData.getContent();
                workManagerDataWordStationName = workManagerData.getWordStationName();
                workManagerDataTitle = workManagerData.getTitle();
                workManagerDataTagList = workManagerData.getTagList();
                workManagerDataCreateTime = workManagerData.getCreateTime();
                workManagerDataOfferFudouRewardAmount = workManagerData.getOfferFudouRewardAmount();
            } else {
                workManagerDataContent = null;
                workManagerDataWordStationName = null;
                workManagerDataTitle = null;
                workManagerDataTagList = null;
                workManagerDataCreateTime = null;
                workManagerDataOfferFudouRewardAmount = 0;
            }
            if (workManagerData != null) {
                hasData = 1;
            } else {
                hasData = 0;
            }
            // the higher dirty bits record which branch each condition took
            if (dataDirty != 0L) {
                if (hasData != 0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // List.toString turns ["a","b"] into "[a, b]" and an empty list into "[]"; that "[]"
            // is compared later to hide the tag.
            if (workManagerDataTagList != null) {
                tagListText = workManagerDataTagList.toString();
            } else {
                tagListText = null;
            }
            // A positive fudou amount chooses the fudou reward. For example, 0 or a negative
            // amount falls back to the diamond amount and the zuan icon.
            if (workManagerDataOfferFudouRewardAmount > 0) {
                hasFudouReward = 1;
            } else {
                hasFudouReward = 0;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (hasFudouReward != 0) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x1000L;
                }
            }
            if (tagListText == null) {
                tagListTextIsNull = 1;
            } else {
                tagListTextIsNull = 0;
            }
            // The icon is resolved through rewardView's context, so it follows that view's theme.
            rewardDrawable = hasFudouReward != 0 ? AppCompatResources.getDrawable(rewardView.getContext(), R.drawable.icon_task_item_dou)
                    : AppCompatResources.getDrawable(rewardView.getContext(), R.drawable.icon_buy_leads_zuan);
            if ((dirtyFlags & 0x3L) != 0L) {
                if (tagListTextIsNull != 0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            workManagerDataContent = null;
            workManagerDataWordStationName = null;
            rewardDrawable = null;
            workManagerDataTitle = null;
            workManagerDataTagList = null;
            tagListText = null;
            workManagerDataCreateTime = null;
            workManagerDataOfferFudouRewardAmount = 0;
            hasData = 0;
            hasFudouReward = 0;
            tagListTextIsNull = 0;
        }
        String rewardText;
        // Bit 0x1000 is set only when the data is dirty and the fudou amount is not positive, so
        // the diamond amount is read only then. For example, an amount of 30 gives the
        // service_money_m string followed by "30".
        if ((dirtyFlags & 0x1000L) != 0L) {
            int offerDiamondRewardAmount = workManagerData != null ? workManagerData.getOfferDiamondRewardAmount() : 0;
            rewardText = rewardView.getResources().getString(R.string.service_money_m) + offerDiamondRewardAmount;
        } else {
            rewardText = null;
        }
        boolean hideTag;
        // Bit 0x4000 means tagListText was non-null, so an empty list ("[]") hides the tag.
        if ((0x4000L & dirtyFlags) != 0L && tagListText != null) {
            hideTag = tagListText.equals("[]");
        } else {
            hideTag = false;
        }
        // Bit 0x2000 marks a positive fudou amount. The text is built the same way as the diamond
        // text, with the fudou amount.
        String fudouRewardText = (0x2000L & dirtyFlags) != 0L ? rewardView.getResources().getString(R.string.service_money_m) + workManagerDataOfferFudouRewardAmount
                : null;
        int hasTagList;
        // Bit 0x800 means the item was non-null, so a tag list only counts when both the item and
        // its list exist.
        if ((0x800L & dirtyFlags) != 0L && workManagerDataTagList != null) {
            hasTagList = 1;
        } else {
            hasTagList = 0;
        }
        long dataDirtyAfterFlags = dirtyFlags & 0x3L;
        int tagVisibility;
        if (dataDirtyAfterFlags != 0L) {
            // The branch results are combined here: a missing item clears hasTagList, a fudou
            // reward replaces the diamond text, and a null list forces the tag hidden.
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
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hideTag ? 0x80L : 0x40L;
            }
            tagVisibility = hideTag ? View.GONE : View.VISIBLE;
        } else {
            rewardText = null;
            // These fallbacks are never written to views, because the final write needs the same
            // 0x3 bits that this branch lacks.
            tagVisibility = 0;
            hasTagList = 0;
        }
        // Bit 0x200 is set only when hasTagList held. Then the list must also have at least one
        // element; for example, size 0 clears showFirstTag.
        if ((dirtyFlags & 0x200L) != 0L) {
            if ((workManagerDataTagList != null ? workManagerDataTagList.size() : 0) <= 0) {
                showFirstTag = 0;
            }
        } else {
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
        // Bit 0x8 requires a non-null list of size greater than 0, so get(0) always has an element
        // to return.
        String firstTag = (0x8L & dirtyFlags) != 0L && workManagerDataTagList != null ? workManagerDataTagList.get(0) : null;
        long dataDirtyForViews = dirtyFlags & 0x3L;
        // For the list ["a","b"] the tag shows "a". An empty or missing list gives "" together
        // with GONE visibility.
        String tagText = dataDirtyForViews != 0L ? showFirstTag != 0 ? firstTag : "" : null;
        if (dataDirtyForViews != 0L) {
            // All view writes happen in this one block, so each pass updates either every view or
            // none.
            TextViewBindingAdapter.setText(this.tagView, tagText);
            this.tagView.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.timeView, workManagerDataCreateTime);
            TextViewBindingAdapter.setDrawableLeft(this.rewardView, rewardDrawable);
            TextViewBindingAdapter.setText(this.rewardView, rewardText);
            TextViewBindingAdapter.setText(this.contentView, workManagerDataContent);
            TextViewBindingAdapter.setText(this.titleView, workManagerDataTitle);
            TextViewBindingAdapter.setText(this.wordStationView, workManagerDataWordStationName);
        }
    }
}
