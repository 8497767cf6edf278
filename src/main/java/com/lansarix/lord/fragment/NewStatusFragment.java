/*
 * Hosts two tabs in a ViewPager under a MagicIndicator title strip: a NewStatusChildFragment and a
 * TerritoryWorkStationFragment built for one fixed work station. loadData() fills titles and
 * fragments in matching order. initTabs(1) then builds the navigator, whose adapter reads titles,
 * and binds an AssetTabAdapter over fragments. Swipes reach the indicator through a page listener,
 * and title taps move the pager through selectTab(), so the two stay in step.
 */
package com.lansarix.lord.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.fragment.BaseMvpLazyFragment;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.response.TerritoryCardInfoBean;
import com.lansarix.lord.customview.TabTitleView;
import com.lansarix.lord.databinding.NewFragmentStatusBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class NewStatusFragment extends BaseDataBindingFragment<BasePresenter2, NewFragmentStatusBinding> {

    private CommonNavigator tabIndicator;
    private AssetTabAdapter tabAdapter;
    private int currentPosition = 0;
    /**
     * Parallel lists: titles.get(i) labels fragments.get(i). The navigator and the pager adapter
     * both read them, so they must change together.
     */
    private List<String> titles = new ArrayList<>();
    private List<BaseMvpLazyFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.new_fragment_status;
    }

    @Override
    protected void initView(View view) {
    }

    private void initFragments() {
        // Clearing first makes a repeated call rebuild the same two entries instead of appending
        // to them.
        titles.clear();
        fragments.clear();

        NewStatusChildFragment statusChildFragment = NewStatusChildFragment.newInstance();
        fragments.add(statusChildFragment);
        titles.add("状态");

        TerritoryCardInfoBean.TerritoryWorkStation workStation = new TerritoryCardInfoBean.TerritoryWorkStation();
        // A fixed id and name set here, not taken from any request.
        workStation.setWorkStationId(2276L);
        workStation.setWorkStationName("成都工作站");
        TerritoryWorkStationFragment workStationFragment = TerritoryWorkStationFragment.newInstance(workStation);
        fragments.add(workStationFragment);
        titles.add(workStation.getWorkStationName());
    }

    /**
     * 初始化 Tab
     */
    private void initTabs(int step) {
        // Step 1 builds the navigator and adapter once. Any other step only tells them to re-read
        // the lists and goes back to the first tab, so it needs step 1 to have run or tabIndicator
        // is null.
        if (step == 1) {
            tabIndicator = new CommonNavigator(getActivity());
            tabIndicator.setEnablePivotScroll(true);
            tabIndicator.setAdjustMode(false);

            tabIndicator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return titles.size();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator linearIndicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                    linearIndicator.setMode(2);
                    // A short bar, 9dp wide and 2dp high, with 1dp rounded ends. The accelerate
                    // and decelerate interpolators make its two ends move at different speeds
                    // during a swipe.
                    linearIndicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2.0));
                    linearIndicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 9.0));
                    linearIndicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 1.0));
                    linearIndicator.setYOffset(8f);
                    linearIndicator.setStartInterpolator(new AccelerateInterpolator());
                    linearIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    linearIndicator.setColors(getResources().getColor(R.color.day_night_title_color_333));
                    return linearIndicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    TabTitleView simplePagerTitleView = new TabTitleView(context);
                    simplePagerTitleView.setText(titles.get(index));
                    simplePagerTitleView.setNormalColor(getResources().getColor(R.color.day_night_color_999));
                    simplePagerTitleView.setTextColor(getResources().getColor(R.color.day_night_color_999));
                    // Grey when unselected and a fixed blue when selected. The text size goes from
                    // 16 to 18 on selection.
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#1CB0FA"));
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
                    simplePagerTitleView.setSelectTextSize(18F);
                    simplePagerTitleView.setUnSelectTextSize(16F);
                    simplePagerTitleView.setBackgroundColor(Color.TRANSPARENT);
                    simplePagerTitleView.setGravity(Gravity.CENTER);
                    // A tap moves the pager, and the page listener below then updates the
                    // indicator.
                    simplePagerTitleView.setOnClickListener(v -> selectTab(index, v));
                    return simplePagerTitleView;
                }
            });
            binding.messageIndicator.setNavigator(tabIndicator);

            // Forwards every pager callback so the indicator follows swipes as well as taps.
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

            // The child fragment manager makes the tab fragments belong to this fragment.
            tabAdapter = new AssetTabAdapter(getChildFragmentManager(), fragments);
            binding.viewPager.setAdapter(tabAdapter);

        } else {
            tabIndicator.notifyDataSetChanged();
            tabAdapter.notifyDataSetChanged();
            binding.viewPager.setCurrentItem(0);
        }
    }

    /**
     * 选中指定下标Tab
     *
     * @param position
     * @param view
     */
    private void selectTab(int position, View view) {
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void loadData() {
        initFragments();
        initTabs(1);
    }

    @Override
    protected BasePresenter2 createPresenter() {
        // Returns null. Nothing in this class calls a presenter.
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
