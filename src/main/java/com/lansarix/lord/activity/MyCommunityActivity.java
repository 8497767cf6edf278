/*
 * Builds a two-tab page: a feed list and an offer list, each a fragment inside a ViewPager, with a
 * MagicIndicator tab strip above. initFragments must run before initTabs because the pager adapter
 * is built from the fragment list. Titles and fragments line up by index: 0 is feed and 1 is
 * offer. Clicking a title moves the pager, and the pager's page-change listener forwards its
 * scroll events to the indicator so the strip and underline follow.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.customview.ColorChangeTitleView;
import com.lansarix.lord.databinding.ActivityMyCommunityBinding;
import com.lansarix.lord.fragment.MyFeedListFragment;
import com.lansarix.lord.fragment.MyOfferFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 我的社群
 */
@Route(path = "/app/my_community_activity", name = "我的社群页")
public class MyCommunityActivity extends BaseDataBindingActivity<BasePresenter, ActivityMyCommunityBinding> {

    /**
     * Index order must match tabTitles, so a new tab needs an entry in both.
     */
    private List<BaseDataBindingFragment> fragments;
    private AssetTabAdapter tabAdapter;
    /**
     * The titles are resolved when the activity object is constructed, through ResourceUtils
     * rather than the activity's own getString.
     */
    private String[] tabTitles = new String[]{
            ResourceUtils.getString(R.string.feed),
            ResourceUtils.getString(R.string.offer)
    };

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(MyFeedListFragment.newInstance());
        fragments.add(MyOfferFragment.newInstance());
    }

    private void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Pivot scroll keeps the selected title scrolled toward the middle. With adjust mode off,
        // titles keep their own width instead of sharing the strip equally.
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the titles, so it must equal the number of fragments
                // given to the adapter.
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorChangeTitleView colorTransitionPagerTitleView = new ColorChangeTitleView(context);
                // These padding values are raw pixels, not dp.
                colorTransitionPagerTitleView.setPadding(40, 10, 40, 10);
                colorTransitionPagerTitleView.setText(tabTitles[index]);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_333333));
                colorTransitionPagerTitleView.setTextColor(getResources().getColor(R.color.color_333333));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.base_green));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                colorTransitionPagerTitleView.setBackgroundColor(0);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each title's listener jumps to its own page.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 40 dp width rather than the title's
                // width. The radius is half of the 3 dp height, which gives round ends.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 40));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 1.5));

                // The Y offset is in raw pixels, while the other sizes go through dip2px.
                linePagerIndicator.setYOffset(8);
                // The accelerating start and decelerating end make the line's two edges move at
                // different speeds during a swipe.
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(getResources().getColor(R.color.base_green));
                return linePagerIndicator;
            }
        });
        binding.messageIndicator.setNavigator(commonNavigator);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Without these forwards the strip would not move at all, because title clicks
                // also only change the pager item.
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
        // The adapter takes the list built in initFragments, so that list must already exist here.
        tabAdapter = new AssetTabAdapter<>(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(tabAdapter);
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_community;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void initViews() {
        // Order matters here because initTabs reads fragments.
        initFragments();
        initTabs();
    }

}
