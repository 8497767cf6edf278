/*
 * Shows a two-tab pager for territory tickets and ticket pieces, with a MagicIndicator title strip
 * kept in step with a ViewPager. initViews runs the setup in a fixed order. First the topbar is
 * configured with its right button hidden. Then the fragment list is built, and initTabs wires the
 * titles, the indicator and the pager adapter. Finally the presenter is asked to load the send
 * status. Tab titles and fragments are paired only by list position, so both must list the same
 * pages in the same order.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Dimension;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.fragment.BaseMvpLazyFragment;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.customview.ColorChangeTitleView;
import com.lansarix.lord.databinding.ActivityTerritoryTicketBinding;
import com.lansarix.lord.presenter.TerritoryTicketPresenter;
import com.lansarix.lord.fragment.TerritoryPieceFragment;
import com.lansarix.lord.fragment.TerritoryTicketFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * <p>Description: 领地券/碎片页面</p>
 */
@Route(path = "/app/territory_ticket_activity",
        name = "领地券/碎片 页面")
public class TerritoryTicketActivity extends BaseDataBindingActivity<TerritoryTicketPresenter, ActivityTerritoryTicketBinding> {

    /**
     * Fragment list handed to the pager adapter. Position 0 is the ticket page and position 1 the
     * piece page, matching the order of tabTitles.
     */
    private List<BaseMvpLazyFragment> fragments;
    private AssetTabAdapter tabAdapter;


    @Override
    protected TerritoryTicketPresenter createPresenter() {
        return new TerritoryTicketPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_territory_ticket;
    }

    /**
     * The right icon starts hidden, but its click listener is attached anyway. Making the icon
     * visible later through setRightVisible is enough to make the give-ticket route reachable.
     */
    private void initTopbar() {
        binding.topbar.getIv_right().setVisibility(View.GONE);
        binding.topbar.setOnClickTopbarRightListener(() -> ActivityRouter.navigateToPath((Context) this,
                "/app/give_territory_ticket_activity"));
    }

    /**
     * Resolved once during field initialization, when the activity object is constructed. Its
     * length of 2 is the tab count the navigator adapter reports.
     */
    private String[] tabTitles = new String[]{ResourceUtils.getString(R.string.territory_ticket),
            ResourceUtils.getString(R.string.territory_ticket_piece)};

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(TerritoryTicketFragment.newInstance());
        fragments.add(TerritoryPieceFragment.newInstance());
    }


    /**
     * Links the title strip and the pager in both directions. Tapping a title moves the pager to
     * that index, and the page-change listener forwards every scroll event so the underline tracks
     * swipes. initFragments must run first, otherwise fragments is still null when it is passed to
     * the adapter at the end.
     */
    private void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setEnablePivotScroll(true);
        // With adjust mode off, titles keep their own measured widths and the strip scrolls
        // horizontally instead of splitting the width evenly.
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
                // Alpha 00 makes the title background fully transparent, so only the text color
                // marks the selected and normal states.
                simplePagerTitleView.setBackgroundColor(Color.parseColor("#00000000"));
                // index is final and captured per title, so tapping the second title always
                // selects pager page 1.
                simplePagerTitleView.setOnClickListener(v -> {
                    binding.viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 40dp width set below instead of
                // following the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3d));
                indicator.setLineWidth(UIUtil.dip2px(context, 40d));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5d));
                // Unlike the height, width and radius above, this offset is passed as 8 raw pixels
                // without dip2px.
                indicator.setYOffset(8);
                // The line's start and end edges move with different interpolators, so during a
                // swipe the line stretches and then catches up.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.base_green));
                return indicator;
            }
        });
        binding.messageIndicator.setNavigator(commonNavigator);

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

        tabAdapter = new AssetTabAdapter<>(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(tabAdapter);
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * 显示/隐藏顶栏右侧按钮
     */
    public void setRightVisible(boolean show) {
        // Switches between VISIBLE and GONE, so a hidden button also gives up its space in the
        // topbar. The method is public so code outside this activity can reveal the button that
        // initTopbar hid.
        binding.topbar.getIv_right().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initViews() {

        initTopbar();
        initFragments();
        initTabs();
        // Runs after the views and tabs are built. The presenter was created with this activity,
        // so any call it makes back, such as setRightVisible, finds the bound views ready.
        presenter.loadSendStatus();
    }
}
