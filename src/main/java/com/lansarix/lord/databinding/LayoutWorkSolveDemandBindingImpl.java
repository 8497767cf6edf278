/*
 * Binds one WorkManagerData item to a demand card: title, content, station name, creation time,
 * first tag, reward text with its icon, and the comment's text and time. setWorkManagerData stores
 * the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings then takes and clears the bits under the lock and derives every display value
 * from the item. It records each branch it chose in extra local bits and writes all views when bit
 * 0x1 or 0x2 was set. The nine-grid, title bar, divider and status views go to the base
 * constructor and are never written here.
 */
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
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

import java.util.List;

public class LayoutWorkSolveDemandBindingImpl extends LayoutWorkSolveDemandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the four views that have ids but no bound expression into fixed slots 9–12 of the
        // bindings array, which the private constructor reads back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 9);
        sViewsWithIds.put(R.id.nineGrid, 10);
        sViewsWithIds.put(R.id.v_line, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tagView;
    @NonNull
    private final TextView demandTimeView;
    @NonNull
    private final TextView commentTimeView;

    public LayoutWorkSolveDemandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 13 slots (indices 0–12), which covers the highest mapped slot of
        // 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutWorkSolveDemandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NineGridViewGroup) bindings[10]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[11]
            );
        // Slot 0 holds the root RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on each view located through the bindings array. The root and the eight
        // views written by executeBindings are all handled this way.
        this.rootLayout.setTag(null);
        this.tagView = (TextView) bindings[2];
        this.tagView.setTag(null);
        this.demandTimeView = (TextView) bindings[6];
        this.demandTimeView.setTag(null);
        this.commentTimeView = (TextView) bindings[8];
        this.commentTimeView.setTag(null);
        this.commentContentView.setTag(null);
        this.rewardView.setTag(null);
        this.demandContentView.setTag(null);
        this.titleView.setTag(null);
        this.stationNameView.setTag(null);
        // Ties this binding object to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if setWorkManagerData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value of mDirtyFlags is replaced
                // by the single full-rebind bit. executeBindings tests with mask 0x3, so this bit
                // alone rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the only variable this binding accepts. Any other id returns false so the
        // caller can tell that it was not handled.
        if (19 == variableId) {
            setWorkManagerData((WorkManagerBean.WorkManagerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkManagerData(@Nullable WorkManagerBean.WorkManagerData WorkManagerData) {
        // The field is written before the dirty bit is set, so the executeBindings pass that the
        // bit triggers sees the new item.
        this.mWorkManagerData = WorkManagerData;
        synchronized(this) {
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
        // Copies and clears the flags in one locked step. A setter that runs during binding then
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkManagerBean.WorkManagerData workManagerData = this.mWorkManagerData;
        WorkManagerBean.WorkManagerData.DemandFeed demandFeed = null;
        WorkManagerBean.WorkManagerData.CommentContent commentContent = null;
        boolean hasData = false;
        String demandFeedTitle = null;
        String demandFeedContent = null;
        List<String> demandFeedTagList = null;
        String demandFeedWordStationName = null;
        int offerFudouRewardAmount = 0;
        String demandFeedCreateTime = null;
        String commentContentContent = null;
        String commentContentCreateTime = null;
        String tagListString = null;
        boolean isFudou = false;
        boolean tagListStringNull = false;
        Drawable iconTaskItemDouIconBuyLeadsZuan = null;
        String diamondRewardText = null;
        String fudouRewardText = null;
        boolean tagListEmpty = false;
        boolean hasTagList = false;
        String rewardText = null;
        int tagVisibility = 0;
        boolean showFirstTag = false;
        String firstTag = null;
        String tagText = null;

        // 0x1 (item changed) or 0x2 (full invalidate) recomputes everything. When neither bit is
        // set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (workManagerData != null) {
                    // read workManagerData.demandFeed
                    demandFeed = workManagerData.getDemandFeed();
                    // read workManagerData.commentContent
                    commentContent = workManagerData.getCommentContent();
                }
                // A null item still binds: every string stays null, the amount stays 0 and the
                // views are cleared.
                hasData = workManagerData != null;
                if (hasData) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }

                // With no demand feed the fudou amount stays 0, so the diamond reward branch below
                // is taken.
                if (demandFeed != null) {
                    demandFeedTitle = demandFeed.getTitle();
                    demandFeedContent = demandFeed.getContent();
                    demandFeedTagList = demandFeed.getTagList();
                    demandFeedWordStationName = demandFeed.getWordStationName();
                    offerFudouRewardAmount = demandFeed.getOfferFudouRewardAmount();
                    demandFeedCreateTime = demandFeed.getCreateTime();
                }
                if (commentContent != null) {
                    commentContentContent = commentContent.getContent();
                    commentContentCreateTime = commentContent.getCreateTime();
                }
                if (demandFeedTagList != null) {
                    // read workManagerData.demandFeed.tagList.toString()
                    tagListString = demandFeedTagList.toString();
                }

                // read workManagerData.demandFeed.offerFudouRewardAmount > 0
                isFudou = offerFudouRewardAmount > 0;
                // Bit 0x8 selects the fudou text and bit 0x4 the diamond text. Only the text for
                // the chosen branch is built further down.
                if (isFudou) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
                tagListStringNull = tagListString == null;

                // For example, an amount of 5 picks icon_task_item_dou, and an amount of 0 or less
                // picks icon_buy_leads_zuan.
                if (isFudou) {
                    iconTaskItemDouIconBuyLeadsZuan = AppCompatResources.getDrawable(rewardView.getContext(), R.drawable.icon_task_item_dou);
                }
                else {
                    iconTaskItemDouIconBuyLeadsZuan = AppCompatResources.getDrawable(rewardView.getContext(), R.drawable.icon_buy_leads_zuan);
                }
                if (tagListStringNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        // Diamond text is task_money_m followed by the diamond amount. For example, 30 appends
        // "30", and a null demand feed appends "0".
        if ((dirtyFlags & 0x4L) != 0) {
                // read workManagerData.demandFeed.offerDiamondRewardAmount
                int offerDiamondRewardAmount = demandFeed != null ? demandFeed.getOfferDiamondRewardAmount() : 0;
                diamondRewardText = rewardView.getResources().getString(R.string.task_money_m) + offerDiamondRewardAmount;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // For example, a fudou amount of 5 gives the task_money_m string followed by "5".
                fudouRewardText = rewardView.getResources().getString(R.string.task_money_m) + offerFudouRewardAmount;
        }
        if ((dirtyFlags & 0x40L) != 0 && tagListString != null) {
                // an empty tag list prints as "[]"
                tagListEmpty = tagListString.equals("[]");
        }
        if ((dirtyFlags & 0x800L) != 0 && demandFeedTagList != null) {
                hasTagList = true;
        }
        // Combines the branch results. For example, tags ["A","B"] print as "[A, B]", which is not
        // empty, so the tag stays VISIBLE. An empty list prints "[]" and the tag is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                rewardText = isFudou ? fudouRewardText : diamondRewardText;
                // A null tag list is treated as empty, so the tag view is hidden.
                if (tagListStringNull) {
                    tagListEmpty = true;
                }
                // Without an item there is no tag list to show, whatever the earlier flags said.
                if (!hasData) {
                    hasTagList = false;
                }
                if (tagListEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                if (hasTagList) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                tagVisibility = tagListEmpty ? View.GONE : View.VISIBLE;
        }
        else {
                // No rebind is pending, so the first-tag path below is switched off.
                hasTagList = false;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read workManagerData.demandFeed.tagList.size() > 0
                showFirstTag = (demandFeedTagList != null ? demandFeedTagList.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // With no tag list, the first tag is not shown even if showFirstTag was set above.
                if (!hasTagList) {
                    showFirstTag = false;
                }
                if (showFirstTag) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
        }
        else {
                showFirstTag = false;
        }
        // get(0) is reached only after size() > 0 was seen above, so index 0 exists. For ["A","B"]
        // firstTag becomes "A".
        if ((dirtyFlags & 0x2000L) != 0 && demandFeedTagList != null) {
                // read workManagerData.demandFeed.tagList.get(0)
                firstTag = demandFeedTagList.get(0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Falls back to an empty string rather than null when no first tag is shown.
                tagText = showFirstTag ? firstTag : "";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // Every view is rewritten from the values derived above. A null item therefore
                // blanks all the text fields at once.
                TextViewBindingAdapter.setText(this.tagView, tagText);
                this.tagView.setVisibility(tagVisibility);
                TextViewBindingAdapter.setText(this.demandTimeView, demandFeedCreateTime);
                TextViewBindingAdapter.setText(this.commentTimeView, commentContentCreateTime);
                TextViewBindingAdapter.setText(this.commentContentView, commentContentContent);
                // The icon and text are set together so the reward line always matches the branch
                // chosen above.
                TextViewBindingAdapter.setDrawableLeft(this.rewardView, iconTaskItemDouIconBuyLeadsZuan);
                TextViewBindingAdapter.setText(this.rewardView, rewardText);
                TextViewBindingAdapter.setText(this.demandContentView, demandFeedContent);
                TextViewBindingAdapter.setText(this.titleView, demandFeedTitle);
                TextViewBindingAdapter.setText(this.stationNameView, demandFeedWordStationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
