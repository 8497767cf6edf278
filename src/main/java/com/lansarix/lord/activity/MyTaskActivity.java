/*
 * Shows the user's task screen: three task lists in a ViewPager under a custom tab strip, a
 * horizontal reward list with the clock-in streak text, and an entry that starts a flash-snap
 * call. initViews builds the fragments, then the tabs, then the reward list, and asks the
 * presenter for clock-in data, which comes back through showClockin. The call entry checks camera
 * and microphone permission and starts location if needed. It then converts the position to a map
 * tile at the stored zoom and navigates with the tile's x and y. EventBus handlers on the main
 * thread open the flash-snap update dialog and reload clock-in data.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.lord.dialog.ConfirmDialog;
import com.lansarix.common.eventbus.FsUpdateContentEvent;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.common.utils.SettingsUtils;
import com.lansarix.common.constants.CacheKeys;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.application.DefaultApplication;
import com.lansarix.lord.bean.MyClockinBean;
import com.lansarix.lord.binder.RewardBinder;
import com.lansarix.lord.customview.TabTitleView;
import com.lansarix.lord.databinding.ActivityMyTaskBinding;
import com.lansarix.lord.dialog.FsUpdateDialog;
import com.lansarix.lord.fragment.BaseListFragment;
import com.lansarix.lord.fragment.ChallengeTaskListFragment;
import com.lansarix.lord.fragment.EveryDayTaskListFragment;
import com.lansarix.lord.fragment.GrowUpTaskListFragment;
import com.lansarix.lord.presenter.MyTaskPresenter;
import com.lansarix.lord.utils.TileMath;
import com.lansarix.rx.beans.TaskErrorMsgBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc : 我的任务页面
 */
@Route(path = "/app/my_task", name = "我的任务页面")
public class MyTaskActivity extends BaseDataBindingActivity<MyTaskPresenter, ActivityMyTaskBinding> {

    /**
     * Kept so showClockin can pass the streak length to the binder that draws each reward item.
     */
    private RewardBinder rewardBinder;
    /**
     * Filled by initFragments; its order must match tabTitles, since tab position i selects
     * ViewPager page i.
     */
    List<BaseListFragment> fragments;
    private AssetTabAdapter tabAdapter;
    CommonNavigator indicator;

    String[] tabTitles = {
            "日常任务",
            "挑战任务",
            "成长任务",
    };
    private PowerAdapter powerAdapter;
    private FsUpdateDialog fsUpdateDialog;
    /**
     * True only between a dialog submit and the following dismiss, so the dismiss listener can
     * tell whether an update was already sent.
     */
    boolean fsSent = false;

    /**
     * Must run before presenter.loadClockin so powerAdapter and rewardBinder exist when
     * showClockin is called.
     */
    private void initRewardList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        powerAdapter = new PowerAdapter();
        binding.recyclerView.setAdapter(powerAdapter);
        rewardBinder = new RewardBinder();

        // Rows in the list are MyClockinBean.Reward objects, and this registration lets the
        // adapter draw them with rewardBinder.
        powerAdapter.register(MyClockinBean.Reward.class, rewardBinder);
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        // The index passed to each newInstance equals its tab position: 0 daily, 1 challenge, 2
        // growth.
        fragments.add(EveryDayTaskListFragment.newInstance(0));
        fragments.add(ChallengeTaskListFragment.newInstance(1));
        fragments.add(GrowUpTaskListFragment.newInstance(2));
    }

    /**
     * Stage 1 creates the navigator, page listener and adapter. Any other stage only refreshes
     * them and returns to the first page, so it assumes a stage-1 call has already run, because
     * indicator and tabAdapter are created only there.
     */
    private void setupTabs(int stage) {
        if (stage == 1) {
            indicator = new CommonNavigator(this);
            // Pivot scrolling is on only when there is more than one title; with the three titles
            // here it is on.
            indicator.setEnablePivotScroll(tabTitles.length > 1);
            indicator.setAdjustMode(false);
            indicator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return tabTitles.length;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // Returning null means no indicator line is drawn under the tabs; selection
                    // shows only through each title's color and size.
                    return null;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int position) {
                    TabTitleView titleView = new TabTitleView(context);
                    titleView.setPadding(20, 0, 20, 0);
                    titleView.setText(tabTitles[position]);
                    titleView.setNormalColor(getResources().getColor(R.color.bg_task_tab));
                    titleView.setTextColor(getResources().getColor(R.color.bg_task_tab));
                    titleView.setSelectedColor(getResources().getColor(R.color.day_night_title_color_333));
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    // The selected title grows to 18 and shrinks back to 14 when deselected,
                    // matching the initial 14sp size.
                    titleView.setSelectTextSize(18);
                    titleView.setUnSelectTextSize(14);
                    titleView.setBackgroundColor(Color.TRANSPARENT);
                    titleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap on a title switches the ViewPager page; the page listener
                            // below then moves the tab strip.
                            binding.viewPager.setCurrentItem(position);
                        }
                    });
                    return titleView;
                }
            });
            binding.magicIndicator.setNavigator(indicator);


            // Forwards every ViewPager scroll, selection and state change to the magic indicator
            // so the tab strip follows swipes between pages.
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                public void onPageSelected(int position) {
                    binding.magicIndicator.onPageSelected(position);
                }

                public void onPageScrollStateChanged(int state) {
                    binding.magicIndicator.onPageScrollStateChanged(state);
                }
            });

            // Needs fragments to be built first, which is why initViews calls initFragments before
            // setupTabs(1).
            tabAdapter = new AssetTabAdapter(getSupportFragmentManager(), fragments);
            binding.viewPager.setAdapter(tabAdapter);
        } else {
            indicator.notifyDataSetChanged();
            tabAdapter.notifyDataSetChanged();

            binding.viewPager.setCurrentItem(0);
        }
    }


    @Override
    public void initViews() {
        initFragments();
        setupTabs(1);

        initRewardList();
        presenter.loadClockin();

        binding.tvFourth.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onClick(View v) {
                checkPermissionAndRecord();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void checkPermissionAndRecord() {
        // Both permissions must already be granted to go straight to the call; otherwise they are
        // requested and the same steps run in onGranted.
        if (XXPermissions.isGranted(this, "android.permission.CAMERA")
                && XXPermissions.isGranted(this, "android.permission.RECORD_AUDIO")) {
            //相机和麦克风都有权限
            if (!LocationManager2.getInstance()
                    .isInitialized()
                    || !LocationManager2.getInstance()
                    .isLocated()) {
                // Location is started when the manager is not yet initialized or has no fix; the
                // coordinates are then read in the same call.
                LocationManager2.getInstance()
                        .init(DefaultApplication.getInstance());
                LocationManager2.getInstance()
                        .startLocation();
            }
            // Zoom comes from preferences and falls back to 16 when nothing is stored.
            int  z = PrefsHelper.getInstance()
                    .getValue(CacheKeys.KEY_MAP_ZOOM, 16);
            // The returned array holds the tile x at index 0 and y at index 1, which are passed on
            // to the call screen.
            int[] res = TileMath.latLngToTile(LocationManager2.getInstance()
                    .getLatitude(), LocationManager2.getInstance()
                    .getLongitude(), z);
            NavigationUtils.toFlashSnapCall(this, res[0], res[1]);
        } else {
            XXPermissions.with(this)
                    .permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            // A denial the user can still be asked about again is dropped
                            // silently; only a permanent denial shows the dialog pointing to the
                            // app settings.
                            if (doNotAskAgain) {
                                ConfirmDialog confirmDialog = new ConfirmDialog(context, "开启相机权限和麦克风权限", "您的相机权限或麦克风权限未开启，闪频呼叫功能将受限", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        SettingsUtils.openAppSettings(MyTaskActivity.this);
                                    }
                                });
                                confirmDialog.show();
                            }
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            // A partial grant does nothing, because the call needs both the camera
                            // and the microphone.
                            if (allGranted) {
                                //相机和麦克风都有权限
                                if (!LocationManager2.getInstance()
                                        .isInitialized()
                                        || !LocationManager2.getInstance()
                                        .isLocated()) {
                                    LocationManager2.getInstance()
                                            .init(DefaultApplication.getInstance());
                                    LocationManager2.getInstance()
                                            .startLocation();
                                }
                                int    z   = PrefsHelper.getInstance()
                                        .getValue(CacheKeys.KEY_MAP_ZOOM, 16);
                                int[] res = TileMath.latLngToTile(LocationManager2.getInstance()
                                        .getLatitude(), LocationManager2.getInstance()
                                        .getLongitude(), z);
                                NavigationUtils.toFlashSnapCall(MyTaskActivity.this, res[0], res[1]);
                            }
                        }
                    });
        }
    }

    @Override
    protected MyTaskPresenter createPresenter() {
        return new MyTaskPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_task;
    }

    public void onPermissionError(List<String> permissions, String message) {
        showToast(message);
    }

    public void dismissFsUpdateDialog(boolean dismiss) {
        // A false argument makes this a no-op, as does an absent or already hidden dialog.
        if (!dismiss) return;
        if (null != fsUpdateDialog && fsUpdateDialog.isShowing()) {
            fsUpdateDialog.dismiss();
        }
    }

    @SuppressLint("ResourceAsColor")
    public void showClockin(MyClockinBean clockinBean) {
        // A null result leaves the previous clock-in data on screen.
        if (null == clockinBean) {
            return;
        }

        binding.setClockinBean(clockinBean);

        // The prefix "您已连续打卡 " is seven characters, so the day count starts at index 7; for 12
        // days the span covers indices 7 to 9, the text "12". Being inclusive at the end, the span
        // also colors text later typed right after the number.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("您已连续打卡 " + clockinBean.getLastedDay() + " 天");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_task_card_button_start)),
                7,
                String.valueOf(clockinBean.getLastedDay()).length() + 7,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvSecond.setText(spannableStringBuilder);

        // The streak length goes to the binder after the items are set.
        powerAdapter.setItems(clockinBean.getReward());
        if (null != rewardBinder) {
            rewardBinder.setLastedDay(clockinBean.getLastedDay());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFsUpdateContentEvent(FsUpdateContentEvent event) {
        if (null == event) {
            return;
        }
        // The event's voice content is the default text, sent unchanged if the dialog closes
        // without a submit.
        final String defalutContent = event.getVoiceContent();
        final String flashSnapId = event.getFlashSnapId();
        final MediaInfo mediaInfo = event.getMediaInfo();
        // Each event builds a new dialog and replaces the field, so dismissFsUpdateDialog acts
        // only on the latest one.
        fsUpdateDialog = new FsUpdateDialog(this, defalutContent, mediaInfo, new FsUpdateDialog.FsUpdateListener() {
            @Override
            public void onSubmit(String content) {
                fsSent = true;
                // A submit sends the edited content with true and marks fsSent, so the dismiss
                // that follows does not send a second update.
                presenter.updateFlashSnap(content, flashSnapId, true, 1);
            }
        });
        fsUpdateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //已经发更新了
                if (!fsSent) {
                    presenter.updateFlashSnap(defalutContent, flashSnapId, false, 1);
                }

                // Reset on every dismiss so the next dialog starts with no update sent.
                fsSent = false;
            }
        });
        fsUpdateDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskEvent(TaskErrorMsgBean taskErrorMsgBean) {
        presenter.loadClockin();
    }
}
