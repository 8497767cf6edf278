/*
 * Hosts two MyADListFragment pages, for status values 2 and 3, in a ViewPager under a
 * MagicIndicator tab strip. loadData builds the page fragments first and then the tabs, and this
 * order is needed because initTabs hands the fragments list to the AssetTabAdapter. The tab titles
 * come from string resources, in the same order as the pages. On resume, and when the fragment is
 * shown again, the host activity's status bar is switched according to the default night mode.
 */
package com.lansarix.lord.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewpager.widget.ViewPager;

import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.fragment.BaseMvpLazyFragment;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.activity.MyADActivity;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.customview.TabTitleView;
import com.lansarix.lord.databinding.FragmentMyAdBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MyADFragment extends BaseDataBindingFragment<BasePresenter2, FragmentMyAdBinding> {

    private List<BaseMvpLazyFragment> fragments;
    /**
     * Title i labels page i from initFragments, and getCount returns this length, so both must
     * keep the same size and order.
     */
    private String[] tabTitles = new String[]{
            ResourceUtils.getString(R.string.my_ad_put_ing),
            ResourceUtils.getString(R.string.my_ad_pass),
    };
    private AssetTabAdapter pagerAdapter;

    @Override
    protected BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_ad;
    }

    @Override
    protected void initView(View view) {
    }

    /**
     * The ints become the "status" parameter that MyADListFragment sends with its history request.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(MyADListFragment.newInstance(2));
        fragments.add(MyADListFragment.newInstance(3));
    }

    private void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Pivot scroll keeps the selected tab scrolled toward the middle, and with adjust mode off
        // each tab keeps its own width instead of sharing the bar evenly.
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                //底部指示器高度
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0));
                //宽度
                indicator.setLineWidth(UIUtil.dip2px(context, 40.0));
                //圆角
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                //底部y轴偏移
                indicator.setYOffset(8);
                // The two interpolators control how the start and end edges of the line move while
                // the pager is swiped.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                //indicator颜色
                indicator.setColors(getResources().getColor(R.color.day_night_my_ad_tab_select));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TabTitleView titleView = new TabTitleView(context);
                // Padding is given in raw pixels.
                titleView.setPadding(40, 10, 40, 10);
                titleView.setText(tabTitles[index]);
                // The text starts in the normal color, and setSelectedColor gives the color used
                // for the selected tab.
                int textColor = getResources().getColor(R.color.day_night_my_ad_tab_normal);
                titleView.setNormalColor(textColor);
                textColor = getResources().getColor(R.color.day_night_my_ad_tab_normal);
                titleView.setTextColor(textColor);
                textColor = getResources().getColor(R.color.day_night_my_ad_tab_select);
                titleView.setSelectedColor(textColor);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                titleView.setSelectTextSize(16);
                titleView.setUnSelectTextSize(16);
                titleView.setBackgroundColor(Color.TRANSPARENT);
                // A tab tap only moves the pager; the page-change listener below then moves the
                // indicator.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        // Every pager callback is forwarded to the indicator so that the line follows swipes as
        // well as taps.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        pagerAdapter = new AssetTabAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // Page 0 is selected first, which is the status 2 list.
        binding.viewPager.setCurrentItem(0);
    }

    private boolean isNightMode() {
        return androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode()
                == AppCompatDelegate.MODE_NIGHT_NO;
    }

    /**
     * Runs only while the fragment is visible and casts the host to MyADActivity. The custom bar
     * is chosen when the default night mode equals MODE_NIGHT_NO.
     */
    @Override
    protected void onResumed() {
        super.onResumed();
        if (!this.isHidden()) {
            if (this.isNightMode()) {
                ((MyADActivity) this.requireActivity()).setupCustomStatusBar();
            } else {
                ((MyADActivity) this.requireActivity()).setupDefaultStatusBar();
            }
        }
    }

    @Override
    public void loadData() {
        this.initFragments();
        this.initTabs();
    }

    /**
     * Covers the case where the fragment is shown again while already resumed, when onResumed does
     * not run; here the host is cast to MainActivity.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && this.isResumed()) {
            if (this.isNightMode()) {
                ((MainActivity) requireActivity()).setupCustomStatusBar();
            } else {
                ((MainActivity) requireActivity()).setupDefaultStatusBar();
            }
        }
    }
}
