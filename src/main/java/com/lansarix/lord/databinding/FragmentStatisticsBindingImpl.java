/*
 * Fills the statistics layout from two inputs: an Integer type that picks article or video wording
 * for two labels, and a CommonStatics record whose four counts become text in four other views.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the lock and updates only the views whose input changed.
 * invalidateAll sets a third bit that both update groups test, so the first pass after
 * construction fills every view.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two cards and the reward layout are found by id, in slots 7 to 9; slots 0 to 6
        // hold the tagged root and the six TextViews that the bindings write to.
        sViewsWithIds.put(R.id.card1, 7);
        sViewsWithIds.put(R.id.card2, 8);
        sViewsWithIds.put(R.id.layout_reward, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout layoutStatistics;
    @NonNull
    private final android.widget.TextView tvCountLabel;
    @NonNull
    private final android.widget.TextView tvCount;
    @NonNull
    private final android.widget.TextView tvTotalLabel;
    @NonNull
    private final android.widget.TextView tvTotal;
    @NonNull
    private final android.widget.TextView tvRewardFudou;
    @NonNull
    private final android.widget.TextView tvRewardDiamond;

    public FragmentStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 through 9 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.layoutStatistics = (android.widget.RelativeLayout) bindings[0];
        this.layoutStatistics.setTag(null);
        this.tvCountLabel = (android.widget.TextView) bindings[1];
        this.tvCountLabel.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[2];
        this.tvCount.setTag(null);
        this.tvTotalLabel = (android.widget.TextView) bindings[3];
        this.tvTotalLabel.setTag(null);
        this.tvTotal = (android.widget.TextView) bindings[4];
        this.tvTotal.setTag(null);
        this.tvRewardFudou = (android.widget.TextView) bindings[5];
        this.tvRewardFudou.setTag(null);
        this.tvRewardDiamond = (android.widget.TextView) bindings[6];
        this.tvRewardDiamond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither the type bit 0x1 nor the statics bit 0x2, but both masks in
                // executeBindings include it: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, so every
                // view is rewritten.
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
        // Ids other than 176 and 179 return false; a value of the wrong class for a known id fails
        // at the cast.
        if (176 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (179 == variableId) {
            setStatics((com.lansarix.lord.bean.response.StatisticsResponse.CommonStatics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        // The field is set before the flag, so the pass that requestRebind schedules reads the new
        // type; notifyPropertyChanged informs observers of this binding in between.
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setStatics(@Nullable com.lansarix.lord.bean.response.StatisticsResponse.CommonStatics Statics) {
        this.statics = Statics;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = this.type;
        com.lansarix.lord.bean.response.StatisticsResponse.CommonStatics statics = this.statics;
        java.lang.String countLabel = null;
        java.lang.String totalLabel = null;
        java.lang.String browseCountsText = null;
        java.lang.String articleVideoCountsText = null;
        java.lang.String rewardFudouText = null;
        java.lang.String rewardDiamondText = null;
        int browseCounts = 0;
        int articleVideoCounts = 0;
        int rewardFudou = 0;
        int rewardDiamond = 0;
        boolean isArticle = false;

        // Example: after only setType, dirtyFlags is 0x1, so 0x1 & 0x5 recomputes the labels while
        // 0x1 & 0x6 is 0 and the count views keep their text.
        if ((dirtyFlags & 0x5L) != 0) {

                // type 1 shows article labels, any other value shows video labels
                isArticle = safeUnbox(type) == 1;
            if((dirtyFlags & 0x5L) != 0) {
                if(isArticle) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // With type null, safeUnbox gives 0, so isArticle is false and the labels use
                // total_play_number and video_number; type 1 gives total_read_number and
                // article_number.
                totalLabel = tvTotalLabel.getResources().getString(isArticle?R.string.total_read_number:R.string.total_play_number);
                countLabel = tvCountLabel.getResources().getString(isArticle?R.string.article_number:R.string.video_number);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null statics leaves every count at 0, so all four views show "0" rather than
                // keeping their old values.
                if (statics != null) {
                    browseCounts = statics.getBrowseCounts();
                    articleVideoCounts = statics.getArticleVideoCounts();
                    rewardFudou = statics.getRewardFudou();
                    rewardDiamond = statics.getRewardDiamond();
                }

                // String.valueOf turns a count such as 1200 into "1200", with no grouping or
                // units.
                browseCountsText = java.lang.String.valueOf(browseCounts);
                articleVideoCountsText = java.lang.String.valueOf(articleVideoCounts);
                rewardFudouText = java.lang.String.valueOf(rewardFudou);
                rewardDiamondText = java.lang.String.valueOf(rewardDiamond);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The labels are written only when the type bit or the full-invalidation bit is
                // set, so a statics change does not reload string resources.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountLabel, countLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalLabel, totalLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // tvCount shows the article or video count and tvTotal the browse count, matching the
            // labels chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, articleVideoCountsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, browseCountsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardFudou, rewardFudouText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardDiamond, rewardDiamondText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): statics
    flag mapping end*/
}
