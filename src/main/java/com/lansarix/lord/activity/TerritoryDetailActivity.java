/*
 * Shows one territory's detail page as a row of tabs over a ViewPager, where the right-hand top
 * bar icon changes with the selected tab. initViews reads the tile coordinates and territory
 * identifiers from the intent and sets up the top bar. It then issues three presenter requests,
 * whose results come back through setTabs, setTopbarRightFlag and setResidentInfo in whatever
 * order they arrive. setTabs builds one fragment per recognised tab id, wires the indicator to the
 * pager and jumps to the requested position. currentPosition, tabs and residentInfo are shared
 * state: the page listener, the right-icon click handler and setResidentInfo all read them to
 * decide what the icon shows and does.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.CheckResidentBean;
import com.lansarix.lord.bean.response.TitleBarBean;
import com.lansarix.lord.customview.ColorChangeTitleView;
import com.lansarix.lord.databinding.ActivityTerritoryDetailBinding;
import com.lansarix.lord.dialog.LogoutResidentDialog;
import com.lansarix.lord.fragment.DigitalResidentFragment;
import com.lansarix.lord.fragment.ExpListFragment;
import com.lansarix.lord.fragment.StatusListFragment;
import com.lansarix.lord.fragment.StoryListFragment;
import com.lansarix.lord.fragment.TerritoryWebFragment;
import com.lansarix.lord.fragment.VideoListFragment;
import com.lansarix.lord.presenter.TerritoryDetailPresenter;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(name = "领地详情页面", path = "/app/territory_detail_activity")
public class TerritoryDetailActivity extends BaseDataBindingActivity<TerritoryDetailPresenter, ActivityTerritoryDetailBinding> {

    /**
     * Tile coordinates from the intent, defaulting to 0. They go to the list fragments and are
     * appended as query parameters to every web URL built here.
     */
    private int tilex;
    private int tiley;
    /**
     * Used as the top bar title when non-empty, and sent as the "number" parameter when the notice
     * or requirement release pages are opened.
     */
    private String territoryNo;
    /**
     * Passed to the video and resident fragments and to every resident presenter call.
     */
    private String territoryId;
    private List<Fragment> fragments;
    private List<TitleBarBean> tabs;
    /**
     * Index of the last selected page, set in onPageSelected. It stays 0 until a selection
     * happens, and the click handler and setResidentInfo use it to look up the current tab's id.
     */
    private int currentPosition;
    private AssetTabAdapter tabAdapter;
    /**
     * Stays null until the presenter delivers it. updateTopbarRight hides the icon while it is
     * null.
     */
    private CheckResidentBean residentInfo;
    /**
     * Kept in a field so reloadAfterDialog can close it after the exit request finishes.
     */
    private LogoutResidentDialog confirmDialog;
    private Integer topbarRightFlag; // 1：领地有发布通告的权限。 0：没有发布通告的权限
    /**
     * Kept in a field so setResidentInfo can ask this fragment to refresh when the resident status
     * changes.
     */
    private DigitalResidentFragment digitalResidentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_territory_detail;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected TerritoryDetailPresenter createPresenter() {
        return new TerritoryDetailPresenter(this);
    }

    /**
     * Only a dialog that exists and is still showing is dismissed, so repeated calls do nothing.
     */
    private void dismissDialog() {
        if(confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    /**
     * Rebuilds the list in tab order, clearing it first so a second call does not append
     * duplicates. Ids outside 1–7 add no fragment. Example: tab ids [1, 5, 7] give Story, Status
     * and DigitalResident. For a web tab with tilex 12 and tiley 34, the URL ends in
     * "?tilex=12&tiley=34".
     */
    private void addFragments() {
        fragments.clear();
        for (int i = 0; i < tabs.size(); i++) {
            switch (tabs.get(i).getId()) {
                case 1:
                    fragments.add(StoryListFragment.newInstance(tilex, tiley));
                    break;
                case 2:
                    fragments.add(ExpListFragment.newInstance(tilex, tiley));
                    break;
                case 3:
                    fragments.add(TerritoryWebFragment.newInstance(ApiPath.URL_TERRITORY_NOTICE_H5 + "?tilex=" + tilex + "&tiley=" + tiley, "notice"));
                    break;
                case 4:
                    fragments.add(TerritoryWebFragment.newInstance(ApiPath.URL_TERRITORY_SERVICELIST_H5 + "?tilex=" + tilex + "&tiley=" + tiley, "reward"));
                    break;
                case 5:
                    fragments.add(StatusListFragment.newInstanceByTile(tilex, tiley));
                    break;
                case 6:
                    fragments.add(VideoListFragment.newInstanceForTerritory(1, territoryId));
                    break;
                case 7:
                    digitalResidentFragment = DigitalResidentFragment.newInstance(territoryId);
                    fragments.add(digitalResidentFragment);
                    break;
            }
        }
    }

    /**
     * The navigator adapter reads tabs directly, so tabs must be set before this runs. Pivot
     * scroll with adjust mode off lets the titles scroll horizontally instead of being stretched
     * to share the width.
     */
    private void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorChangeTitleView titleView = new ColorChangeTitleView(context);
                // Horizontal padding is converted from 10dp, while the vertical 10 is in raw
                // pixels.
                titleView.setPadding(ScreenUtils2.dp2px(10.0F), 10, ScreenUtils2.dp2px(10.0F), 10);
                titleView.setText(tabs.get(index).getName());
                titleView.setNormalColor(getResources().getColor(R.color.color_666666));
                titleView.setTextColor(getResources().getColor(R.color.color_666666));
                titleView.setSelectedColor(getResources().getColor(R.color.base_green));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                titleView.setBackgroundColor(Color.TRANSPARENT);
                // Tapping a title moves the pager, and the pager's listener then updates the
                // indicator and top bar.
                titleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at the fixed 40dp width. The radius is half the 3dp
                // height, so the ends are fully rounded.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0D));
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5D));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.base_green));
                return indicator;
            }
        });

        binding.messageIndicator.setNavigator(commonNavigator);
        // Forwards pager events to the indicator so it follows swipes. Selection also records the
        // position and picks the right icon for the new tab.
        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.messageIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.messageIndicator.onPageSelected(currentPosition = position);
                // Guards against a selection arriving before tabs is set, or after it shrank.
                if(tabs == null || tabs.size() <= currentPosition) {
                    return;
                }
                // Ids 1, 2 and 4 always show the release icon. Id 3 shows it only with permission.
                // Id 7 defers to the resident status, and any other id hides it.
                switch (tabs.get(currentPosition).getId()) {
                    case 1:
                    case 2:
                        binding.topbar.getIv_right().setVisibility(View.VISIBLE);
                        binding.topbar.getIv_right().setImageResource(R.drawable.release_white);
                        break;
                    case 3:
                        // A flag that has not arrived yet (null) is treated like 0, so the icon
                        // stays hidden.
                        binding.topbar.getIv_right().setVisibility(topbarRightFlag != null && topbarRightFlag == 1 ? View.VISIBLE : View.GONE);
                        binding.topbar.getIv_right().setImageResource(R.drawable.release_white);
                        break;
                    case 4:
                        binding.topbar.getIv_right().setVisibility(View.VISIBLE);
                        binding.topbar.getIv_right().setImageResource(R.drawable.release_white);
                        break;
                    case 7:
                        updateTopbarRight();
                        break;
                    default:
                        binding.topbar.getIv_right().setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.messageIndicator.onPageScrollStateChanged(state);
            }
        };
        binding.viewPager.addOnPageChangeListener(pageListener);
        // The adapter is built over the same list that addFragments just filled.
        tabAdapter = new AssetTabAdapter<>(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(tabAdapter);
        // The pager opens on its current item without selecting it, so that tab's top bar is decided
        // here as a selection decides it; setTabs' setCurrentItem selects any other opening tab.
        pageListener.onPageSelected(binding.viewPager.getCurrentItem());
    }

    /**
     * Chooses the action from the current tab's id, matching the icon rules in onPageSelected. The
     * bounds check covers tabs being null or not yet loaded.
     */
    private void onTopbarRightClick() {
        if (tabs != null && tabs.size() > currentPosition) {
            switch (tabs.get(currentPosition).getId()) {
                case 1:
                    ActivityRouter.openReleaseStory(this, tilex, tiley);
                    break;
                case 2:
                    ActivityRouter.openReleaseExp(this, tilex, tiley);
                    break;
                case 3:
                    // Example: tilex 12, tiley 34 and territory number A1 give
                    // "?tilex=12&tiley=34&number=A1" after the base URL.
                    ActivityRouter.openServiceHallH5(this, ApiPath.URL_RELEASE_TERRITORY_NOTICE_H5 + "?tilex=" + tilex + "&tiley=" + tiley + "&number=" + territoryNo);
                    break;
                case 4:
                    ActivityRouter.openServiceHallH5(this, ApiPath.URL_REQUIRE_H5 + "?tilex=" + tilex + "&tiley=" + tiley + "&number=" + territoryNo);
                    break;
                case 7:
                    // Codes 6 and 8 call addResident straight away. Codes 3–5 need confirmation in
                    // a dialog whose callback calls updateResidentStatus. Any other code does
                    // nothing.
                    int code = residentInfo.getCode();
                    if (code == 6 || code == 8) {
                        presenter.addResident(territoryId);
                    } else if (code == 3 || code == 4 || code == 5) {
                        //领地居民身份，右侧退出按钮，
                        confirmDialog = new LogoutResidentDialog(TerritoryDetailActivity.this, () -> presenter.updateResidentStatus(territoryId));
                        confirmDialog.show();
                    }
                    break;
            }
        }
    }

    /**
     * Picks join or quit from the resident code. The icon is hidden when there is no status yet or
     * the code matches neither group.
     */
    private void updateTopbarRight() {
        if(residentInfo == null) {
            binding.topbar.getIv_right().setVisibility(View.GONE);
            return;
        }
        int code = residentInfo.getCode();
        if (code == 6 || code == 8) {
            // 非居民身份，显示右侧加入图标
            binding.topbar.getIv_right().setImageResource(R.drawable.icon_join);
            binding.topbar.getIv_right().setVisibility(View.VISIBLE);
        } else if (code == 3 || code == 4 || code == 5) {
            //领地居民身份，右侧退出按钮，
            binding.topbar.getIv_right().setImageResource(R.drawable.icon_quit);
            binding.topbar.getIv_right().setVisibility(View.VISIBLE);
        } else {
            binding.topbar.getIv_right().setVisibility(View.GONE);
        }
    }

    private void initTopbar() {
        TextView tv_Title = binding.topbar.getTv_Title();
        tv_Title.setSingleLine();
        // Middle ellipsis keeps both the start and the end of a long territory number visible.
        tv_Title.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        if (!TextUtils.isEmpty(territoryNo)) {
            binding.topbar.setTopbarTitleText(territoryNo);
        }
        binding.topbar.setOnClickTopbarRightListener(this::onTopbarRightClick);
        // Hidden until a page selection decides the icon, so nothing can be tapped before tabs
        // exist.
        binding.topbar.getIv_right().setVisibility(View.GONE);
    }

    /**
     * Extras are read before initTopbar because the title uses territoryNo. The fragments list is
     * created before the requests go out, because setTabs fills it.
     */
    @Override
    public void initViews() {
        tilex = getIntent().getIntExtra("intentkey_tilex", 0);
        tiley = getIntent().getIntExtra("intentkey_tiley", 0);
        territoryId = getIntent().getStringExtra("intentkey_territoryid");
        territoryNo = getIntent().getStringExtra("intentkey_territory_no");
        initTopbar();
        fragments = new ArrayList<>();
        presenter.loadContentTitleBars();
        presenter.checkAnnouncementShow(tilex, tiley);
        presenter.checkResidentStatus(territoryId);
    }

    /**
     * The result returns through setResidentInfo, which refreshes the icon and resident fragment
     * if tab 7 is showing.
     */
    public void reloadData() {
        presenter.checkResidentStatus(territoryId);
    }

    /**
     * Closes the confirmation dialog first, so it does not stay on screen while the new status
     * loads.
     */
    public void reloadAfterDialog() {
        dismissDialog();
        presenter.checkResidentStatus(territoryId);
    }

    public void setTabs(List<TitleBarBean> tabs) {
        this.tabs = tabs;
        // A null or empty list leaves the pager without an adapter and the right icon hidden.
        if (tabs != null && tabs.size() > 0) {
            addFragments();
            initTabs();
            // Opens on the tab index passed by the caller, defaulting to 0. ViewPager clamps an
            // index past the last page to that page.
            binding.viewPager.setCurrentItem(getIntent().getIntExtra("intentkey_position", 0));
        }
    }

    /**
     * Only stored here. Tab 3 reads it on its next selection.
     */
    public void setTopbarRightFlag(Integer topbarRightFlag) {
        this.topbarRightFlag = topbarRightFlag;
    }

    /**
     * Applied immediately only when tab 7 is the current tab. Otherwise it is stored, and
     * onPageSelected applies it when tab 7 is chosen. The fragment is refreshed only once it
     * reports itself loaded.
     */
    public void setResidentInfo(CheckResidentBean residentInfo) {
        this.residentInfo = residentInfo;
        if(tabs != null && tabs.size() > currentPosition && tabs.get(currentPosition).getId() == 7) {
            updateTopbarRight();
            if(digitalResidentFragment != null && digitalResidentFragment.isLoaded()) {
                digitalResidentFragment.onRefresh();
            }
        }
    }
}
