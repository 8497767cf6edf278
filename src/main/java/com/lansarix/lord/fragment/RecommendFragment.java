/*
 * Shows the recommendation screen: a tab strip and pager with one child list per menu entry, plus
 * a dialog for choosing what kind of recommendation to create. loadData wires the top bar and asks
 * the presenter for menus. When loadMenus receives a non-empty response, it replaces the menu
 * list, rebuilds one RecommendChildFragment per entry and then builds the tabs, so page i and tab
 * i always come from the same menu entry. The create dialog reads menuResponse, which
 * setMenusAndShow replaces and buildMenus fills with three fixed entries when nothing has been set
 * yet. The category chosen in the dialog decides which screen opens.
 */
package com.lansarix.lord.fragment;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.application.DefaultApplication;
import com.lansarix.lord.bean.response.MenuBean;
import com.lansarix.lord.bean.response.RecommendMenuResponse;
import com.lansarix.lord.customview.ColorChangeTitleView;
import com.lansarix.lord.databinding.FragmentRecommendBinding;
import com.lansarix.lord.dialog.RecommendDialog;
import com.lansarix.lord.presenter.RecommendPresenter;
import com.lansarix.lord.utils.TileMath;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class RecommendFragment extends BaseDataBindingFragment<RecommendPresenter, FragmentRecommendBinding> {
    /**
     * Menu shown by the create dialog; null until setMenusAndShow supplies one or showMenuDialog
     * builds the built-in default.
     */
    private RecommendMenuResponse menuResponse;
    
    /**
     * Menu entries behind the tabs, set only by loadMenus; setupTabs and updateChildFragments read
     * it, so neither may run before a non-empty response arrives.
     */
    private List<MenuBean> menus;
    
    /**
     * Child pages in tab order; created in loadData, so updateChildFragments needs loadData to
     * have run first.
     */
    private List<BaseDataBindingFragment> fragments;
    
    private AssetTabAdapter tabAdapter;
    
    /**
     * The search box opens search, the left top-bar button opens the more-recommendations path,
     * and the right button opens the create dialog.
     */
    private void initListeners() {
        binding.layoutContainer.setOnClickListener(v -> {
            ActivityRouter.openSearch(activity, null);
        });
        
        binding.topbar.setOnClickTopbarLeftListener(() -> {
            ActivityRouter.navigateToPath(activity, "/app/recommend_more_activity");
        });
        
        // 显示功能
        binding.topbar.setOnClickTopbarRightListener(this::showMenuDialog);
    }

    /**
     * The local list shadows the menus field, so this only fills menuResponse for the dialog and
     * leaves the tabs untouched. The last argument of each entry is the category that
     * onCategorySelected switches on: 1, 3 and 2, in that order.
     */
    private void buildMenus() {
        menuResponse = new RecommendMenuResponse();
        List<MenuBean> menus = new ArrayList<>();
        menus.add(new MenuBean("推荐一个人", "推荐保姆、快递员…", R.drawable.icon_recommend_user, 1));
        menus.add(new MenuBean("推荐一个地方", "推荐店、景点、你喜欢的地方…", R.drawable.icon_recommend_product, 3));
        menus.add(new MenuBean("推荐商品", "推荐你喜欢的、优质的商品", R.drawable.icon_recommend_place, 2));
        menuResponse.setMenus(menus);
    }

    /**
     * Clearing first keeps the list in step with menus when loadMenus runs again; entry i becomes
     * page i, created from that entry's category.
     */
    private void updateChildFragments() {
        fragments.clear();
        for (int i = 0; i < menus.size(); i++) {
            RecommendChildFragment detailFragment = RecommendChildFragment.newInstance(menus.get(i).getCategory());
            fragments.add(detailFragment);
        }
    }
    
    /**
     * Each call makes a new navigator, title adapter and pager adapter over the current menus and
     * fragments, and adds one more page-change listener to the pager.
     */
    private void setupTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdjustMode(true);
        
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return menus.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorChangeTitleView simplePagerTitleView = new ColorChangeTitleView(context);
                // Horizontal padding is converted from 10 dp, while the vertical padding of 10 is
                // in raw pixels.
                simplePagerTitleView.setPadding(ScreenUtils2.dp2px(10.0f), 10, ScreenUtils2.dp2px(10.0f), 10);
                
                simplePagerTitleView.setText(menus.get(index).getTitle());
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_666666));
                
                simplePagerTitleView.setTextColor(getResources().getColor(R.color.color_666666));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.black_text));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                simplePagerTitleView.setBackgroundColor(Color.TRANSPARENT);
                
                // Tapping a title moves the pager, and the pager listener below then moves the
                // indicator, so index must match the page order built in updateChildFragments.
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                final LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                
                // With a line height of 0 dp the indicator line takes no height, though its width,
                // radius and color are still set.
                indicator.setLineHeight(UIUtil.dip2px(context, 0));
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5d));
                
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.base_green));
                return indicator;
            }
        });
        
        binding.magicIndicator.setNavigator(commonNavigator);
        // The indicator is not attached to the pager itself, so each scroll, selection and state
        // callback is forwarded to it.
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
        
        tabAdapter = new AssetTabAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(tabAdapter);
        // Marks the first tab selected at once, since the pager starts on page 0 and no selection
        // callback has fired yet.
        binding.magicIndicator.onPageSelected(0);
    }
    
    /**
     * Tells the host the page is shown when it becomes visible while resumed; together with
     * onResumed this covers both ways the page can appear. The host must be a MainActivity, and
     * requireNonNull throws if the fragment is detached.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            ((MainActivity) Objects.requireNonNull(getActivity())).onLeadsPageShown();
        }
    }
    
    /**
     * Tells the host the page is shown on resume unless it is hidden; that case is reported later
     * by onHiddenChanged.
     */
    @Override
    protected void onResumed() {
        super.onResumed();
        if (!isHidden()) {
            ((MainActivity) Objects.requireNonNull(getActivity())).onLeadsPageShown();
        }
    }

    /**
     * fragments is created before the presenter is asked for menus, so updateChildFragments can
     * clear and fill it. setShowLoading(false) here calls the presenter's loadRecommendMenu with
     * false.
     */
    @Override
    public void loadData() {
        fragments = new ArrayList<>();
        initListeners();
        presenter.loadDefaultMenu();
        setShowLoading(false);
    }
    
    /**
     * Opens the create dialog with menuResponse, falling back to the built-in menu when nothing
     * was supplied, then routes by the chosen category.
     */
    public void showMenuDialog() {
        if (menuResponse == null) {
            buildMenus();
        }
        new RecommendDialog(Objects.requireNonNull(getActivity()), menuResponse, new RecommendDialog.OnMenuCategorySelectListener() {
            @Override
            public void onCategorySelected(int category) {
                // Values 1 to 3 match the built-in entries; 4 and 5 can only come from a supplied
                // response, and any other value does nothing.
                switch (category) {
                    case 1:
                        ActivityRouter.openRecommendUserDefault(getActivity());
                        break;
                    case 2:
                        // 推荐商品
                        ActivityRouter.openRecommendCustomProductDefault(getActivity());
                        break;
                    case 3:
                        // 推荐一个地方
                        
                        if (LocationManager2.getInstance().isInitialized() && LocationManager2.getInstance().isLocated()) {
                            // Only with an initialized and located manager is the position
                            // converted, with 16 as the third argument, to a tile whose x and y
                            // select the store list.
                            int[] tile = TileMath.latLngToTile(LocationManager2.getInstance().getLatitude(), LocationManager2.getInstance().getLongitude(), 16);
                            ActivityRouter.openRecommendStoreList(activity, 0, tile[0], tile[1]);
                        } else {
                            // Without a location fix this tap opens nothing: it asks for both
                            // location permissions and, when granted, only initializes and starts
                            // locating, so a later tap finds the manager initialized and, if
                            // located, opens the list.
                            new com.tbruyelle.rxpermissions2.RxPermissions(getActivity())
                                    .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) throws Exception {
                                            // RxPermissions emits true here only when both
                                            // requested permissions are granted.
                                            if (granted) {
                                                LocationManager2.getInstance().init(DefaultApplication.getInstance2());
                                                LocationManager2.getInstance().startLocation();
                                            } else {
                                                showToast(R.string.location_permission_loss);
                                            }
                                        }
                                    });
                        }
                        break;
                    case 4:
                        ActivityRouter.navigateToPath(getAppContext(), "/app/release_status_activity");
                        break;
                    case 5:
                        ActivityRouter.openRecommendShareWithDefaults(getActivity());
                        break;
                }
            }
        }).show();
    }

    /**
     * A null, menu-less or empty response is ignored and the current tabs stay. Otherwise the new
     * menus replace the old ones and the child pages are rebuilt before the tabs, since setupTabs
     * hands the freshly filled fragments list to the pager adapter.
     */
    public void loadMenus(RecommendMenuResponse response) {
        if (response == null || response.getMenus() == null || response.getMenus().size() == 0) {
            return;
        }
        menus = response.getMenus();
        updateChildFragments();
        setupTabs();
    }

    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter(this);
    }

    @Override
    protected void initView(View view) {
        
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    /**
     * Forwards the flag to the presenter's loadRecommendMenu; no view state changes here.
     */
    public void setShowLoading(boolean isLoading) {
        presenter.loadRecommendMenu(isLoading);
    }

    /**
     * Replaces the dialog's menu, so later calls to showMenuDialog use it instead of the built-in
     * one; with isNavigateToPublish the dialog opens at once.
     */
    public void setMenusAndShow(RecommendMenuResponse response, boolean isNavigateToPublish) {
        menuResponse = response;
        if (isNavigateToPublish) {
            showMenuDialog();
        }
    }
}
