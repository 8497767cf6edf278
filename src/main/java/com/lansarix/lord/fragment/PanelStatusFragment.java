/*
 * Hosts a two-tab screen (a status page and a friend page) inside MainActivity, with a top bar
 * whose left button opens a menu popup and whose right button starts a code scan. loadData asks
 * the presenter for the radar list, wires the top bar, then builds the tab fragments before the
 * indicator and ViewPager that use them. setRadarList stores the list the menu needs. A scan goes
 * through the camera-permission check to CaptureActivity; onActivityResult keeps the raw text and
 * hands it to the presenter, and handleScanResult routes the parsed result by its scan type.
 * Resuming and unhiding both reapply the status bar style and refresh recent messages.
 */
package com.lansarix.lord.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lansarix.lord.dialog.ConfirmDialog;
import com.lansarix.common.eventbus.MoveToTerritoryEvent;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.fragment.BaseMvpLazyFragment;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.SettingsUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.ExpressHtmlActivity;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.ScanInfoBean;
import com.lansarix.lord.bean.response.RadarListBean;
import com.lansarix.lord.customview.TabTitleView;
import com.lansarix.lord.databinding.FragmentPanelStatusBinding;
import com.lansarix.lord.popup.TopMenuPopup;
import com.lansarix.lord.presenter.PanelStatusPresenter;
import com.lansarix.zxing.activity.CaptureActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;

public class PanelStatusFragment extends BaseDataBindingFragment<PanelStatusPresenter, FragmentPanelStatusBinding> {
    /**
     * Set in onAttach by casting the host context, so this fragment can only be attached to a
     * MainActivity; any other host throws ClassCastException there.
     */
    private MainActivity mainActivity;
    /**
     * Stays null until setRadarList is called; while it is null, the left top bar button does
     * nothing.
     */
    private List<RadarListBean> radarList;
    private List<BaseMvpLazyFragment> tabFragments;
    /**
     * Created lazily on the first menu open and reused afterwards, so it keeps the list and tab it
     * was built with.
     */
    private TopMenuPopup panelMenu;
    private AssetTabAdapter tabAdapter;
    /**
     * Title order must match the page order in initFragments: index 0 is the status page and index
     * 1 is the friend page. The array length also sets the indicator's tab count.
     */
    private String[] tabTitles = new String[]{ResourceUtils.getString(R.string.state), ResourceUtils.getString(R.string.lord_friend)};
    /**
     * Raw text of the latest capture result, written in onActivityResult and passed on by
     * handleScanResult when the result needs the generic result screen.
     */
    private String scanResult = "";


    /**
     * Pages are added in the same order as tabTitles, so title index i opens page i in the
     * ViewPager.
     */
    private void initFragments() {
        tabFragments = new ArrayList<>();
        tabFragments.add(StatusFragment.newInstance());
        tabFragments.add(FriendMergeFragment.newInstance());
    }

    /**
     * Requires tabFragments to be filled first, because the pager adapter at the end is built from
     * that list.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the titles, not the fragment list; the two must stay
                // the same length or a title could point at a missing page.
                return PanelStatusFragment.this.tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 0D));
                indicator.setLineWidth(UIUtil.dip2px(context, 40D));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5D));
                indicator.setYOffset(8.0f);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(PanelStatusFragment.this.getResources().getColor(R.color.day_night_tablayout_select));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                TabTitleView titleView = new TabTitleView(context);
                // Padding values are raw pixels, not dp.
                titleView.setPadding(40, 10, 40, 10);
                titleView.setText(tabTitles[index]);
                titleView.setNormalColor(PanelStatusFragment.this.getResources().getColor(R.color.day_night_tablayout_unselect));
                titleView.setTextColor(PanelStatusFragment.this.getResources().getColor(R.color.day_night_tablayout_unselect));
                titleView.setSelectedColor(PanelStatusFragment.this.getResources().getColor(R.color.day_night_tablayout_select));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // The selected tab's text grows from 16 to 20 while unselected tabs stay at 16.
                titleView.setSelectTextSize(20);
                titleView.setUnSelectTextSize(16);
                titleView.setBackgroundColor(Color.TRANSPARENT);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A title click only moves the pager; the page-change listener below then
                        // moves the indicator to match.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        binding.messageIndicator.setNavigator(commonNavigator);
        // The navigator is not bound to the pager any other way, so every scroll, selection and
        // state change is forwarded here to keep the indicator in step with swipes.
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
        // Uses the child fragment manager, so the tab pages are owned by this fragment rather than
        // by the activity.
        tabAdapter = new AssetTabAdapter(getChildFragmentManager(), tabFragments);
        binding.viewPager.setAdapter(tabAdapter);
        binding.viewPager.setCurrentItem(0);
    }

    private void initTopbarListeners() {
        binding.topbar.setOnClickTopbarLeftListener(() -> togglePanelMenu());
        binding.topbar.setOnClickTopbarRightListener(() -> onTopbarRightClick());
    }

    private boolean isNightMode() {
        return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO;
    }

    private void togglePanelMenu() {
        // Guard: the menu needs the radar list, so clicks before setRadarList has supplied it are
        // ignored.
        if (radarList != null) {
            showPanelMenu();
        }
    }

    private void onTopbarRightClick() {
        startCameraScan(getActivity());
    }

    private void resetMenuIcon() {
        binding.topbar.getIv_left().setImageResource(R.drawable.icon_panel_menu);
    }

    private void showPanelMenu() {
        if (panelMenu == null) {
            // Built only on first open, from the radar list and the activity's current tab at that
            // moment.
            panelMenu = new TopMenuPopup(getActivity(), radarList, mainActivity.getCurrentTab(), null);
            // When the popup closes, the left icon goes back to the menu icon; showPanelMenu swaps
            // it to the close icon while the popup is open.
            panelMenu.setOnDismissListener(() -> resetMenuIcon());
        }
        panelMenu.showAsDropDown(binding.topbar);
        binding.topbar.getIv_left().setImageResource(R.drawable.icon_panel_close_dark);
    }

    @Override
    protected void onPaused() {
        super.onPaused();
        // Ends the analytics page session that onVisible starts with the same page name.
        MobclickAgent.onPageEnd("PanelStatusFragment");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    protected void onResumed() {
        super.onResumed();
        // When hidden, another screen is in front, so the status bar and messages are left alone;
        // onHiddenChanged does the same work when this fragment is shown again.
        if (!isHidden()) {
            if (isNightMode()) {
                ((MainActivity) Objects.requireNonNull(getActivity())).setupCustomStatusBar();
            } else {
                ((MainActivity) Objects.requireNonNull(getActivity())).setupDefaultStatusBar();
            }
            if (mainActivity != null)
                mainActivity.refreshRecentMessage();
        }
    }

    @Override
    public void loadData() {
        // The radar request is sent first, and the fragments are built before the indicator,
        // because initIndicator reads tabFragments.
        presenter.requestRadarList();
        initTopbarListeners();
        initFragments();
        initIndicator();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_panel_status;
    }

    @Override
    protected void initView(View v) {

    }


    @SuppressLint("CheckResult")
    public void startCameraScan(FragmentActivity activity) {
        // With the camera permission already held, the scanner opens at once and the request flow
        // is skipped.
        if (XXPermissions.isGranted(getActivity(), Manifest.permission.CAMERA)) {
            Intent intent = new Intent(getUIContext(),
                    CaptureActivity.class);
            // Request code 1009 must match the case in onActivityResult, or the scan result is
            // ignored.
            startActivityForResult(intent, 1009);
            return;
        }
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // The scanner opens only when every requested permission was granted.
                if (all) {
                    Intent intent = new Intent(getUIContext(),
                            CaptureActivity.class);
                    startActivityForResult(intent, 1009);
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                // Only a permanent denial shows the dialog that leads to app settings; an ordinary
                // denial does nothing.
                if (never) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(activity, "开启麦克风权限", "您的麦克风权限未开启，部分功能" +
                            "将受限", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            SettingsUtils.openAppSettings(getActivity());
                        }
                    });
                    confirmDialog.show();
                }
            }
        });
    }

    @Override
    protected PanelStatusPresenter createPresenter() {
        return new PanelStatusPresenter(this);
    }

    public void setRadarList(List<RadarListBean> radarList) {
        this.radarList = radarList;
    }

    /**
     * A null bean falls through to the generic result screen with the raw text. Types 1, 2, 3 and
     * 5 open specific targets, type 4 opens the generic screen with the parsed bean, and any other
     * type is ignored.
     */
    public void handleScanResult(ScanInfoBean scanInfoBean) {
        if (scanInfoBean != null) {
            switch (scanInfoBean.getScanType()) {
                case 1:
                    if (scanInfoBean.getOwner() != null) {
                        NavigationUtils.openUserProfile(activity, String.valueOf(scanInfoBean.getOwner()));
                    }
                    break;
                case 2:
                    // A zero in either coordinate counts as absent, so no move event is posted for
                    // a tile on row 0 or column 0.
                    if (scanInfoBean.getTileX() != 0 && scanInfoBean.getTileY() != 0) {
                        // The move request goes out over EventBus, with 17 passed as the third
                        // argument alongside the tile coordinates.
                        EventBus.getDefault().post(new MoveToTerritoryEvent(scanInfoBean.getTileX(),
                                scanInfoBean.getTileY(), 17));
                    }
                    break;
                case 3:
                    if (scanInfoBean.getGoodsUrl() != null) {
                        NavigationUtils.openGoodsUrl(getActivity(), scanInfoBean.getGoodsUrl());
                    }
                    break;
                case 5:
                    // The express URL is passed under the "url" extra without a null check, unlike
                    // the owner and goods cases.
                    Intent intent = new Intent(getUIContext(), ExpressHtmlActivity.class);
                    intent.putExtra("url", scanInfoBean.getExpressUrl());
                    startActivity(intent);
                    break;
                case 4:
                    NavigationUtils.openScanResult(getUIContext(), scanResult, scanInfoBean);
                    break;
                default:
                    break;
            }

        } else {
            NavigationUtils.openScanResult(getUIContext(), scanResult, null);
        }
    }

    //通过这个方法接收并处理返回的数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("PanelStatusFragment", "onActivityResult: ");

        // Cancelled or failed results are dropped before the request code is checked.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1009:
                if (data != null) {
                    String result = data.getStringExtra("zxingResult");
                    // The raw text is stored before parsing so handleScanResult can still pass it
                    // to the generic result screen.
                    scanResult = result;
                    presenter.parseScanResult(result);
                }
                break;
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment is shown while resumed, which covers tab switches that do
        // not trigger onResumed.
        if (!hidden && isResumed()) {
            if (isNightMode()) {
                ((MainActivity) Objects.requireNonNull(getActivity())).setupCustomStatusBar();
            } else {
                ((MainActivity) Objects.requireNonNull(getActivity())).setupDefaultStatusBar();
            }
            if (mainActivity != null)
                mainActivity.refreshRecentMessage();
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Starts the analytics page session that onPaused ends.
        MobclickAgent.onPageStart("PanelStatusFragment");
    }
}
