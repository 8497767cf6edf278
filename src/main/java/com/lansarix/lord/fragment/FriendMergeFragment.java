/*
 * Shows a two-tab screen, messages then contacts, with a MagicIndicator tab strip kept in step
 * with a ViewPager, and a top bar whose left button opens a drop-down menu and whose right button
 * starts QR scanning. loadData asks the presenter for the radar list, then builds the child pages,
 * the pager and the top-bar listeners. The menu stays unavailable until setRadarList has supplied
 * that list. A scan goes through a camera permission check, then CaptureActivity under request
 * code 1009; onActivityResult keeps the raw text in scanResult and hands it to the presenter, and
 * handleScanResult acts on a ScanInfoBean by its scan type. Status bar style and analytics page
 * start and end follow visibility and resume/pause.
 */
package com.lansarix.lord.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.lansarix.lord.databinding.FragmentFriendMargeBinding;
import com.lansarix.lord.popup.TopMenuPopup;
import com.lansarix.lord.presenter.FriendMergePresenter;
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

public class FriendMergeFragment extends BaseDataBindingFragment<FriendMergePresenter, FragmentFriendMargeBinding> {

    /**
     * Set in onAttach by casting the host, so this fragment can only be attached to a
     * MainActivity.
     */
    private MainActivity mainActivity;
    private List<BaseMvpLazyFragment> fragments;// 频道页集合
    private List<RadarListBean> radarList;
    private TopMenuPopup menuPopup;
    /**
     * Resolved once when the fragment is constructed; index 0 and 1 must stay in the same order as
     * the pages added in initFragments.
     */
    private String[] titles = new String[]{ResourceUtils.getString(R.string.lord_msg), ResourceUtils.getString(R.string.contacts)};
    private String scanResult = "";
    private AssetTabAdapter tabAdapter;

    /**
     * Index 0 must stay the FriendMsgFragment, because refreshMessages casts fragments.get(0) to
     * that type.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(FriendMsgFragment.newInstance());
        fragments.add(FriendFragment.newInstance());
    }

    /**
     * Adjust mode off lets each title keep its own width and lets the strip scroll, and pivot
     * scroll keeps the selected title in view; the strip gets its count from titles while the
     * pager gets its pages from fragments, so both lists must have the same length.
     */
    private void initIndicatorAndPager() {
        final CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 0));
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                indicator.setYOffset(8);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2));
                indicator.setColors(getResources().getColor(R.color.day_night_tablayout_select));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                TabTitleView simplePagerTitleView = new TabTitleView(context);
                simplePagerTitleView.setPadding(40, 10, 40, 10);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.day_night_tablayout_unselect));
                simplePagerTitleView.setTextColor(getResources().getColor(R.color.day_night_tablayout_unselect));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.day_night_tablayout_select));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setSelectTextSize(20);
                simplePagerTitleView.setUnSelectTextSize(16);
                simplePagerTitleView.setBackgroundColor(0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only moves the pager; the indicator then updates through the page change
                        // listener below.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // The indicator is not bound to the pager by itself, so every pager event is forwarded;
        // without this it would not follow swipes or taps.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
                binding.magicIndicator.onPageScrolled(i, v, i2);
            }

            @Override
            public void onPageSelected(int i) {
                binding.magicIndicator.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                binding.magicIndicator.onPageScrollStateChanged(i);
            }
        });
        // The child fragment manager ties both pages to this fragment's lifecycle rather than the
        // activity's.
        tabAdapter = new AssetTabAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(tabAdapter);
        binding.viewPager.setCurrentItem(0);
    }

    private void initTopBarListeners() {
        binding.topbar.setOnClickTopbarLeftListener(() -> onTopbarLeftClick());
        binding.topbar.setOnClickTopbarRightListener(() -> onTopbarRightClick());
    }

    private boolean isNightMode() {
        int currentNightMode = AppCompatDelegate.getDefaultNightMode();
        return currentNightMode == AppCompatDelegate.MODE_NIGHT_NO;
    }

    /**
     * 左上角按钮点击事件， 显示菜单弹窗
     */
    private void onTopbarLeftClick() {
        // radarList stays null until the presenter calls setRadarList, so taps before that do
        // nothing.
        if (radarList == null) {
            return;
        }
        showMenuPopup();
    }

    /**
     * 右上角按钮点击，打开扫码
     */
    private void onTopbarRightClick() {
        requestCameraAndScan(getActivity());
    }


    /**
     * 重制左边的按钮图标
     */
    private void resetLeftIcon() {
        binding.topbar.getIv_left().setImageResource(R.drawable.icon_panel_menu);
    }

    public static FriendMergeFragment newInstance() {
        return new FriendMergeFragment();
    }

    /**
     * The popup is built once with the list and current tab at that moment; a later setRadarList
     * replaces the field but not the list the existing popup was given.
     */
    private void showMenuPopup() {
        if (menuPopup == null) {
            menuPopup = new TopMenuPopup(getActivity(), radarList, mainActivity.getCurrentTab(), null);
            menuPopup.setOnDismissListener(() -> {
                // 关闭后将关闭图标换成主按钮
                resetLeftIcon();
            });
        }
        menuPopup.showAsDropDown(binding.topbar);
        // The close icon stays while the popup is open; the dismiss listener set above swaps the
        // menu icon back.
        binding.topbar.getIv_left().setImageResource(R.drawable.icon_panel_close_dark);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend_marge;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void onPaused() {
        super.onPaused();
        MobclickAgent.onPageEnd("FriendMergeFragment");

    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // 可见时更新状态栏主题
        if (!isHidden()) {
            if (isNightMode()) {
                ((MainActivity) Objects.requireNonNull(getActivity())).setupCustomStatusBar();
            } else {
                ((MainActivity) Objects.requireNonNull(getActivity())).setupDefaultStatusBar();
            }
            if (mainActivity != null) {
                mainActivity.refreshRecentMessage();
            }
        }
    }

    @Override
    public void loadData() {
        presenter.requestRadarList();
        initFragments();
        initIndicatorAndPager();
        initTopBarListeners();
    }

    /**
     * 获取相机权限，并且打开扫码界面
     *
     * @param activity
     */
    @SuppressLint("CheckResult")
    public void requestCameraAndScan(FragmentActivity activity) {
        // 获取相机权限
        binding.permissionTipsLayout.setVisibility(View.VISIBLE);
        // The explanation panel is shown before the check so it is on screen during the system
        // prompt; each outcome hides it again, and a permanent denial hides it only when the
        // settings dialog is dismissed.
        setPermissionTipsContent("获取相机权限说明", "我们获取您的相机权限用于扫描朋友分享给您的二维码，仅用于添加好友");
        if (XXPermissions.isGranted(activity, "android.permission.CAMERA")) {
            binding.permissionTipsLayout.setVisibility(View.GONE);
            // 1009 is the request code onActivityResult matches to pick up the scan text.
            startActivityForResult(new Intent(getUIContext(), CaptureActivity.class), 1009);
        } else {
            XXPermissions.with(activity)
                    .permission("android.permission.CAMERA")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (all) {
                                binding.permissionTipsLayout.setVisibility(View.GONE);
                                Intent intent = new Intent(getUIContext(), CaptureActivity.class);
                                startActivityForResult(intent, 1009);
                            } else {
                                binding.permissionTipsLayout.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            // never is true when the permission was denied permanently, so the
                            // system prompt will not appear again and the dialog offers the app
                            // settings page.
                            if (never) {
                                Dialog dialog = new ConfirmDialog(context, "开启麦克风权限","您的麦克风权限未开启，部分功能将受限", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        SettingsUtils.openAppSettings(getActivity());
                                    }
                                });
                                dialog.show();
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        binding.permissionTipsLayout.setVisibility(View.GONE);
                                    }
                                });
                            } else {
                                binding.permissionTipsLayout.setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }

    @Override
    protected FriendMergePresenter createPresenter() {
        return new FriendMergePresenter(this);
    }

    public void setRadarList(List<RadarListBean> list) {
        radarList = list;
    }

    public void refreshMessages() {
        // Guards calls that come before loadData has built the page list.
        if (fragments != null && fragments.size() > 0 && fragments.get(0) != null) {
            ((FriendMsgFragment) fragments.get(0)).refreshData();
        }
    }

    /**
     * 扫码结果
     */
    public void handleScanResult(ScanInfoBean scanInfo) {
        if (scanInfo != null) {
            // Types 1 to 3 act only when their field is present; a tile with x or y equal to 0 is
            // ignored, for example (0, 5) posts nothing.
            switch (scanInfo.getScanType()) {
                case 1:
                    if (scanInfo.getOwner() != null) {
                        NavigationUtils.openUserProfile(this.getActivity(), String.valueOf(scanInfo.getOwner()));
                    }
                    break;
                case 2:
                    if (scanInfo.getTileX() != 0 && scanInfo.getTileY() != 0) {
                        //移动地图
                        EventBus.getDefault().post(new MoveToTerritoryEvent(scanInfo.getTileX(), scanInfo.getTileY(), 17));
                    }
                    break;
                case 3:
                    if (scanInfo.getGoodsUrl() != null) {
                        NavigationUtils.openGoodsUrl(this.getActivity(), scanInfo.getGoodsUrl());
                    }
                    break;
                case 4:
                    // Types 4 and a null bean both pass the raw text kept in scanResult, not a
                    // parsed field.
                    NavigationUtils.openScanResult(this.getUIContext(), scanResult, scanInfo);
                    break;
                case 5:
                    Intent intent = new Intent(this.getUIContext(), ExpressHtmlActivity.class);
                    intent.putExtra("url", scanInfo.getExpressUrl());
                    startActivity(intent);

                default:
                    break;
            }
        } else {
            NavigationUtils.openScanResult(this.getUIContext(), scanResult, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("PanelStatusFragment", "onActivityResult: ");
        // Cancelled scans, other request codes and a null data intent are ignored; scanResult is
        // stored before parsing so handleScanResult can still reach the raw text.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1009 && data != null) {
                String result = data.getStringExtra("zxingResult");
                scanResult = result;
                presenter.parseScanResult(result);
            }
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
        // isResumed keeps the status bar unchanged when the fragment is shown before it has
        // resumed; onVisible covers that later case.
        if (!hidden && isResumed()) {
            if (isNightMode()) {
                ((MainActivity) Objects.requireNonNull(getActivity())).setupCustomStatusBar();
            } else {
                ((MainActivity) Objects.requireNonNull(getActivity())).setupDefaultStatusBar();
            }
        }
    }

    /**
     * 设置权限提示文案
     * @param title 标题
     * @param content 描述
     */
    public void setPermissionTipsContent(String title, String content) {
        // Changes only the text; the caller decides when the panel is shown or hidden.
        binding.permissionContentView.setText(content);
        binding.permissionTitleView.setText(title);
    }
    @Override
    protected void onResumed() {
        super.onResumed();
        // Paired with onPageEnd in onPaused under the same page name.
        MobclickAgent.onPageStart("FriendMergeFragment");
    }
}
