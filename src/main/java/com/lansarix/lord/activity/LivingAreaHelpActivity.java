/*
 * Shows a two-tab help screen in which a MagicIndicator tab strip and a ViewPager of list
 * fragments stay in step. initViews fixes the order of setup: the title list is built first, then
 * one fragment per title, and only then are the navigator and the pager adapter wired to both
 * lists. Tapping a title moves the pager, and the pager's scroll callbacks are forwarded to the
 * indicator, so the two move together whichever one the user touches. The presenter is only
 * created here; nothing in this class calls it.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.customview.ColorChangeTitleView;
import com.lansarix.lord.databinding.ActivityLivingAreaHelpBinding;
import com.lansarix.lord.fragment.BaseListFragment;
import com.lansarix.lord.fragment.HelpListFragment;
import com.lansarix.lord.presenter.LivingAreaHelpPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/app/living_area_help_activity", name = "社区互助")
public class LivingAreaHelpActivity extends BaseDataBindingActivity<LivingAreaHelpPresenter, ActivityLivingAreaHelpBinding> {

    /**
     * Created in initIndicator, which runs after initFragments, so the fragment list it wraps is
     * already filled.
     */
    private AssetTabAdapter pagerAdapter;

    /**
     * Holds one HelpListFragment per tab title, in the same order, so pager position i always
     * shows the list for title i.
     */
    private List<BaseListFragment> fragments;

    /**
     * Resolved through ResourceUtils when the activity object is constructed, and the order here
     * is the tab order: provide record first, apply record second.
     */
    private String[] defaultTitles = {ResourceUtils.getString(R.string.provide_record), ResourceUtils.getString(R.string.apply_record)};

    /**
     * Stays null until initTitles runs; getCount and getTitleView read it, so the navigator must
     * not be attached before it is filled.
     */
    private List<String> tabTitles;

    private void initFragments() {
        fragments = new ArrayList<>();
        // The index passed to newInstance equals the tab position; with the two default titles
        // this creates newInstance(0) and newInstance(1).
        for (int i = 0; i < tabTitles.size(); i++) {
            fragments.add(HelpListFragment.newInstance(i));
        }
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode on, the titles share the strip width evenly instead of scrolling, which
        // suits two fixed tabs, and pivot scrolling is turned off.
        commonNavigator.setEnablePivotScroll(false);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorChangeTitleView colorTransitionTitle = new ColorChangeTitleView(context);
                // These padding values are raw pixels, not dp.
                colorTransitionTitle.setPadding(20, 12, 20, 12);
                colorTransitionTitle.setText(tabTitles.get(position));
                colorTransitionTitle.setNormalColor(getResources().getColor(R.color.color_666666));
                colorTransitionTitle.setTextColor(getResources().getColor(R.color.color_666666));
                colorTransitionTitle.setSelectedColor(getResources().getColor(R.color.color_333333));
                colorTransitionTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                colorTransitionTitle.setSelectedTypeFace(Typeface.defaultFromStyle(Typeface.BOLD));
                colorTransitionTitle.setBackgroundColor(Color.TRANSPARENT);
                colorTransitionTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is captured per title, so each title switches the pager to its
                        // own page.
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return colorTransitionTitle;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at exactly the 18dp width set below, whatever the
                // width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 18));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.base_green));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // The pager does not drive the indicator on its own; forwarding all three callbacks keeps
        // the underline's animated position in step with swipes.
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
        // Built last because it needs the list that initFragments filled.
        pagerAdapter = new AssetTabAdapter<>(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    private void initTitles() {
        // Titles are filled only when nothing set them earlier; a list assigned before this call
        // would be kept and the defaults ignored.
        if (tabTitles == null) {
            tabTitles = new ArrayList<>(Arrays.asList(defaultTitles));
        }
    }

    @Override
    public void initViews() {
        // The order matters: the fragment count comes from tabTitles, and the indicator and
        // adapter read both lists.
        initTitles();
        initFragments();
        initIndicator();
    }

    @Override
    protected LivingAreaHelpPresenter createPresenter() {
        return new LivingAreaHelpPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_living_area_help;
    }
}
