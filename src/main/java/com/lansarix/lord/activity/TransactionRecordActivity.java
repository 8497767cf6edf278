/*
 * Lists territory trade records in two tabs: territories bought and territories sold. Each tab is
 * a TransactionRecordListFragment created with a type number that matches its position. initViews
 * fills the fragment list and then calls initTabs. initTabs connects a MagicIndicator title strip
 * and the ViewPager both ways: a title tap selects its page, and pager scroll events move the
 * indicator. No screen-specific logic runs here, so a plain BasePresenter is used.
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
import com.lansarix.lord.databinding.ActivityTransactionRecordBinding;
import com.lansarix.lord.fragment.BaseListFragment;
import com.lansarix.lord.fragment.TransactionRecordListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * <p>Description: 领地交易记录页面</p>
 */
@Route(path = "/app/transaction_record_activity",
        name = "领地交易记录页面")
public class TransactionRecordActivity extends BaseDataBindingActivity<BasePresenter, ActivityTransactionRecordBinding> {


    /**
     * Adapter over fragments. It is built in initTabs after initFragments has populated the list.
     */
    private AssetTabAdapter tabAdapter;
    private List<BaseListFragment> fragments;
    /**
     * Index 0 is the bought tab and index 1 the sold tab. The array length of 2 is what the
     * navigator reports as the tab count.
     */
    private String[] tabTitles = new String[]{ResourceUtils.getString(R.string.the_territory_i_bought),
            ResourceUtils.getString(R.string.the_territory_i_selled)};

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_record;
    }


    /**
     * Types 1 and 2 pair with tabTitles indexes 0 and 1. Reordering one list without the other
     * would show the sold records under the bought title.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(TransactionRecordListFragment.newInstanceByType(1));
        fragments.add(TransactionRecordListFragment.newInstanceByType(2));
    }

    private void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setEnablePivotScroll(true);
        // Titles keep their own widths with adjust mode off, and the strip scrolls to bring the
        // selected title into view.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorChangeTitleView simplePagerTitleView = new ColorChangeTitleView(context);
                // Padding values are raw pixels, not converted from dp.
                simplePagerTitleView.setPadding(40, 10, 40, 10);
                simplePagerTitleView.setText(tabTitles[index]);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setTextColor(getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.base_green));
                simplePagerTitleView.setTextSize(Dimension.SP, 16);
                simplePagerTitleView.setBackgroundColor(Color.parseColor("#00000000"));
                // The captured index selects the matching page. For example, tapping the sold
                // title at index 1 shows the type 2 fragment.
                simplePagerTitleView.setOnClickListener(v -> {
                    binding.viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 40dp width set below.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3d));
                indicator.setLineWidth(UIUtil.dip2px(context, 40d));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5d));
                // This offset is 8 raw pixels, while the line height, width and radius above go
                // through dip2px.
                indicator.setYOffset(8);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.base_green));
                return indicator;
            }
        });
        binding.messageIndicator.setNavigator(commonNavigator);

        // Forwards every scroll, selection and state change so the indicator follows swipes as
        // well as title taps.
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

        // fragments must be filled before this line, because the adapter receives the list as it
        // stands here.
        tabAdapter = new AssetTabAdapter<>(getSupportFragmentManager(), fragments);

        binding.viewPager.setAdapter(tabAdapter);
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    public void initViews() {

        initFragments();
        initTabs();
    }
}
