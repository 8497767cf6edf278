/*
 * Drives a two-tab header from a selected-tab index and fills in the fudou and diamond reward
 * counts from an ArticleVideoData. Each setter stores its value, sets its own dirty bit (0x1 for
 * the tab, 0x4 for the data) and requests a rebind, and invalidateAll sets 0x8. executeBindings
 * takes and clears the bits. It redraws the green_line underline when 0x1 or 0x8 is set and
 * rewrites both counts when 0x4 or 0x8 is set, so changing one value leaves the other views alone.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ArticleVideoData;

public class ActivitySingleVideoRewardListBindingImpl extends ActivitySingleVideoRewardListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_topbar, 5);
        sViewsWithIds.put(R.id.layout_tab, 6);
        sViewsWithIds.put(R.id.tab_fudou, 7);
        sViewsWithIds.put(R.id.tab_diamond, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
    }
    // views
    @NonNull
    private final TextView fudouCountText;
    @NonNull
    private final TextView fudouTab;
    @NonNull
    private final TextView diamondCountText;

    public ActivitySingleVideoRewardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 is the root, 1 the diamond tab, 2 the fudou count, 3 the fudou tab, 4 the
        // diamond count, and 5 to 9 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySingleVideoRewardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lansarix.common.customview.Topbar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.lansarix.lord.customview.CustomViewPager) bindings[9]
            );
        // rootLayout and diamondTab were already assigned by the parent constructor from slots 0
        // and 1, so only their tags are cleared here.
        this.rootLayout.setTag(null);
        this.fudouCountText = (android.widget.TextView) bindings[2];
        this.fudouCountText.setTag(null);
        this.fudouTab = (android.widget.TextView) bindings[3];
        this.fudouTab.setTag(null);
        this.diamondCountText = (android.widget.TextView) bindings[4];
        this.diamondCountText.setTag(null);
        this.diamondTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            // Ids 149, 72 and 179 route to the tab, expert-name and data setters. Any other id
            // returns false.
            if (149 == variableId) {
                setSelectedTab((Integer) variable);
            }
            else if (72 == variableId) {
                setExpertName((String) variable);
            }
            else if (179 == variableId) {
                setArticleVideoData((ArticleVideoData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSelectedTab(@Nullable Integer SelectedTab) {
        this.selectedTab = SelectedTab;
        synchronized(this) {
            // Bit 0x1 on its own triggers only the underline update, not the counts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    public void setExpertName(@Nullable String expertName) {
    }

    @Override
    public void setArticleVideoData(@Nullable ArticleVideoData ArticleVideoData) {
        this.articleVideoData = ArticleVideoData;
        synchronized(this) {
            // Bit 0x4 on its own triggers only the reward counts, not the underlines.
            mDirtyFlags |= 0x4L;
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
        Integer selectedTab = this.selectedTab;
        ArticleVideoData articleVideoData = this.articleVideoData;
        int rewardFudou = 0;
        String rewardFudouValue = null;
        Drawable fudouTabDrawable;
        Drawable diamondTabDrawable;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null Integer into 0, so an unset tab selects the diamond tab.
            int selectedTabValue = ViewDataBinding.safeUnbox(selectedTab);
            boolean fudouTabSelected = selectedTabValue == 1;
            boolean diamondTabSelected = selectedTabValue == 0;
            // These bits record which branch each comparison took, following the mapping at the
            // end of the class.
            dirtyFlags |= fudouTabSelected ? 0x80L : 0x40L;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= diamondTabSelected ? 0x20L : 0x10L;
            }
            // Example: selectedTab 1 puts green_line under the fudou tab and null under the
            // diamond tab, removing its underline. A value such as 2 matches neither tab, so both
            // underlines are cleared.
            fudouTabDrawable = fudouTabSelected ? ViewDataBinding.getDrawableFromResource(fudouTab, R.drawable.green_line) : null;
            diamondTabDrawable = diamondTabSelected ? ViewDataBinding.getDrawableFromResource(diamondTab, R.drawable.green_line) : null;
        } else {
            diamondTabDrawable = null;
            fudouTabDrawable = null;
        }

        // 0xc is the data bit 0x4 plus the invalidate bit 0x8.
        long rewardFlags = dirtyFlags & 0xcL;
        String rewardDiamondValue;
        if (rewardFlags != 0) {
            int rewardDiamond;
            // With no data both counts show "0" rather than blank, because rewardFudou starts at 0
            // and rewardDiamond is set to 0 here.
            if (articleVideoData != null) {
                rewardFudou = articleVideoData.getRewardFudou();
                rewardDiamond = articleVideoData.getRewardDiamond();
            } else {
                rewardDiamond = 0;
            }
            rewardFudouValue = String.valueOf(rewardFudou);
            rewardDiamondValue = String.valueOf(rewardDiamond);
        } else {
            rewardDiamondValue = null;
        }
        if (rewardFlags != 0) {
            TextViewBindingAdapter.setText(this.fudouCountText, rewardFudouValue);
            TextViewBindingAdapter.setText(this.diamondCountText, rewardDiamondValue);
        }
        // Only the bottom drawable of each tab is set, and a null drawable removes the underline.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setDrawableBottom(this.fudouTab, fudouTabDrawable);
            TextViewBindingAdapter.setDrawableBottom(this.diamondTab, diamondTabDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedTab
        flag 1 (0x2L): expertName
        flag 2 (0x4L): articleVideoData
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(selectedTab) != 0
        flag 5 (0x20L): safeUnbox(selectedTab) == 0
        flag 6 (0x40L): safeUnbox(selectedTab) != 1
        flag 7 (0x80L): safeUnbox(selectedTab) == 1
    flag mapping end*/
}
