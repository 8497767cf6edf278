/*
 * Declares the view fields and the bindable state for a two-tab reward list screen: a tab index,
 * an expert name and a CommonStatics holder. Subclasses supply the three setters. The constructor
 * takes more views than it keeps as fields; only the tab row, the Topbar, one tab label and the
 * CustomViewPager become public fields.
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
import com.lansarix.lord.bean.response.StatisticsResponse;
import com.lansarix.lord.customview.CustomViewPager;

public abstract class ActivityExpertnoRewardListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final TextView fudouTab;

    @NonNull
    public final CustomViewPager viewPager;

    /**
     * The index is boxed so it can be null; the implementation unboxes null to 0, which selects
     * the first tab.
     */
    @Bindable
    protected Integer tabIndex;

    @Bindable
    protected String expertName;

    @Bindable
    protected StatisticsResponse.CommonStatics commonStatics;

    protected ActivityExpertnoRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout tabLayout, LinearLayout layoutTab, Topbar topbar, TextView fudouTab, RelativeLayout tabDiamond, RelativeLayout tabFudou, CustomViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.topbar = topbar;
        this.fudouTab = fudouTab;
        this.viewPager = viewpager;
    }

    /**
     * Each setter must store the value and schedule a rebind so the views pick it up.
     */
    public abstract void setTabIndex(@Nullable Integer tabIndex);

    public abstract void setExpertName(@Nullable String expertName);

    public abstract void setCommonStatics(@Nullable StatisticsResponse.CommonStatics commonStatics);
}
