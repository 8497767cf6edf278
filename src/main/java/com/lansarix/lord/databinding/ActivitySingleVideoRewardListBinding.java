/*
 * Abstract binding for a reward-list screen with two tabs and a CustomViewPager. It exposes the
 * root, the diamond tab and the pager as public fields and holds two bindable values: the selected
 * tab index and the ArticleVideoData. The subclass implements both setters so that each stores its
 * value and schedules a rebind that redraws the tab underline or the reward counts.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.ArticleVideoData;
import com.lansarix.lord.customview.CustomViewPager;

public abstract class ActivitySingleVideoRewardListBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout rootLayout ;
    @NonNull
    public final TextView diamondTab ;
    @NonNull
    public final CustomViewPager viewPager ;
    /**
     * The subclass treats 0 as the diamond tab and 1 as the fudou tab, and a null value counts as
     * 0.
     */
    @Bindable
    protected Integer selectedTab;
    @Bindable
    protected ArticleVideoData articleVideoData;

    protected ActivitySingleVideoRewardListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, LinearLayout layoutTab, Topbar layoutTopbar, TextView diamondTab, RelativeLayout layoutTabDiamond, RelativeLayout layoutTabFudou, CustomViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.diamondTab = diamondTab;
        this.viewPager = viewPager;
    }

    public abstract void setSelectedTab(@Nullable Integer selectedTab);


    public abstract void setArticleVideoData(@Nullable ArticleVideoData articleVideoData);

}
