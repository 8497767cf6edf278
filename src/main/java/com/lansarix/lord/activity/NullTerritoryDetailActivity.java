/*
 * Shows the detail screen for one empty map tile, chosen by tile coordinates from the launching
 * intent. From here the user can pick a payment type and occupy the tile, or publish and recommend
 * content for it. initViews reads the tile and location extras and asks the presenter for occupy
 * pricing and card data. showOccupyInfo renders the diamond price, and showCardInfo builds the tab
 * pager from the card's flags. The tab title list and fragment list are shared by the indicator
 * adapter and the pager adapter, so setupTabs must run before initMagicIndicator. The confirm
 * buttons send payType with the latitude and longitude, and a successful occupy posts an event and
 * closes the screen.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.fragment.BaseMvpLazyFragment;
import com.lansarix.common.interfaces.ConfigCallback;
import com.lansarix.common.systemconfig.AndroidConfigJavaBean;
import com.lansarix.common.systemconfig.AndroidJavaConfigManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.response.AbleToOccupyTerritoryResponse;
import com.lansarix.lord.bean.response.MenuBean;
import com.lansarix.lord.bean.response.RecommendMenuResponse;
import com.lansarix.lord.bean.response.TerritoryCardInfoBean;
import com.lansarix.lord.bean.response.TerritoryOccupyResponse;
import com.lansarix.lord.customview.TabTitleView;
import com.lansarix.lord.databinding.ActivityNullTerritoryDetailBinding;
import com.lansarix.lord.dialog.ReleaseDialog;
import com.lansarix.lord.event.NewFeedChangeEvent;
import com.lansarix.lord.event.TerritoryAdoptSuccessEvent;
import com.lansarix.lord.fragment.RecommendListFragment;
import com.lansarix.lord.fragment.StatusListFragment;
import com.lansarix.lord.fragment.TerritoryWorkStationFragment;
import com.lansarix.lord.presenter.NullTerritoryDetailPresenter;
import com.lansarix.lord.utils.DoubleUtil;
import com.lansarix.rx.interfaces.ApiPath;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 空领地页面
 */

@Route(path = "/app/null_territory_detail", name = "空领地页面")
public class NullTerritoryDetailActivity extends BaseDataBindingActivity<NullTerritoryDetailPresenter, ActivityNullTerritoryDetailBinding>
        implements ConfigCallback, View.OnClickListener {

    /**
     * Payment code sent with the occupy request: 3 when the diamond option is picked, 2 for fudou
     * and 1 for the ticket. It starts at 3, so confirming without touching an option sends the
     * diamond value.
     */
    private int payType = 3;
    private AssetTabAdapter tabAdapter;
    private CommonNavigator magicIndicatorNavigator;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;
    /**
     * Card data from the last showCardInfo call. setupTabs reads its flags, so it must be set
     * before setupTabs runs.
     */
    private TerritoryCardInfoBean cardInfo;
    private AndroidConfigJavaBean androidConfig;
    /**
     * Tile coordinates read in initViews, left at 0 when the intent lacks them. They are passed to
     * both loads, to the tab fragments and to every publish and recommend route on this screen.
     */
    private int tileX;
    private int tileY;
    /**
     * Kept so the occupy button can hand the same response on. It is null until showOccupyInfo
     * runs.
     */
    private AbleToOccupyTerritoryResponse occupyResponse;
    /**
     * Built on first use of the release dialog and reused afterwards.
     */
    private RecommendMenuResponse menuResponse;
    /**
     * Held across rebuilds so setupTabs can remove the previous instance from the fragment manager
     * before it creates a new one.
     */
    private StatusListFragment statusFragment;
    private RecommendListFragment recommendFragment;
    private TerritoryWorkStationFragment workStationFragment;
    /**
     * Location from the intent, defaulting to 0, sent only with the occupy request.
     */
    private double latitude;
    private double longitude;

    /**
     * Parallel lists: the title at index i labels the fragment at index i. Both are cleared and
     * refilled in place, so the adapters built over them see the new contents after a notify.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<BaseMvpLazyFragment> tabFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_null_territory_detail;
    }

    /**
     * Sets the alpha of this activity's whole window. It dims the screen to 0.5 while the publish
     * popup is open and restores it to 1 on dismiss.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * The fourth MenuBean argument matches the type codes the switch in showReleaseMenuDialog
     * routes on: 1 user, 2 product, 3 place, 4 status. The list order is 1, 3, 2, 4.
     */
    private void buildRecommendMenus() {
        menuResponse = new RecommendMenuResponse();
        List<MenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new MenuBean("推荐靠谱的人", "推荐靠谱的保姆、快递员…", R.drawable.icon_recommend_user, 1));
        menuBeans.add(new MenuBean("推荐景点/酒店/娱乐", "推荐周边的景点、酒店、娱乐…", R.drawable.icon_recommend_place, 3));
        menuBeans.add(new MenuBean("推荐当地的名吃/特产", "推荐周边的名吃、特产", R.drawable.icon_recommend_product, 2));
        menuBeans.add(new MenuBean("此时此地我想说的话", "分享此时此地我想说的话", R.drawable.icon_recommend_share, 4));
        menuResponse.setMenus(menuBeans);
    }

    /**
     * Rebuilds the tabs from cardInfo's flags in the fixed order status, recommend, work station,
     * and only flagged tabs appear. For example, with only status and work station set, the lists
     * hold two entries, at 0 and 1. It needs cardInfo to be non-null.
     */
    private void setupTabs(){
        tabTitles.clear();
        tabFragments.clear();
        if (statusFragment != null){
            // The old fragment is removed synchronously, so the manager no longer holds it when a
            // new instance is added. The state-loss variant lets the removal go through even after
            // state was saved.
            getSupportFragmentManager().beginTransaction().remove(statusFragment).commitNowAllowingStateLoss();
        }
        if (cardInfo.isHasStatus()){
            statusFragment = StatusListFragment.newInstanceByTile(this.tileX, this.tileY);
            // Inserted at index 0, which keeps status as the first tab.
            tabFragments.add(0, statusFragment);
            tabTitles.add(0, ResourceUtils.getString(R.string.state));
        }
        if (recommendFragment != null){
            getSupportFragmentManager().beginTransaction().remove(recommendFragment).commitNowAllowingStateLoss();
        }
        if (cardInfo.isHasRecommend()){
            recommendFragment = RecommendListFragment.newInstanceWithTile(1000, this.tileX, this.tileY);
            tabFragments.add(recommendFragment);
            tabTitles.add(ResourceUtils.getString(R.string.recommend));
        }
        if (workStationFragment != null){
            getSupportFragmentManager().beginTransaction().remove(workStationFragment).commitNowAllowingStateLoss();
        }
        if (cardInfo.isHasWorkStation()){
            // This tab is titled with the station's own name, not a string resource, so
            // getTerritoryWorkStation must be non-null whenever the flag is set.
            workStationFragment = TerritoryWorkStationFragment.newInstance(cardInfo.getTerritoryWorkStation());
            tabFragments.add(workStationFragment);
            tabTitles.add(cardInfo.getTerritoryWorkStation().getWorkStationName());
        }
    }

    /**
     * With tabIndex 1 it builds the navigator, pager listener, pager adapter and app bar listener
     * from scratch. Any other value only notifies the existing navigator and adapter and returns
     * to page 0, so a call with 1 must come first to create them.
     */
    private void initMagicIndicator(int tabIndex) {
        if (tabIndex == 1) {
            magicIndicatorNavigator = new CommonNavigator(this);
            magicIndicatorNavigator.setEnablePivotScroll(true);
            // Non-adjust mode lets titles keep their own widths and scroll horizontally instead of
            // sharing the bar width equally.
            magicIndicatorNavigator.setAdjustMode(false);
            magicIndicatorNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return tabTitles.size();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // MODE_EXACTLY draws the line at the fixed 9dp width set below instead of the
                    // title width. The line is 2dp tall with a 1dp corner radius and sits 8 px up
                    // from the bottom.
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(UIUtil.dip2px(context, 2d));
                    indicator.setLineWidth(UIUtil.dip2px(context, 9d));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 1d));
                    indicator.setYOffset(8f);
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                    indicator.setColors(getResources().getColor(R.color.day_night_title_color_333));
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    TabTitleView titleView = new TabTitleView(context);
                    titleView.setPadding(40, 10, 40, 10);
                    titleView.setText(tabTitles.get(index)); // 标题文本
                    titleView.setNormalColor(getResources().getColor(R.color.day_night_color_999)); // 平常文本颜色
                    titleView.setTextColor(getResources().getColor(R.color.day_night_color_999));
                    titleView.setSelectedColor(getResources().getColor(R.color.day_night_title_color_333)); // 选中文本颜色
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    // Selected titles grow to 18 and unselected ones return to 16, matching the
                    // initial 16sp size.
                    titleView.setSelectTextSize(18f);
                    titleView.setUnSelectTextSize(16f);
                    titleView.setBackgroundColor(Color.TRANSPARENT);
                    titleView.setGravity(Gravity.CENTER); // 文字居中
                    titleView.setOnClickListener(v -> onTabClick(index, v));
                    return titleView;
                }

                private void onTabClick(int index, View v) {
                    binding.viewPager.setCurrentItem(index);
                }
            });
            binding.magicIndicator.setNavigator(magicIndicatorNavigator);
            // The previous listener is removed before a new one is made, so repeated rebuilds
            // leave one listener forwarding pager events instead of several.
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
            // Forwards each pager scroll, selection and state change to the indicator, so the line
            // and title colours follow swipes.
            pageChangeListener = new ViewPager.OnPageChangeListener() {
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
            };
            binding.viewPager.addOnPageChangeListener(pageChangeListener);

            // The adapter gets the shared tabFragments list, so its pages follow whatever
            // setupTabs put there.
            tabAdapter = new AssetTabAdapter<>(getSupportFragmentManager(), tabFragments);
            binding.viewPager.setAdapter(tabAdapter);

            // Same remove-then-add pattern as the pager listener. The new listener ignores the
            // offset.
            binding.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
            offsetChangedListener = (appBarLayout, verticalOffset) -> {
            };
            binding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
        } else {
            // Refresh path: redraws titles from the current tabTitles and reloads pages through
            // the adapter before returning to the first tab.
            magicIndicatorNavigator.notifyDataSetChanged();
            tabAdapter.notifyDataSetChanged();
            binding.viewPager.setCurrentItem(0);
        }
    }

    /**
     * Uses the config the manager already holds. Only when it holds none does it ask the presenter
     * to request the "show_content_config" key, and onConfigRefresh comes back here after a
     * successful fetch.
     */
    private void loadConfig() {
        androidConfig = AndroidJavaConfigManager.getInstance().getJavaBean();
        if (androidConfig == null) {
            presenter.requestConfig(this, "show_content_config");
        }
    }

    @Override
    public void initViews() {
        // Missing extras fall back to 0, so a launch without them loads tile (0, 0) and sends a 0,
        // 0 location.
        this.tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        this.tileY = getIntent().getIntExtra("intentkey_tiley", 0);
        this.latitude = getIntent().getDoubleExtra("intentkey_latitude", 0);
        this.longitude = getIntent().getDoubleExtra("intentkey_longitude", 0);
        // Both requests go out here with the intent's tile. The tabs and the price stay empty
        // until showCardInfo and showOccupyInfo are called.
        presenter.loadOccupyInfo(this.tileX, this.tileY);
        presenter.loadCardInfo(this.tileX, this.tileY);

        loadConfig();

        // Every view below routes to onClick, which branches on the view id. The diamond, fudou
        // and ticket options each register both their row or label and their radio button, so
        // tapping either one selects the pay type.
        binding.tvConfirm.setOnClickListener(this);
        binding.tvConfirmAlone.setOnClickListener(this);
        binding.tvOccupy.setOnClickListener(this);
        binding.llDiamond.setOnClickListener(this);
        binding.rbDiamond.setOnClickListener(this);
        binding.llTicket.setOnClickListener(this);
        binding.tvFudou.setOnClickListener(this);
        binding.rbFudou.setOnClickListener(this);
        binding.rbTicket.setOnClickListener(this);
        binding.ivGoRecharge.setOnClickListener(this);
        binding.tvTerritoryDescription.setOnClickListener(this);
    }

    @Override
    protected NullTerritoryDetailPresenter createPresenter() {
        return new NullTerritoryDetailPresenter(this);
    }

    /**
     * Opens the publish popup; the clicked view is not used.
     */
    public void goPublish(View view) {
        showPublishPopup();
    }

    @Override
    public void onFailure(String errorMsg) {

    }

    @Override
    public void onSuccess(String title, String message) {
    }

    /**
     * Only a successful refresh re-reads the config; after a failure androidConfig stays as it
     * was.
     */
    public void onConfigRefresh(boolean isSuccess) {
        if (isSuccess) {
            loadConfig();
        }
    }

    /**
     * The popup is dismissed first, so its dismiss listener restores the window alpha before the
     * dialog opens. menuView is not used.
     */
    private void dismissAndShowMenu(PopupWindow pop, View menuView) {
        pop.dismiss();
        showReleaseMenuDialog();
    }

    private void resetWindowAlpha() {
        setWindowAlpha(1f);
    }

    private void showPublishPopup() {
        // Inflated with a null parent, so the popup takes its size from the explicit 135 by 119 dp
        // below, not from the layout root.
        View togglePopLayout = LayoutInflater.from(this).inflate(R.layout.item_territory_card_popwindow, null);
        PopupWindow togglePop = new PopupWindow(togglePopLayout, ScreenUtils2.dp2px(this, 135), ScreenUtils2.dp2px(this, 119));
        // Shown below publishAnchor, offset by -5dp on both axes, using Gravity.RIGHT.
        togglePop.showAsDropDown(binding.publishAnchor, ScreenUtils2.dp2px(this,-5), ScreenUtils2.dp2px(this,-5), Gravity.RIGHT);
        togglePop.setOutsideTouchable(true);
        // update applies the outside-touch flag that was set after showing, so a tap outside the
        // popup closes it.
        togglePop.update();
        // Dimmed here and restored only by the dismiss listener registered below.
        setWindowAlpha(0.5f);


        togglePopLayout.findViewById(R.id.tv_recommend).setOnClickListener(v -> dismissAndShowMenu(togglePop, v));
        // Publishing skips the menu and opens the status release screen directly, passing 1 and
        // the tile.
        togglePopLayout.findViewById(R.id.tv_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onClick(View v) {
                togglePop.dismiss();
                ActivityRouter.openReleaseStatus(NullTerritoryDetailActivity.this, 1, tileX, tileY);

            }
        });
        togglePop.setOnDismissListener(this::resetWindowAlpha);

    }

    private void showReleaseMenuDialog() {
        // Built once; later dialogs reuse the same menuResponse.
        if (menuResponse == null) buildRecommendMenus();
        new ReleaseDialog(this, menuResponse, new ReleaseDialog.OnReleaseListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onItemClick(int type) {
                // Every type other than 4 logs a releaseRecommend analytics event tagged with this
                // page. Type 4 logs its own releaseStatus event inside its case instead.
                if (type != 4) {
                    /** “释放推荐”发布点击 */
                    {
                        HashMap<String, String> eventMap = new HashMap();
                        eventMap.put("releaseRecommend", "领地详细页");
                        MobclickAgent.onEvent(context, "releaseRecommend", eventMap);
                    }
                }
                // Each route receives this activity, 1 and the tile coordinates.
                switch (type) {
                    case 1: { // 用户
                        ActivityRouter.openRecommendUser(NullTerritoryDetailActivity.this, 1, tileX, tileY);
                    }
                    break;
                    case 2: { // 商品
                        ActivityRouter.openRecommendCustomProduct(NullTerritoryDetailActivity.this, 1, tileX, tileY);
                    }
                    break;
                    case 3: { // 地点
                        ActivityRouter.openRecommendStoreList(NullTerritoryDetailActivity.this, 1, tileX, tileY);
                    }
                    break;
                    case 4: { // 此时此地
                        /** 发布状态 */
                        {
                            HashMap<String, String> eventMap = new HashMap<>();
                            eventMap.put("releaseStatus", "领地详情发布状态");
                            MobclickAgent.onEvent(NullTerritoryDetailActivity.this, "releaseStatus", eventMap);
                        }
                        ActivityRouter.openReleaseStatus(NullTerritoryDetailActivity.this, 1, tileX, tileY);
                    }
                    break;
                    case 5: {
                        ActivityRouter.openRecommendShare(NullTerritoryDetailActivity.this, 1, tileX, tileY);
                    }
                    break;
                }
            }

            @Override
            public void onObjectTypeClick(int objectType) {

            }
        }).show();
    }

    /**
     * Stores the response for the occupy button and binds it to the layout before building the
     * diamond price text.
     */
    public void showOccupyInfo(AbleToOccupyTerritoryResponse responseBean) {
        occupyResponse = responseBean;
        binding.setOccupyResponse(occupyResponse);
        // 钻石
        String ssTotalDiamond = DoubleUtil.format(responseBean.getDiamond(), 0);
        String ssMyDiamond = String.format(ResourceUtils.getString(R.string.dialog_diamond_num), DoubleUtil.format(responseBean.getMine_diamond(), 0));
        int sys_usefreediamond = responseBean.getAvalilable_diamond_ticket();
        // If the available diamond ticket count is 1 or more, the price shows the left diamond
        // amount highlighted, then the struck-through total, then the user's amount. At 0 or below
        // it shows the plain total followed by the user's amount.
        if (sys_usefreediamond > 0) {
            Spanned spanned = Html.fromHtml("<font color='#3EF1DC'>" + DoubleUtil.format(responseBean.getLeft_diamond(), 0) + "</font>"
                    + "<font color='#999999'><s>" + String.format(ResourceUtils.getString(R.string.dialog_diamond_all), ssTotalDiamond) + "</s></font>"
                    + ssMyDiamond);
            binding.tvDiamondPrice.setText(spanned);
        } else {
            binding.tvDiamondPrice.setText(ssTotalDiamond + ssMyDiamond);
        }

    }

    /**
     * Replaces cardInfo, rebuilds both tab lists, and recreates the indicator and pager adapter by
     * passing tabIndex 1. It then selects the first page only when at least one tab exists.
     */
    public void showCardInfo(TerritoryCardInfoBean cardInfoBean) {
        this.cardInfo = cardInfoBean;
        setupTabs();
        initMagicIndicator(1);
        if (tabFragments.size() > 0){
            binding.viewPager.setCurrentItem(0);
        }
    }

    /**
     * Posts a NewFeedChangeEvent carrying the occupy response with its flag set to true, then
     * closes this screen. The post comes before finish.
     */
    public void onOccupySuccess(TerritoryOccupyResponse occupyResponse) {
        NewFeedChangeEvent changeEvent = new NewFeedChangeEvent();
        changeEvent.setData(occupyResponse);
        changeEvent.setaBoolean(true);
        EventBus.getDefault().post(changeEvent);
        finish();
    }

    /**
     * Clears all three radios, so after each pay option click only the one it checks stays
     * checked.
     */
    private void clearPayTypeChecks(){
        binding.rbDiamond.setChecked(false);
        binding.rbFudou.setChecked(false);
        binding.rbTicket.setChecked(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_go_recharge:
                NavigationUtils.navigateToPath(getUIContext(), "/app/diamond_activity");
                break;
            case R.id.llDiamond:
            case R.id.rb_diamond:
                clearPayTypeChecks();
                binding.rbDiamond.setChecked(true);
                payType = 3;
                break;
            case R.id.tv_fudou:
            case R.id.rb_fudou:
                clearPayTypeChecks();
                binding.rbFudou.setChecked(true);
                payType = 2;
                break;
            case R.id.ll_ticket:
            case R.id.rb_ticket:
                clearPayTypeChecks();
                binding.rbTicket.setChecked(true);
                payType = 1;
                break;
            case R.id.tv_occupy:
                // Passes the stored occupyResponse, which is still null if showOccupyInfo has not
                // run yet, along with 0 and 1.
                NavigationUtils.goOccupy(context, occupyResponse, 0, 1);
                break;
            case R.id.tvConfirmAlone:
            case R.id.tv_confirm:
                // Both confirm buttons send the same request with the current payType and the
                // location from the intent.
                presenter.occupyTerritory(this.latitude, this.longitude, payType);
                break;
            case R.id.tv_territory_description:
                NavigationUtils.openWebView(getUIContext(), ApiPath.URL_TERRITORY_DESC_H5);
                break;
        }
    }

    /**
     * Runs on the main thread and closes this screen when a TerritoryAdoptSuccessEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTerritoryAdoptSuccessEvent(TerritoryAdoptSuccessEvent event) {
        finish();
    }
}
