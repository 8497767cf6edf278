/*
 * Shows today's income in three swipeable tabs: fudou, lingzhu cash and lingzhu diamond. Each tab
 * is a TodayIncomeListFragment built with a type number that matches its position. initViews
 * builds the fragment list first and then calls initTabs. initTabs ties a MagicIndicator title
 * strip to the ViewPager in both directions: title taps set the pager page, and pager scroll
 * callbacks drive the indicator. No page-specific logic runs here, so the activity uses a plain
 * BasePresenter.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Dimension;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.customview.ColorChangeTitleView;
import com.lansarix.lord.databinding.ActivityTodayIncomeBinding;
import com.lansarix.lord.fragment.BaseListFragment;
import com.lansarix.lord.fragment.TodayIncomeListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * <p>Description: 今日收益页面</p>
 */
@Route(path = "/app/today_income_activity",
        name = "今日收益 页面")
public class TodayIncomeActivity extends BaseDataBindingActivity<BasePresenter, ActivityTodayIncomeBinding> {


    /**
     * Adapter over fragments. It is created in initTabs only after initFragments has filled the
     * list.
     */
    private AssetTabAdapter tabAdapter;
    private List<BaseListFragment> fragments;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    /**
     * This order defines the tabs: index 0 is fudou, 1 is cash and 2 is diamond. The array length
     * of 3 is the navigator's tab count.
     */
    private String[] tabTitles = new String[]{ResourceUtils.getString(R.string.fudou)
            , ResourceUtils.getString(R.string.lingzhu_cash)
            , ResourceUtils.getString(R.string.lingzhu_diamond)};

    /**
     * Types 1, 2 and 3 line up with tabTitles indexes 0, 1 and 2. Adding a tab means adding an
     * entry to both lists at the same position.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(TodayIncomeListFragment.newInstance(1));
        fragments.add(TodayIncomeListFragment.newInstance(2));
        fragments.add(TodayIncomeListFragment.newInstance(3));
    }

    private void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setEnablePivotScroll(true);
        // Adjust mode off keeps each title at its own width and lets the strip scroll. Pivot
        // scroll moves the strip so the selected title is brought into view.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorChangeTitleView simplePagerTitleView = new ColorChangeTitleView(context);
                // Horizontal padding only, in raw pixels; the vertical padding is zero here.
                simplePagerTitleView.setPadding(40, 0, 40, 0);
                simplePagerTitleView.setText(tabTitles[index]);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setTextColor(getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.base_green));
                simplePagerTitleView.setTextSize(Dimension.SP, 16);
                simplePagerTitleView.setBackgroundColor(Color.parseColor("#00000000"));
                // The captured index selects the matching pager page. For example, tapping the
                // diamond title at index 2 shows the fragment built with type 3.
                simplePagerTitleView.setOnClickListener(v -> {
                    binding.viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line use the fixed width set below rather than the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3d));
                indicator.setLineWidth(UIUtil.dip2px(context, 40d));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5d));
                // Every indicator size goes through dip2px: a 40dp by 3dp line with 1.5dp corners,
                // lifted 2dp.
                indicator.setYOffset(UIUtil.dip2px(context, 2d));
                // Different interpolators for the start and end edges make the line stretch during
                // a swipe and then settle.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.base_green));
                return indicator;
            }
        });
        binding.messageIndicator.setNavigator(commonNavigator);

        // Without this listener the indicator would change only on title taps, not on swipes.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.messageIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.messageIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.messageIndicator.onPageScrollStateChanged(state);
            }
        });

        // fragments must already hold all three pages here, otherwise the pager would show fewer
        // pages than there are titles.
        tabAdapter = new AssetTabAdapter<>(getSupportFragmentManager(), fragments);

        binding.viewPager.setAdapter(tabAdapter);
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_income;
    }

    @Override
    public void initViews() {
        initFragments();
        initTabs();
    }
}
