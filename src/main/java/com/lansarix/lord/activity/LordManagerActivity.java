/*
 * Shows the territory management screen for the tile at (tileX, tileY) taken from the intent.
 * initViews only asks the presenter for the card info; the answer arrives through updateCardInfo,
 * and the first answer builds the five tab fragments, the tab strip and the top bar, because every
 * fragment needs the territory id from that card. Later price-change events reload the card with
 * isFirstLoad set to false, which only rebinds the data. The top bar's right button toggles a card
 * menu whose entries open recommendation or sale screens, confirm a resident logout, or ask the
 * first tab to show its recommend dialog.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.eventbus.TerritoryPriceChangeEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.response.TerritoryCardInfoBean;
import com.lansarix.lord.customview.ColorChangeTitleView;
import com.lansarix.lord.databinding.ActivityLordManagerBinding;
import com.lansarix.lord.dialog.LogoutResidentDialog;
import com.lansarix.lord.fragment.LordCheckStateFragment;
import com.lansarix.lord.fragment.LordGentlemanFragment;
import com.lansarix.lord.fragment.LordInfoFragment;
import com.lansarix.lord.fragment.LordMembersListFragment;
import com.lansarix.lord.fragment.LordNewsFragment;
import com.lansarix.lord.presenter.LordManagerPresenter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/lord_manager_activity", name = "领地管理页面")
public class LordManagerActivity extends BaseDataBindingActivity<LordManagerPresenter, ActivityLordManagerBinding> implements View.OnClickListener {

    /**
     * Kept in the same order as tabTitles; index 0 must remain the LordMembersListFragment for the
     * spread action in onClick.
     */
    private ArrayList<Fragment> fragments;

    private ArrayList<String> tabTitles;

    /**
     * Tile coordinates and the initially selected tab, each read from intent extras with a default
     * of 0.
     */
    private int tileX, tileY, tabIndex;

    private AssetTabAdapter pagerAdapter;

    /**
     * Stays null until the first updateCardInfo call; initFragments and the menu actions read it.
     */
    private TerritoryCardInfoBean cardInfo;

    /**
     * A new dialog is created and stored here each time the logout entry is tapped.
     */
    private LogoutResidentDialog logoutDialog;

    private void hideMenu(){
        // Uses INVISIBLE, matching the top bar toggle, so the menu keeps its layout space.
        if(binding.cardView.getVisibility() == View.VISIBLE){
            binding.cardView.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void initViews() {
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);
        tabIndex = getIntent().getIntExtra("intentkey_index", 0);
        binding.layoutMyRecommend.setOnClickListener(this);
        binding.layoutRecommend.setOnClickListener(this);
        binding.layoutLoadMore.setOnClickListener(this);
        binding.layoutSpread.setOnClickListener(this);
        // Passing true marks this as the first load, so the response will build the tabs.
        presenter.loadCardInfo(tileX, tileY, true);
    }

    @Override
    protected LordManagerPresenter createPresenter() {
        return new LordManagerPresenter(this);
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        tabTitles.add(ResourceUtils.getString(R.string.manager));
        tabTitles.add(ResourceUtils.getString(R.string.lord_check));
        tabTitles.add(ResourceUtils.getString(R.string.dweller));
        tabTitles.add(ResourceUtils.getString(R.string.advertisement));
        tabTitles.add(ResourceUtils.getString(R.string.information));
        // All five fragments are keyed by the same origin id; the members list and the news tab
        // also get the tile coordinates, and the members list also gets the territorial number.
        fragments.add(LordMembersListFragment.newInstance(cardInfo.getOriginInfo().getId(), cardInfo.getOriginInfo().getTerritorial_number(), tileX, tileY));
        fragments.add(LordCheckStateFragment.newInstance(cardInfo.getOriginInfo().getId()));
        fragments.add(LordGentlemanFragment.newInstance(cardInfo.getOriginInfo().getId()));
        fragments.add(LordNewsFragment.newInstance(cardInfo.getOriginInfo().getId(), tileX, tileY));
        fragments.add(LordInfoFragment.newInstance(cardInfo.getOriginInfo().getId()));
    }

    private void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode is off and pivot scroll is on, so the five titles keep their natural widths,
        // the strip can scroll, and the selected title is centred.
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorChangeTitleView colorTransitionTitle = new ColorChangeTitleView(context);
                colorTransitionTitle.setPadding(25, 20, 25, 20);
                colorTransitionTitle.setText(tabTitles.get(position));
                colorTransitionTitle.setNormalColor(getResources().getColor(R.color.color_999999));
                colorTransitionTitle.setSelectedColor(getResources().getColor(R.color.color_333333));
                colorTransitionTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                colorTransitionTitle.setBackgroundColor(Color.TRANSPARENT);
                colorTransitionTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return colorTransitionTitle;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_WRAP_CONTENT the line follows the width of the title's content, so the
                // 46dp line width below does not set its length.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 46));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // The 8dp Y offset lifts the line off the bottom edge of the strip.
                indicator.setYOffset(UIUtil.dip2px(context, 8));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.base_green));
                return indicator;
            }
        });
        binding.messageIndicator.setNavigator(commonNavigator);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int positionOffsetPixels) {
                binding.messageIndicator.onPageScrolled(position, v, positionOffsetPixels);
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
        pagerAdapter = new AssetTabAdapter<>(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // The indicator is told directly because ViewPager does not fire onPageSelected when
        // setCurrentItem targets the page it is already on (for example tabIndex 0 on a fresh
        // pager), which would leave the indicator out of step.
        binding.messageIndicator.onPageSelected(tabIndex);
        binding.viewPager.setCurrentItem(tabIndex);
    }

    private void initTopbar() {
        binding.topBar.setTopbarTitleText(ResourceUtils.getString(R.string.lord_manager));
        // The right button toggles the menu card between visible and invisible.
        binding.topBar.setOnClickTopbarRightListener(() -> {
            if(binding.cardView.getVisibility() == View.VISIBLE) {
                binding.cardView.setVisibility(View.INVISIBLE);
            } else {
                binding.cardView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void close() {
        finish();
    }

    public void updateCardInfo(TerritoryCardInfoBean cardInfo, boolean isFirstLoad) {
        // A null response is ignored, so the previous data stays bound; on a first load the tabs
        // are then left unbuilt.
        if (cardInfo == null) {
            return;
        }
        // Stores the field and binds it in one step, so the layout bindings and the menu actions
        // see the same object.
        binding.setTerritoryCardInfo(this.cardInfo = cardInfo);
        // Only the first load builds the fragments, tabs and top bar; later refreshes only rebind
        // the data.
        if(isFirstLoad) {
            initFragments();
            initTabs();
            initTopbar();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lord_manager;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTerritoryPriceChangeEvent(TerritoryPriceChangeEvent event) {
        // Passing false refreshes the bound card data without recreating the tabs.
        presenter.loadCardInfo(tileX, tileY, false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_my_recommend:
                //我的推广
                ActivityRouter.openRecommendStoreList(this, 1, tileX, tileY);
                hideMenu();
                break;
            case R.id.ll_my_sell:
                //我的出售
                ActivityRouter.openSellManagement(this, tileX, tileY, cardInfo.getOriginInfo().getTerritorial_number(), cardInfo.getOriginInfo().getTerritory_status(), cardInfo.getOriginInfo().getTerritory_price(), cardInfo.getOriginInfo().getDiamond_price());
                hideMenu();
                break;
            case R.id.ll_my_logout:
                //我的注销
                logoutDialog = new LogoutResidentDialog(this, () -> {
                    presenter.changeResidentStatus(cardInfo.getOriginInfo().getId());
                });
                logoutDialog.show();
                hideMenu();
                break;
            case R.id.ll_territory_spread:
                //推广领地
                if (fragments.size() > 0){
                    Fragment fragment = fragments.get(0);
                    if(fragment instanceof LordMembersListFragment){
                        ((LordMembersListFragment)fragment).showTerritoryRecommendDialog();
                    }
                    // The menu is hidden only when a fragment exists.
                    hideMenu();
                }
                break;
            default:
                break;
        }
    }

}
