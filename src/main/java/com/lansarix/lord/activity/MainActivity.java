/*
 * Hosts the app's five bottom tabs, their fragments and a queue of startup dialogs, and sends app
 * events to the right tab. `initData` registers the push alias, builds the main view and asks the
 * presenter which dialogs to show; `onNewIntent` rebuilds the same view. `onTabClick` records
 * `currentTab`, highlights the tab bar and calls `switchFragment`, which creates tab fragments
 * lazily and shows them by index. Unread P2P conversations from the messaging SDK are cached in
 * `recentContacts`, and the newest one is drawn as a preview on the ecology button.
 * `hasDialogShowing` gates most dialogs so that only one appears at a time.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.application.BaseApplication;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.customview.others.MainTabView;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.GuestPackageEvent;
import com.lansarix.common.eventbus.LogoutEvent;
import com.lansarix.common.eventbus.Move2LocationEvent;
import com.lansarix.common.eventbus.MoveToRecommendEvent;
import com.lansarix.common.eventbus.MoveToTerritoryEvent;
import com.lansarix.common.fragment.BaseMvpLazyFragment;
import com.lansarix.common.interfaces.DynamicTextCallback;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.AppStatus;
import com.lansarix.common.utils.DialogUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.application.DefaultApplication;
import com.lansarix.lord.bean.ContactBean;
import com.lansarix.lord.bean.WebParamBean;
import com.lansarix.lord.bean.response.AnnouncementResponse;
import com.lansarix.lord.bean.response.CheckVersionBean;
import com.lansarix.lord.bean.response.CreateNewInviteResponse;
import com.lansarix.lord.bean.response.GiftBean;
import com.lansarix.lord.bean.response.NeedPerfectUserInfoBean;
import com.lansarix.lord.bean.response.SignInfo;
import com.lansarix.lord.customview.chat.AudioEvaView;
import com.lansarix.lord.customview.chat.ImageEvaView;
import com.lansarix.lord.customview.chat.RecentContactView;
import com.lansarix.lord.customview.chat.TextEvaView;
import com.lansarix.lord.customview.chat.VideoEvaView;
import com.lansarix.lord.databinding.ActivityMainBinding;
import com.lansarix.lord.dialog.AnnouncementDialog;
import com.lansarix.lord.dialog.NewUserRewardDialog;
import com.lansarix.lord.dialog.PerfectUserInfoDialog;
import com.lansarix.lord.dialog.ShareInviteDialog;
import com.lansarix.lord.dialog.SignInfoDialog;
import com.lansarix.lord.dialog.WelComeDialog;
import com.lansarix.lord.event.SignInEvent;
import com.lansarix.lord.fragment.FriendFragment;
import com.lansarix.lord.fragment.LeadsFragment;
import com.lansarix.lord.fragment.LordFragment;
import com.lansarix.lord.fragment.PersonalCenteralFragment;
import com.lansarix.lord.fragment.RecommendFragment;
import com.lansarix.lord.fragment.StatusFragment;
import com.lansarix.lord.jpush.JPushHelper;
import com.lansarix.lord.nim.LogoutHelper;
import com.lansarix.lord.nim.config.preference.Preferences;
import com.lansarix.lord.presenter.MainPresenter;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.utils.NotifySkipUtil;
import com.lansarix.lord.utils.TileMath;
import com.lansarix.rx.interfaces.ApiPath;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Routed as "/app/main_activity"; the presenter calls back into the public show/open methods below
 * after its checks finish.
 */
@Route(path = "/app/main_activity", name = "主页")
public class MainActivity extends BaseDataBindingActivity<MainPresenter, ActivityMainBinding> {

    /**
     * Used only to post delayed retry runnables for the map moves; `handleMessage` is empty, and
     * `onDestroy` clears the queue so pending retries stop.
     */
    @SuppressLint("HandlerLeak")
    private static class WeakActivityHandler extends Handler {
        public WeakActivityHandler(MainActivity activity) {
            WeakReference<MainActivity> weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

        }
    }
    /**
     * Created in `initData`, so the map-move retries must not run before `initData`.
     */
    private WeakActivityHandler handler;

    private NewUserRewardDialog giftDialog;
    private WelComeDialog welcomeDialog;
    private AlertDialog updateDialog;
    private AlertDialog noticeDialog;
    private AnnouncementDialog announcementDialog;
    private SignInfoDialog signInDialog;
    private PerfectUserInfoDialog perfectInfoDialog;

    /**
     * Time of the last back press that showed the exit toast, in milliseconds; 0 means no press
     * yet.
     */
    private long lastBackPressTime = 0;

    /**
     * Index of the selected tab, 0 to 4, in the same order as `fragments`: lord, leads, ecology,
     * status, me.
     */
    private int currentTab;
    /**
     * One slot per tab, filled lazily by `switchFragment`; each fragment is also added with its
     * index as its tag so that `removeFragments` can find it again.
     */
    private BaseMvpLazyFragment fragments[] = new BaseMvpLazyFragment[5];
    private FragmentManager fragmentManager;

    /**
     * Holds the four tab views that can be highlighted; `layout_eva` is not in this list, so
     * selecting the ecology tab leaves all four inactive.
     */
    private List<MainTabView> tabViews;

    /**
     * Unread P2P conversations, newest first; index 0 is the one previewed on the ecology button.
     */
    private List<RecentContact> recentContacts;
    private RecentContactView recentContactView;

    private List<DynamicTxtBean> dynamicTxts;

    /**
     * Default SMS invite body; `showInviteShare` replaces it with the server's `sms_text` before
     * opening contacts.
     */
    private String inviteSmsText = "我邀请你加入领主推荐，请点击链接 http://d.invite.example 加入。领主带你体验分布式商业，实现自身的价值。";

    /**
     * Set while the guest-package page is open and cleared by `GuestPackageEvent`; while true,
     * `hasDialogShowing` reports true and so holds back other dialogs.
     */
    private boolean urlOpened;

    /***************************************** 网易云信 ******************************************/

    // 用户状态监听
    Observer<List<OnlineClient>> onlineClientObserver = new Observer<List<OnlineClient>>() {
        @Override
        public void onEvent(List<OnlineClient> onlineClients) {
            // Null or empty lists are ignored; otherwise only the first client is read.
            if (onlineClients == null || onlineClients.size() == 0) {
                return;
            }

            OnlineClient client = onlineClients.get(0);
            client.getClientType();
        }
    };

    // 用户登录状态监听
    Observer<StatusCode> statusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            // Only the two kick-out codes end the session; every other status change is ignored.
            if (code == StatusCode.KICK_BY_OTHER_CLIENT || code == StatusCode.KICKOUT) {
                handleKickOut(code);
            }
        }
    };

    /**
     * Registers both observers with true and removes them with false, so teardown must call this
     * with the same observer instances.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeOtherClients(onlineClientObserver, register);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, register);
    }

    /**
     * Shows the presenter's notification dialog only when nothing else is up, and keeps it so
     * `hasDialogShowing` can track it.
     */
    private void showPendingDialog() {
        if (!hasDialogShowing()) {
            noticeDialog = presenter.showNotificationDialog();
        }
    }

    /**
     * Opens this app's system details page so the user can grant a permission that was denied; a
     * failure to start it is only printed.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        try {
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * `perfectInfoDialog` is not part of this check, and an open guest-package page counts as a
     * showing dialog.
     */
    public boolean hasDialogShowing() {
        return (welcomeDialog != null && welcomeDialog.isShowing())
                || (updateDialog != null && updateDialog.isShowing())
                || (giftDialog != null && giftDialog.isShowing())
                || (noticeDialog != null && noticeDialog.isShowing())
                || (announcementDialog != null && announcementDialog.isShowing())
                || (signInDialog != null && signInDialog.isShowing())
                || urlOpened;
    }

    /**
     * Only dismisses the dialog if one was created and is still on screen.
     */
    public void dismissSignInDialog() {
        if (signInDialog != null && signInDialog.isShowing()) {
            signInDialog.dismiss();
        }
    }

    /**
     * Dismissing the welcome dialog starts the version check, so the update dialog can only come
     * after it.
     */
    public void showWelcomeDialog() {
        welcomeDialog = new WelComeDialog(this);
        welcomeDialog.setOnDismissListener(dialog -> {
            presenter.checkVersion();
        });
        welcomeDialog.show();
    }

    /**
     * Chooses the first tab from the launch source. A plain icon launch and a deep-link channel
     * both open the ecology tab, and a channel also navigates via `NotifySkipUtil`. A web
     * parameter picks the tab and an optional action. Both the channel and the web parameter are
     * cleared afterwards so that a later `initMainView` does not replay them.
     */
    private void handleStartParams() {
        DefaultApplication config = (DefaultApplication) getApplication();
        if (config == null) {
            return;
        }

        // `initRouter` supplies the channel string; it is empty when the app was not opened from a
        // third party.
        String channel = config.initRouter();
        WebParamBean webParam = config.getWebParam();

        // No channel and no web parameter means a normal launch.
        if (TextUtils.isEmpty(channel) && webParam == null) { //直接点击icon进入界面
            onTabClick(binding.layoutEva);
            return;
        }

        // The channel takes priority over any web parameter that is present.
        if (!TextUtils.isEmpty(channel)) {//第三方进入
            onTabClick(binding.layoutEva);
            NotifySkipUtil.navigate(this, channel);
            config.setChannel(null);
            return;
        }

        //h5进入
        if (TextUtils.isEmpty(webParam.getTab())) {
            onTabClick(binding.layoutEva);
            return;
        }

        // The tab and the action are numeric strings; a value that is not a decimal integer makes
        // `parseInt` throw.
        int tab = Integer.parseInt(webParam.getTab());
        switch (tab) {
            case 0: //领主
                onTabClick(binding.viewLord);
                if (TextUtils.isEmpty(webParam.getAction())) {
                    return;
                }

                // On the lord tab, action 1 moves the map to the "lat", "lng" and "mapModel"
                // fields of the JSON param. Actions 7 and 8 open a story or an experience by "id".
                int action = Integer.parseInt(webParam.getAction());
                JSONObject extry = JSON.parseObject(webParam.getParam());
                // The move is retried until the map is ready; for example, "lat":30.5,
                // "lng":114.3, "mapModel":16 becomes a `Move2LocationEvent(30.5, 114.3, 16)`.
                if (action == 1) {
                    double lat = extry.getDouble("lat");
                    double lng = extry.getDouble("lng");
                    int zoom = extry.getInteger("mapModel");
                    moveToLocation(new Move2LocationEvent(lat, lng, zoom));
                } else if (action == 7) {
                    ActivityRouter.openStoryDetail(this, extry.getString("id"));
                } else if (action == 8) {
                    ActivityRouter.openExpDetail(this, extry.getString("id"));
                }

                break;

            case 1: //线索
                onTabClick(binding.viewLeads);
                if (TextUtils.isEmpty(webParam.getAction())) {
                    break;
                }

                // Action 2 on the leads tab opens the product H5 page, with the param's "pid"
                // appended as the query string.
                if (Integer.parseInt(webParam.getAction()) == 2) {
                    JSONObject param = JSON.parseObject(webParam.getParam());
                    String pid = param.getString("pid");
                    ActivityRouter.openProductDetailH5(this, ApiPath.URL_PRODUCT_DETAIL_H5 + "?pid=" + pid);
                }

                break;

            case 2: //生态
                onTabClick(binding.layoutEva);

                if (TextUtils.isEmpty(webParam.getAction())) {
                    break;
                }
                // Action 5 opens the feed detail by "id", with a fixed 0 and mediaType 1.
                int type = Integer.parseInt(webParam.getAction());
                if (type == 5) {
                    JSONObject feedParam = JSON.parseObject(webParam.getParam());
                    String id = feedParam.getString("id");
                    int feedType = feedParam.getInteger("feedType");
                    int mediaType = 1;
                    ActivityRouter.openFeedDetail(this, id, 0, mediaType, false);
                }

                break;

            case 3: //状态
                onTabClick(binding.viewState);
                if (TextUtils.isEmpty(webParam.getAction())) {
                    break;
                }

                if (Integer.parseInt(webParam.getAction()) == 4) {
                    JSONObject statusParam = JSON.parseObject(webParam.getParam());
                    String statusId = statusParam.getString("id");
                    ActivityRouter.openStatusDetail(this, statusId, 0, false);
                }

                break;

            case 4: //个人中心
                onTabClick(binding.viewMe);
                break;
            default:
                onTabClick(binding.layoutEva);
                if (TextUtils.isEmpty(webParam.getAction())) {
                    break;
                }
                // Any tab value above 4 falls back to the ecology tab, and action 6 there opens
                // the service hall page at the param's "url" if it is not empty.
                if (Integer.parseInt(webParam.getAction()) == 6) {
                    JSONObject jsonObj = JSON.parseObject(webParam.getParam());
                    String url = jsonObj.getString("url");
                    if (!TextUtils.isEmpty(url)) {
                        ActivityRouter.openServiceHallH5(this, url);
                    }
                }
                break;
        }

        // Reached only by the web-parameter branches that break out of the switch; the returns
        // above skip it.
        config.setWebParam(null);
    }

    /**
     * Fetches the share-dialog texts under the key "lztj12"; until the fetch succeeds
     * `dynamicTxts` stays null, and a failure leaves it unchanged.
     */
    private void loadDynamicTexts() {
        presenter.fetchGuideInfo(new DynamicTextCallback() {
            @Override
            public void onSuccess(String productName, String dynamicText) {
                // The first callback argument is parsed as a JSON array of `DynamicTxtBean`.
                dynamicTxts = JSON.parseArray(productName, DynamicTxtBean.class);
            }

            @Override
            public void onFailure(String failedMsg) {

            }
        }, "lztj12");
    }

    /**
     * Binds the push alias to the logged-in uid; with no uid stored, nothing is sent.
     */
    private void registerPush() {
        String uid = UserManager.selectUid();

        if (uid == null || uid.isEmpty()) {
            return;
        }

        // Action 2 with replace set to true is passed as-is to `JPushHelper.sendAlias`.
        JPushHelper.JPushAliasRequest param = new JPushHelper.JPushAliasRequest();
        param.action = 2;
        param.alias = uid;
        param.replace = true;
        // Each call takes the current shared sequence and then increments it, so every request
        // gets a new sequence number.
        JPushHelper.getInstance().sendAlias(this.getApplicationContext(), JPushHelper.sequence++, param);
    }

    /**
     * The order matters only for `setActiveTab`, which matches views by id.
     */
    private void initTabViews() {
        tabViews = new ArrayList<>();
        tabViews.add(binding.viewLord);
        tabViews.add(binding.viewLeads);
        tabViews.add(binding.viewState);
        tabViews.add(binding.viewMe);
    }

    /**
     * Removes any fragments tagged "0" to "4" still held by the fragment manager, for example
     * after the activity is restored, so the lazy creation in `switchFragment` does not stack
     * duplicates.
     */
    private void removeFragments() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(i + "");
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        transaction.commit();
    }

    /**
     * On Android M and later, the contacts picker opens only after `READ_CONTACTS` is granted; on
     * older versions it opens directly. The picker result comes back in `onActivityResult` under
     * request code 1001.
     */
    @SuppressLint("CheckResult")
    private void openContacts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(MainActivity.this)
                    .request(Manifest.permission.READ_CONTACTS)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                Intent intent = new Intent(getUIContext(), ContactActivity.class);
                                startActivityForResult(intent, 1001);
                            } else {
                                // When the permission is refused, a confirm dialog is shown whose
                                // `onNegative` callback opens the app settings page.
                                DialogUtils.showConfirmDialog(MainActivity.this,
                                        "通讯录授权",
                                        getString(R.string.read_contacts_permissions_fault),
                                        "拒绝", "允许", new DialogUtils.ButtonCallback() {
                                            @Override
                                            public void onNegative() {
                                                openAppSettings();
                                            }
                                        });
                            }
                        }
                    });
        } else {
            Intent intent = new Intent(getUIContext(), ContactActivity.class);
            startActivityForResult(intent, 1001);
        }
    }

    /**
     * Location starts only if both location permissions are granted; the result arrives
     * asynchronously, after this method returns.
     */
    @SuppressLint("CheckResult")
    private void requestLocation() {
        new RxPermissions(MainActivity.this)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            LocationManager2.getInstance().init(DefaultApplication.getInstance2());
                            LocationManager2.getInstance().startLocation();
                        } else {
                            ToastUtils.showToast(MainActivity.this, R.string.location_permission_loss);
                        }
                    }
                });
    }

    /**
     * Rebuilds the tab area from scratch; `onNewIntent` calls it too.
     */
    private void initMainView() {
        fragmentManager = getSupportFragmentManager();
        // Must run before `fragments` is reset below, because it finds old fragments through the
        // manager by tag, not through the array.
        removeFragments();

        initTabViews();
        // A fresh array makes `switchFragment` create new fragments for the tab chosen by
        // `handleStartParams`.
        fragments = new BaseMvpLazyFragment[5];

        handleStartParams();
        clearDisposables();
        // The 100 ms delay lets the layout pass finish before the view refreshes.
        binding.viewEva.postDelayed(() -> binding.viewEva.refresh(), 100);
        registerObservers(true);

        // The network and permission check is posted so that it runs after the current UI work.
        if (AppStatus.isReady()) {
            binding.getRoot().post(() -> refreshOnNetwork());
        }

        loadDynamicTexts();
    }

    /**
     * 刷新生态按钮的最近消息
     */
    public synchronized void refreshRecentMessage() {
        // Clears the old preview first, so an empty list leaves the button with no preview.
        binding.layoutEvaButton.removeAllViews();
        System.gc();
        if (recentContacts.size() == 0) {
            return;
        }

        // Only the newest unread conversation is shown; text and custom messages share the text
        // view.
        RecentContact contact = recentContacts.get(0);

        recentContactView = null;
        // Other message types get no view, and the method stops at the null check.
        if (contact.getMsgType() == MsgTypeEnum.text || contact.getMsgType() == MsgTypeEnum.custom) {
            recentContactView = new TextEvaView(this, contact);
        } else if (contact.getMsgType() == MsgTypeEnum.audio) {
            recentContactView = new AudioEvaView(this, contact);
        } else if (contact.getMsgType() == MsgTypeEnum.image) {
            recentContactView = new ImageEvaView(this, contact);
        } else if (contact.getMsgType() == MsgTypeEnum.video) {
            recentContactView = new VideoEvaView(this, contact);
        }

        // Nothing is attached for unsupported message types.
        if (recentContactView == null) return;

        binding.layoutEvaButton.addView(recentContactView);

        recentContactView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the preview switches to the ecology tab without going through
                // `onTabClick`, so the tab highlight is not changed here.
                if (currentTab != 2) {
                    currentTab = 2;
                    switchFragment(2);
                }

                // Opens a team or P2P chat according to the session type; contacts without an id
                // open nothing.
                RecentContact contact = recentContactView.getRecentContact();
                if (contact != null && !TextUtils.isEmpty(contact.getContactId())) {
                    if (contact.getSessionType() == SessionTypeEnum.Team) {
                        NimUIKit.startTeamSession(MainActivity.this, contact.getContactId());
                    } else if (contact.getSessionType() == SessionTypeEnum.P2P) {
                        NimUIKit.startP2PSession(MainActivity.this, contact.getContactId());
                    }
                }
            }
        });

        // A long press on the preview starts recording, as it does on the ecology button.
        recentContactView.setOnLongClickListener(recordLongClickListener);
    }

    /**
     * Asks the presenter for the phone-permission check only when the network is available, on the
     * UI thread.
     */
    private void refreshOnNetwork() {
        runOnUiThread(() -> {
            if (NetworkUtil.isNetAvailable(getApplicationContext())) {
                if (presenter != null) {
                    presenter.checkPhonePermission();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initViews() {

    }

    /**
     * Runs once at creation. The handler and the contact list are created before `initMainView`,
     * since retries and message updates use them.
     */
    @Override
    protected void initData() {
        super.initData();
        handler = new WeakActivityHandler(this);
        recentContacts = new ArrayList<>();

        // With no stored uid, the push registration does nothing.
        registerPush();

        initMainView();

        binding.layoutEva.setOnLongClickListener(recordLongClickListener);

        //使视频支持流量播放
        VideoViewManager.instance().setPlayOnMobileNetwork(true);

        // The welcome check may show the welcome dialog, whose dismissal then starts the version
        // check.
        presenter.checkWelcome();

        // Runs after the welcome check, so an already showing welcome dialog holds the notice
        // dialog back.
        showPendingDialog();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Logs out of the messaging SDK, deletes the stored user, then opens login with the
     * application context; `isTokenInvalid` is passed on to the login screen.
     */
    private void logoutAndExit(boolean isTokenInvalid) {
        LogoutHelper.logout();
        UserManager.delete();
        ActivityRouter.openLogin(BaseApplication.getInstance(), isTokenInvalid);
    }

    /**
     * The saved token is blanked before logout, so the next start has no token to reuse.
     */
    private void handleKickOut(StatusCode code) {
        Preferences.saveUserToken("");
        logoutAndExit(true);
    }

    /**
     * A new launch intent rebuilds the main view so that its channel or web parameter is applied.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initMainView();
    }

    /**
     * Two presses within 2000 ms exit. For example, a press at t=0 shows the toast; a second press
     * at t=1500 exits, but one at t=2500 only shows the toast again.
     */
    @Override
    public void onBackPressed() {
        // Starting with `lastBackPressTime` at 0, the first press always takes this branch.
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            ToastUtils.showToast(getApplicationContext(), R.string.exit_app);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            MobclickAgent.onKillProcess(context);
            super.onBackPressed();
        }
    }

    /**
     * Runs on every return to the screen, so each of these checks may trigger its dialog again.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onResume() {
        super.onResume();

        presenter.checkPatch();

        presenter.checkAnnouncement();

        presenter.checkSignInReward();

        presenter.checkGift();
    }

    /**
     * Cleanup also runs here as well as in `onDestroy`, so it happens whether the activity is
     * finished explicitly or destroyed by the system.
     */
    @Override
    public void finish() {
        cancelRequests();
        registerObservers(false);
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes pending map-move retries so they do not touch a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        cancelRequests();
        registerObservers(false);
    }

    /**
     * Closes the territory card on the lord fragment if that fragment exists, then switches to the
     * leads tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void moveToRecommendEvent(MoveToRecommendEvent event) {
        if (fragments != null && fragments[0] != null) {
            ((LordFragment) fragments[0]).dismissTerritoryCard();
        }

        onTabClick(binding.viewLeads);
    }

    /**
     * Switches to the lord tab first so that its fragment is created before the move is attempted.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void moveToTerritoryEvent(MoveToTerritoryEvent event) {
        onTabClick(binding.viewLord);

        moveToTerritory(event);
    }

    /**
     * Retries every 300 ms until the lord fragment is added and its map has loaded, then moves to
     * the tile and zoom from the event.
     */
    private void moveToTerritory(MoveToTerritoryEvent event) {
        if (fragments[0] != null && fragments[0].isAdded()
                && ((LordFragment) fragments[0]).isMapLoaded()) {
            ((LordFragment) fragments[0]).moveToTileZoom(event.getTilex(), event.getTiley(), event.getZoom());
        } else {
            // Each retry posts again through the handler, so the loop ends only when the map is
            // ready or the handler queue is cleared in `onDestroy`.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    moveToTerritory(event);
                }
            }, 300);
        }
    }

    /**
     * Also reached directly from `handleStartParams` for action 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void move2LocationEvent(Move2LocationEvent event) {
        onTabClick(binding.viewLord);
        moveToLocation(event);
    }

    /**
     * Uses the same 300 ms retry as `moveToTerritory`, but takes latitude, longitude, map model
     * and zoom.
     */
    private void moveToLocation(Move2LocationEvent event) {
        if (fragments[0] != null && fragments[0].isAdded()
                && ((LordFragment) fragments[0]).isMapLoaded()) {
            ((LordFragment) fragments[0]).moveToLatLngIndexed(event.getLat(), event.getLng(),
                    event.getMapModel(), event.getZoom());
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    moveToLocation(event);
                }
            }, 300);
        }
    }

    /**
     * Sent when the guest-package page closes; it releases the dialog gate, may jump to the me
     * tab, and then asks whether the profile needs completing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void guestPackageEvent(GuestPackageEvent event) {
        urlOpened = false;
        if (event != null && event.isSkipPersonalCenter()) {
            onTabClick(binding.viewMe);
        }

        presenter.checkPerfectUserInfo();

        Log.e("MainActivity", "guestPackageEvent: 1");
    }

    /**
     * Logout only cancels the presenter's work here; the observers stay registered until `finish`
     * or `onDestroy`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        cancelRequests();
    }

    /**
     * Only request 1001, from the contacts picker, is handled; any result that is not `RESULT_OK`
     * is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("MainActivity", "onActivityResult: ");
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1001: {
                // An empty or missing selection sends nothing.
                List<ContactBean> contacts = (List<ContactBean>) data.getSerializableExtra("intentkey_contact_bean");
                if (contacts == null || contacts.size() == 0)
                    return;

                List<String> phones = new ArrayList<>();

                for (int i = 0; i < contacts.size(); i++) {
                    phones.add(contacts.get(i).getMainPhoneNum());
                }

                //号码之间的分隔符
                String separator = ";";
                // Samsung devices use "," between numbers and all others use ";"; for example, 123
                // and 456 give "smsto:123;456" or "smsto:123,456".
                if ("Samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
                    separator = ",";
                }

                // The SMS app opens with the invite text prefilled.
                String numbers = "smsto:";
                if (!phones.isEmpty()) {
                    numbers += TextUtils.join(separator, phones);
                }

                Uri uri = Uri.parse(numbers);
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                intent.putExtra("sms_body", inviteSmsText);
                startActivity(intent);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Actions 1 and 2 open the leads tab, and 1 also turns on loading in the fragment at index 1
     * if it is added. 3 opens the user's own expert page, 4 starts the story release, 5 opens the
     * ecology tab and creates an invite.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSigningInfo(SignInEvent event) {
        switch (event.getAction()) {
            case 1:
                onTabClick(binding.viewLeads);
                if (fragments[1] != null && fragments[1].isAdded()) {
                    ((RecommendFragment) fragments[1]).setShowLoading(true);
                }
                break;
            case 2:
                onTabClick(binding.viewLeads);
                break;
            case 3:
                String username = getResources().getString(R.string.me);
                String title = getResources().getString(R.string.s_expertno, username);
                ActivityRouter.openPersonalExpertno(this, UserManager.selectUid(), title);
                break;
            // The permission request is asynchronous, so the story screen opens only if a location
            // was already obtained earlier; the position is converted to a tile at zoom 16.
            case 4:
                requestLocation();
                if (LocationManager2.getInstance().isInitialized() &&
                        LocationManager2.getInstance().isLocated()) {
                    int[] tile = TileMath.latLngToTile(LocationManager2.getInstance().getLatitude(),
                            LocationManager2.getInstance().getLongitude(), 16);
                    ActivityRouter.openReleaseStory(this, tile[0], tile[1]);
                }
                break;
            case 5:
                onTabClick(binding.layoutEva);
                loadHomeData();
                break;
            default:
                break;
        }
    }

    /**
     * Views whose id is not one of the five tab ids change the highlight but not the tab.
     */
    public void onTabClick(View v) {

        // Highlighting runs before the switch, so the tab bar updates even if the fragment
        // transaction is deferred.
        setActiveTab(v.getId());

        switch (v.getId()) {
            case R.id.view_lord: //领主
                currentTab = 0;
                switchFragment(0);
                break;
            case R.id.view_leads: //线索
                currentTab = 1;
                switchFragment(1);
                break;
            case R.id.layout_eva: //生态
                currentTab = 2;
                switchFragment(2);
                break;
            case R.id.view_state: //状态
                currentTab = 3;
                switchFragment(3);
                break;
            case R.id.view_me: //我
                currentTab = 4;
                switchFragment(4);
                break;
        }
    }

    public void releaseStatus(View view) {
        ActivityRouter.navigateToPath(getApplicationContext(), "/app/release_status_activity");
    }

    /**
     * The presenter's invite result reaches `showInviteShare`.
     */
    public void loadHomeData() {
        presenter.createInvite();
    }

    /**
     * Only stops the presenter's mining work; it is safe to call before the presenter exists.
     */
    public void cancelRequests() {
        if (presenter != null) {
            presenter.stopMining();
        }
    }

    /*当前选中的底部tab*/
    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Returns 0 until the bottom bar has been laid out.
     */
    public int getBottomBarHeight() {
        return binding.layoutButton.getHeight();
    }

    /**
     * Opens the URL in whatever app handles `ACTION_VIEW`; no handler is checked for first.
     */
    private void openUrl(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Shows at once, even over other dialogs. Confirming reports `receiveReward(1)` and dismissing
     * reports 0.
     */
    public void showGiftDialog(GiftBean gift) {
        giftDialog = new NewUserRewardDialog(this, gift, new NewUserRewardDialog.NewUserRewardListener() {
            @Override
            public void onConfirm() {
                presenter.receiveReward(1);
            }

            @Override
            public void onDismiss() {
                presenter.receiveReward(0);
            }
        });
        giftDialog.show();
    }

    /**
     * Opens the gift page only when no dialog is up, and sets `urlOpened` so that further dialogs
     * wait until `GuestPackageEvent`.
     */
    public void openGiftUrl(GiftBean bean) {
        if (!hasDialogShowing()) {
            urlOpened = true;
            ActivityRouter.openGuestPackageH5(this, bean.getUrl());
        }
    }

    /**
     * Same dialog as `showGiftDialog`, but skipped entirely while another dialog or the gift page
     * is showing.
     */
    public void showGiftDialogIfIdle(GiftBean bean) {
        if (!hasDialogShowing()) {
            giftDialog = new NewUserRewardDialog(this, bean, new NewUserRewardDialog.NewUserRewardListener() {
                @Override
                public void onConfirm() {
                    presenter.receiveReward(1);
                }

                @Override
                public void onDismiss() {
                    presenter.receiveReward(0);
                }
            });
            giftDialog.show();
        }
    }

    /*领主(地图)页显示时同步底部tab*/
    public void onMapPageShown() {
        // Called when the page is shown by other means, for example from inside a fragment, so
        // only the state and the highlight are synced; no fragment transaction is made.
        currentTab = 0;
        setActiveTab(R.id.view_lord);
    }

    /*线索页显示时同步底部tab*/
    public void onLeadsPageShown() {
        currentTab = 1;
        setActiveTab(R.id.view_leads);
    }

    /*状态页显示时同步底部tab*/
    public void onStatusTabVisible() {
        currentTab = 3;
        setActiveTab(R.id.view_state);
    }

    /**
     * Activates the view whose id matches and deactivates the rest; an id not in `tabViews`, such
     * as `layout_eva`, deactivates all four.
     */
    private void setActiveTab(int id) {
        for (int i = 0; i < tabViews.size(); i++) {
            MainTabView tab = tabViews.get(i);
            tab.setActive(tab.getId() == id);
        }
    }

    /**
     * Hides only fragments this activity created; fragments held by the manager but not in the
     * array are untouched.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
    }

    /**
     * Valid indexes are 0 to 4; larger ones are ignored. The release button is visible only on
     * ecology (2) and status (3).
     */
    public void switchFragment(int index) {
        if (index >= fragments.length) {
            return;
        }

        // All tabs are hidden first, so exactly the chosen fragment ends up visible.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(transaction);

        switch (index) {
            case 0: //领主
                if (fragments [0] == null) {
                    fragments[0] = new LordFragment();
                    // The tag is the index as a string, "0" to "4", which is the key
                    // `removeFragments` looks up.
                    transaction.add(R.id.layout_fragment, fragments[0], "" + index);
                }
                binding.ivRelease.setVisibility(View.GONE);
                break;
            case 1: //线索
                if (fragments[1] == null) {
                    fragments[1] = new LeadsFragment();
                    transaction.add(R.id.layout_fragment, fragments[1], "" + index);
                }
                binding.ivRelease.setVisibility(View.GONE);
                break;
            case 2: //生态
                if (fragments[2] == null) {
                    fragments[2] = new FriendFragment();
                    transaction.add(R.id.layout_fragment, fragments[2], "" + index);
                }
                binding.ivRelease.setVisibility(View.VISIBLE);
                break;
            case 3: //状态
                if (fragments[3] == null) {
                    fragments[3] = new StatusFragment();
                    transaction.add(R.id.layout_fragment, fragments[3], "" + index);
                }
                binding.ivRelease.setVisibility(View.VISIBLE);
                break;
            case 4: //我的
                if (fragments[4] == null) {
                    fragments[4] = new PersonalCenteralFragment();
                    transaction.add(R.id.layout_fragment, fragments[4], "" + index);

                }
                binding.ivRelease.setVisibility(View.GONE);
                break;
        }

        // By this point the slot is always filled, either earlier or just above.
        transaction.show(fragments[index]);
        // Allowing state loss lets tab switches from events or callbacks run after the state is
        // saved, at the risk of losing this transaction.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 处理主动作
     */
    public void handleMainAction(int mainAction) {
        // Action 1 opens the me tab; the profile check runs for every action.
        if (mainAction == 1) {
            onTabClick(binding.viewMe);
        }

        presenter.checkPerfectUserInfo();
    }


    /**
     * 缓存未读消息
     * @param recentContacts
     */
    private void cacheUnreadContacts(List<RecentContact> recentContacts) {
        // Replaces the cache with only the conversations that have unread messages and are P2P;
        // team chats are dropped here.
        this.recentContacts.clear();

        for (int i = 0; i < recentContacts.size(); i++) {
            RecentContact recentContact = recentContacts.get(i);
            if (recentContact.getUnreadCount() > 0 &&
                    recentContact.getSessionType() == SessionTypeEnum.P2P) {
                this.recentContacts.add(recentContact);
            }
        }
    }

    /**
     * ************************************* 监听云信最近会话 **********************************************
     */

    /**
     * 加载最近会话
     * @param recentContacts
     */
    public void onRecentContacts(List<RecentContact> recentContacts) {
        // An empty list leaves the current cache and preview unchanged.
        if (recentContacts.size() == 0) {
            return;
        }
        cacheUnreadContacts(recentContacts);

        refreshRecentMessage();
    }

    /**
     * 按联系人ID和会话类型查找位置
     */
    private int indexOfContact(RecentContact contact) {
        // Returns -1 when the cache is empty or has no match.
        if (recentContacts == null || recentContacts.size() <= 0) {
            return -1;
        }

        // A match needs both the same contact id and the same session type, so a P2P chat and a
        // team chat with equal ids stay separate.
        for (int i = 0; i < recentContacts.size(); i++) {
            if (contact.getContactId().equals(recentContacts.get(i).getContactId()) &&
                    contact.getSessionType() == recentContacts.get(i).getSessionType()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 更新recentContact
     */
    public void updateRecentContact(RecentContact recentContact) {
        // Keeps the cache ordered newest first. For example, with [A, B, C], an update to C with 3
        // unread gives [C, A, B]; an update to C with 0 unread gives [A, B].
        int dataIndex = indexOfContact(recentContact);

        int unreadCount = recentContact.getUnreadCount();
        // A new conversation is cached only if it has unread messages; unlike
        // `cacheUnreadContacts`, no session-type filter is applied here.
        if (dataIndex == -1) {
            if (unreadCount > 0) {
                recentContacts.add(0, recentContact);
                refreshRecentMessage();
            }
        } else {
            // Moving the entry to index 0 makes it the previewed conversation.
            if (unreadCount > 0) {
                recentContacts.remove(dataIndex);
                recentContacts.add(0, recentContact);
                refreshRecentMessage();
            } else {
                // A conversation that has been read leaves the cache, and the preview falls back
                // to the next one or clears.
                recentContacts.remove(dataIndex);
                refreshRecentMessage();
            }
        }
    }

    /**
     * Shared by the ecology button and the message preview; the recording screen opens only once
     * camera, microphone and storage are all granted.
     */
    private View.OnLongClickListener recordLongClickListener = new View.OnLongClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public boolean onLongClick(View v) {
            new RxPermissions(MainActivity.this)
                    .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                ActivityRouter.navigateToPath(MainActivity.this, "/app/main_record_activity");
                            } else {
                                ToastUtils.showToast(getApplicationContext(), R.string.please_give_permissions);
                            }
                        }
                    });
            // Returning false leaves the long press unconsumed, so the view's normal long-click
            // handling still runs.
            return false;
        }
    };

    /**
     * The dialog cannot be cancelled by back or outside taps. A forced update (force == 1) has no
     * cancel button; otherwise cancelling moves on to the gift and profile check.
     */
    public void showUpdateDialog(CheckVersionBean versionBean) {
        String content = versionBean.getContent();

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(versionBean.getTitle())
                .setMessage(content)
                .setPositiveButton(R.string.download, null)
                .setCancelable(false);

        // Any force value other than 1 counts as optional.
        if (versionBean.getForce() != 1) {
            builder.setNegativeButton(R.string.cancel, (dialog, which) ->
                    presenter.checkGiftAndProfile());
        }

        // Kept in a field so `hasDialogShowing` holds back other dialogs while it is up.
        updateDialog = builder.create();

        // the dialog's buttons only exist once it has been shown
        updateDialog.show();
        // Replacing the click listener after `show` stops the button from dismissing the dialog,
        // so a forced update stays on screen after the link is opened.
        updateDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(view -> openUrl(versionBean.getUpdate_url()));
    }

    /**
     * Unlike `openGiftUrl`, this opens without checking for other dialogs.
     */
    public void openGiftPage(GiftBean gift) {
        urlOpened = true;
        ActivityRouter.openGuestPackageH5(this, gift.getUrl());
    }

    /**
     * Shown at once; it is not tracked by `hasDialogShowing`.
     */
    public void showPerfectInfoDialog(NeedPerfectUserInfoBean bean) {
        perfectInfoDialog = new PerfectUserInfoDialog(this, new PerfectUserInfoDialog.OnPerfectClickListener() {
            @Override
            public void onPerfectClick() {
                ActivityRouter.openPerfectUserInfo(MainActivity.this, bean);
            }
        });
        perfectInfoDialog.show();
    }

    /**
     * The dialog is always built and stored but shown only when nothing else is up; links open in
     * the in-app browser.
     */
    public void showAnnouncement(AnnouncementResponse announcement) {
        announcementDialog = new AnnouncementDialog(this, announcement,
                new AnnouncementDialog.UrlClickListener() {
                    @Override
                    public void onUrlClick(String url) {
                        if (!TextUtils.isEmpty(url)) {
                            ActivityRouter.openNormalWeb(MainActivity.this, url);
                        }
                    }
                });

        if (!hasDialogShowing()) {
            announcementDialog.show();
        }
    }

    /**
     * Stored even when not shown, so `dismissSignInDialog` can find it. Showing it sets the info's
     * show flag to 0; signing in is delegated to the presenter.
     */
    public void showSignInDialog(SignInfo signInfo) {
        signInDialog = new SignInfoDialog(this, signInfo, () -> {
            presenter.signIn();
        });
        signInDialog.setOnShowListener(dialog -> signInfo.setShow(0));

        if (!hasDialogShowing()) {
            signInDialog.show();
        }

    }


    /**
     * Builds the share content from the invite response, with an empty title or description
     * replaced by "", and opens the share dialog with the fetched dynamic texts, which may still
     * be null.
     */
    public void showInviteShare(CreateNewInviteResponse response) {
        if (response == null) {
            return;
        }

        final ShareContent shareContent;
        shareContent = new ShareContent(
                "url",
                TextUtils.isEmpty(response.getTitle()) ? "" : (response.getTitle()),
                TextUtils.isEmpty(response.getDes()) ? "" : (response.getDes()),
                R.drawable.logo_square,
                response.getImage_url(),
                response.getSkip_url(),
                "");

        // Each listener callback routes to a different `ShareHelper` platform; results are only
        // logged.
        ShareInviteDialog shareDialog = new ShareInviteDialog(getUIContext(), dynamicTxts);
        shareDialog.setListener(new ShareInviteDialog.ShareInviteListener() {
            @Override
            public void onShareCopyLink() {
                // This callback only dismisses the share dialog.
                shareDialog.dismiss();
            }

            @Override
            public void onShareWechat() {
                // This callback shares to the `SinaWeibo.NAME` platform.
                ShareHelper.share(MainActivity.this, SinaWeibo.NAME, shareContent, new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.e(this.getClass().getName(), "分享成功");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.e(this.getClass().getName(), "分享失败");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.e(this.getClass().getName(), "分享取消");
                    }
                });
            }

            // This callback shares to the `WechatMoments.NAME` platform.
            @Override
            public void onShareQq() {
                //分享到朋友圈
                ShareHelper.share(MainActivity.this, WechatMoments.NAME, shareContent, new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.e(this.getClass().getName(), "分享成功");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.e(this.getClass().getName(), "分享失败");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.e(this.getClass().getName(), "分享取消");
                    }
                });
            }

            // This callback shares to the `Wechat.NAME` platform.
            @Override
            public void onShareWechatMoments() {
                //分享到微信
                ShareHelper.share(MainActivity.this, Wechat.NAME, shareContent, new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.e(this.getClass().getName(), "分享成功");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.e(this.getClass().getName(), "分享失败");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.e(this.getClass().getName(), "分享取消");
                    }
                });
            }

            @Override
            public void onShareSms() {
                // The SMS text is taken from this response before the picker opens, so the message
                // later built in `onActivityResult` uses it.
                inviteSmsText = response.getSms_text();
                openContacts();
            }
        });

        shareDialog.show();
    }

}
