/*
 * Sets up each app process at start-up. onCreate runs a fixed sequence: share-SDK privacy consent,
 * WebView data directories, preferences, foreground tracking, the network module with its
 * forced-logout handler, analytics (main process only), crash reporting, a global RxJava error
 * handler, messaging, the hot-patch query, the nine-grid image loader, a video proxy cache,
 * feedback and push. Shared static state includes the instance2 singleton, the lazily built proxy
 * cache and the isInBackground flag, which ForegroundMonitor callbacks toggle. The forced-logout
 * callback ties several of these parts together: it logs out of messaging, rebinds the push alias,
 * deletes the stored user and posts a LogoutEvent.
 */
package com.lansarix.lord.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.security.rp.RPSDK;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.danikula.videocache.HttpProxyCacheServer;
import com.huawei.hms.support.common.ActivityMgr;
import com.meituan.android.walle.WalleChannelReader;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.location.LordLocationProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.lansarix.common.http.ApiClientFactory;
import com.lansarix.common.application.BaseApplication;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.LogoutEvent;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.common.utils.ProcessUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.WebParamBean;
import com.lansarix.lord.constants.AppConstants;
import com.lansarix.lord.jpush.JPushHelper;
import com.lansarix.lord.nim.DemoCache;
import com.lansarix.lord.nim.LogoutHelper;
import com.lansarix.lord.nim.NimSDKOptionConfig;
import com.lansarix.lord.nim.SessionHelper;
import com.lansarix.lord.nim.config.preference.Preferences;
import com.lansarix.lord.nim.config.preference.UserPreferences;
import com.lansarix.lord.utils.ChannelManager;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;
import com.lansarix.rx.RRModule;
import com.lansarix.rx.RetrofitManager;
import com.lansarix.rx.interfaces.OnForceLogoutCallBack;
import com.lansarix.rx.utils.BLog;
import com.taobao.sophix.SophixManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;

public class DefaultApplication extends BaseApplication {

    /**
     * Assigned at the start of onCreate, so getInstance2 returns null until then.
     */
    private static DefaultApplication instance2;

    /**
     * Static, so every caller in the process shares one proxy server. getProxyCache builds it on
     * its first call.
     */
    private static HttpProxyCacheServer proxyCache;
    /**
     * Written only through setChannel and read only through initRouter. The channel read in
     * initChannelAndUmeng goes into a local variable and ChannelManager, not into this field.
     */
    private String channel;

    /**
     * Plain holder: the setter stores the given reference as is and the getter returns it.
     */
    private WebParamBean webParam;

    public WebParamBean getWebParam() {
        return webParam;
    }

    public void setWebParam(WebParamBean webParam) {
        this.webParam = webParam;
    }

    /** 登录方式，1 为特邀游客 */
    private int loginType;

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    /**
     * Returns the channel field, which stays null until setChannel is called.
     */
    public String initRouter() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    // 是否位于后台
    public static boolean isInBackground = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance2 = this;

        BLog.rootLogOn = false;// 设置日志开关,在发行版中要关闭
        // 初始化mob并提交隐私协议授权结果
        initMobSDK();
        // Runs before anything in onCreate could create a WebView, because on Android P and later
        // the data directory suffix must be set before the first WebView is used in the process.
        setWebViewDataSuffix();
        // PrefsHelper初始化
        PrefsHelper.getInstance().setContext(this);
        // 前台后台 监听
        registerForegroundCallback();
        // 初始化rx模块及强制登出回调
        initRxError();
        // Analytics and the channel lookup run only in the main process. isMainProcess also treats
        // a null or empty name as the main process.
        String processName = getProcessName();
        if (isMainProcess(processName)) {
            // 初始化友盟
            initChannelAndUmeng(this);
        }
        initPlaceholder();
        // 初始化bugly
        initCrashReport();
        // 捕获RxJava未处理的异常并上报
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                BLog.e("DefaultApplication", "RxJava捕捉到的异常:" + e.toString());
                CrashReport.postCatchedException(new Throwable("RxJava捕捉到的异常:" + e.toString()));
            }
        });
        // 初始化云信
        initNim();
        // Glide stores its request on the view's tag under this id, which leaves the plain setTag
        // slot free for other code. It must be set before any Glide load into a view.
        ViewTarget.setTagId(R.id.tag_glide);
        RPSDK.initialize(this);
        // Relies on the patch manager already configured in SophixStubApplication.initSophix.
        SophixManager.getInstance().queryAndLoadNewPatch();
        //Glide 为Nine Grid View提供通用的图片加载器
        initImageLoader();
        // 创建简单的边看边缓存
        getProxyCache(this);
        // 初始化意见反馈
        initFeedback();
        // 初始化极光
        initJPush();
    }

    // 初始化简单的边看边缓存
    public static HttpProxyCacheServer getProxyCache(Context context) {
        // Requires the context's application context to be a DefaultApplication; any other type
        // makes the cast throw ClassCastException.
        DefaultApplication application = (DefaultApplication) context.getApplicationContext();
        // Lazy creation: the first call builds the server and later calls return the same one.
        if (null == proxyCache) {
            proxyCache = application.createProxyCache();
        }
        return proxyCache;
    }

    private HttpProxyCacheServer createProxyCache() {
        return new HttpProxyCacheServer(this);
    }

    private void registerForegroundCallback() {
        // The first getInstance call also registers the monitor for activity lifecycle callbacks.
        // The listener only flips the static isInBackground flag.
        ForegroundMonitor.getInstance(this).addListener(new ForegroundMonitor.ForegroundListener() {
            @Override
            public void onForeground() {
                isInBackground = false;
            }

            @Override
            public void onBackground() {
                isInBackground = true;
            }
        });
    }

    /**
     * 返回当前的进程名
     */
    public static String getProcessName() {
        // Scans the running processes for this pid. The result is null when the list is null or no
        // entry matches. It reads the context from BaseApplication.getInstance rather than from
        // this instance.
        int pid = android.os.Process.myPid();
        Context context = BaseApplication.getInstance();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = activityManager.getRunningAppProcesses();
        String processName = null;
        if (runningAppProcessInfoList != null){
            for(ActivityManager.RunningAppProcessInfo appProcess : runningAppProcessInfoList){
                if(appProcess.pid == pid){
                    processName = appProcess.processName;
                    if(processName != null) {
                        break;
                    }
                }
            }
            runningAppProcessInfoList.clear();
        }
        return processName;
    }

    /**
     * 初始化bugly
     */
    private void initCrashReport() {
        Context applicationContext = this.getApplicationContext();
        // 获取当前包名
        String packageName = applicationContext.getPackageName();
        // 获取当前进程名
        String processName = ProcessUtils.getProcessName(android.os.Process.myPid());
        // 设置自定义策略
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(applicationContext);
        // Crash uploads happen only from the main process, or when the process name cannot be
        // resolved. For example, a process named with the package plus ":remote" gets false.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // In a non-main process initChannelAndUmeng is skipped, so this reads whatever
        // ChannelManager holds without it.
        strategy.setAppChannel(ChannelManager.getInstance().getChannel());
        // The same version name is hard-coded at RetrofitManager.appVersionName, so the two must
        // be changed together.
        strategy.setAppVersion("3.9.3");
        strategy.setAppPackageName("com.lansarix.lord");
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            /**
             * 在crash处理前向bugly报告添加用户信息
             */
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                // Built when each crash is handled, so the values reflect whichever user
                // UserManager holds at that moment. LinkedHashMap keeps the keys in insertion
                // order.
                LinkedHashMap<String, String> customerDataMap = new LinkedHashMap<>();
                customerDataMap.put("userId", UserManager.selectUid());
                customerDataMap.put("phoneNum", UserManager.selectPhone());
                customerDataMap.put("nickname", UserManager.selectNickname());

                return customerDataMap;
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
                // 设置要上传的 byte[] 数据
                try {
                    // The extra payload is the same fixed bytes for every crash. If encoding
                    // fails, null is returned instead.
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    return null;
                }
            }
        });
        // The third argument turns debug mode off.
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * 初始化意见反馈
     */
    private void initFeedback() {
        // Passes the instance field inherited from BaseApplication rather than this.
        FeedbackAPI.init(instance, "YOUR_FEEDBACK_APP_KEY", "YOUR_FEEDBACK_APP_SECRET");

        FeedbackAPI.setBackIcon(R.drawable.back_black);
    }


    /**
     * 初始化极光
     */
    private void initJPush() {
        // Debug mode is set before init so it takes effect from the start.
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }

    /**
     * 初始化rx 强制登出
     */
    private void initRxError() {
        RRModule.init(this, false);
        // The order inside onLogout matters: bindPushAlias reads the uid from UserManager, so it
        // runs before UserManager.delete. The LogoutEvent is posted after the user record is
        // removed, and the API client cache is cleared last.
        RRModule.registerForceLogoutCallBack(new OnForceLogoutCallBack() {
            @Override
            public void onLogout() {
                logoutNim();
                bindPushAlias();
                UserManager.delete();
                EventBus.getDefault().post(new LogoutEvent());
                ApiClientFactory.clearCache();
            }
        });

        // 设置版本号
        RetrofitManager.appVersionCode = 98;
        RetrofitManager.appVersionName = "3.9.3";
    }

    /**
     * 读取渠道号并初始化友盟
     *
     * @param application applicaition
     */
    public void initChannelAndUmeng(Application application) {
        // The channel is read from the installed package. AppConstants.clientName is the fallback
        // when the package carries no channel.
        String channel = WalleChannelReader.getChannel(application, AppConstants.clientName);
        ChannelManager.getInstance().setChannel(channel);
        UMConfigure.setLogEnabled(false);
        UMConfigure.setEncryptEnabled(true);
        UMConfigure.setLogEnabled(false);
        // The channel read above is passed as the analytics channel, with no push secret.
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        // Turns off automatic activity duration tracking.
        MobclickAgent.openActivityDurationTrack(false);
    }

    /**
     * 判断当前进程是否是主进程，进程名为空时视为主进程
     *
     * @param processName processName
     * @return boolean
     */
    private boolean isMainProcess(String processName) {
        // An empty or null name counts as the main process, so analytics still starts when the
        // lookup fails.
        if (TextUtils.isEmpty(processName)) {
            return true;
        }
        return processName.equals(getPackageName());
    }

    private void initPlaceholder() {
    }


    private void setWebViewDataSuffix() {
        // setDataDirectorySuffix exists only from API 28. Each non-main process gets its own name
        // as the suffix, so processes do not share one WebView data directory, which Android P
        // forbids.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getCurrentProcessName(this);
            if (processName != null && !getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Same pid scan as getProcessName, but it returns at the first match and also returns null for
     * a null context or a null process list.
     */
    private String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
        if (processInfoList == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo.pid == pid) {
                processName = processInfo.processName;
                return processName;
            }
        }
        return processName;
    }

    // 启动注销 逻辑
    private void logoutNim() {
        NIMClient.getService(AuthService.class).logout();
        // Clearing the saved token makes createLoginInfo return null at the next start, so the
        // messaging SDK does not log in automatically.
        Preferences.saveUserToken("");
        LogoutHelper.logout();
    }

    private SDKOptions createSDKOptions() {
        SDKOptions options = new SDKOptions();
        options.appKey = "YOUR_NIM_APP_KEY";
        NimSDKOptionConfig.initStatusBarNotificationConfig(options);
        // 配置保存图片，文件，log 等数据的目录
        options.sdkStorageRootPath = getExternalCachePath(this) + "/nim";
        options.preloadAttach = true;
        options.animatedImageThumbnailEnabled = true;
        options.thumbnailSize = DensityUtils.getThumbnailSize();
        options.mixPushConfig = NimSDKOptionConfig.buildMixPushConfig();
        return options;
    }


    /**
     * Returns login info only when both the saved account and token are non-empty. Null lets
     * NIMClient.init start without auto-login. DemoCache gets the lower-cased account, while
     * LoginInfo keeps the original case.
     */
    private LoginInfo createLoginInfo() {
        final String account = Preferences.getUserAccount();
        final String token = Preferences.getUserToken();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            DemoCache.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {
            return null;
        }
    }

    private void initImageLoader() {
        NineGridViewGroup.setImageLoader(new GlideImageLoader());
    }

    private class GlideImageLoader implements NineGridViewGroup.ImageLoader {
        @Override
        public void displayImage(final Context context, final ImageView imageView, final String url) {
            // The Glide request is bound to the given context's lifecycle.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public Bitmap loadBitmap(String url) {
            return null;
        }
    }

    /**
     * Prefers the canonical external cache directory. If that directory is null or
     * canonicalization throws, path stays null and the external storage root plus "/" plus the
     * package name is used instead.
     */
    static String getExternalCachePath(Context context) {
        String path = null;
        try {
            if (context.getExternalCacheDir() != null) {
                path = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(path)) {
            path = Environment.getExternalStorageDirectory() + "/" + context.getPackageName();
        }

        return path;
    }

    /**
     * Enables @-mentions of team members but not of robots, loads 30 messages per page, skips
     * receipts, allows 5000 input characters and records AAC voice clips.
     */
    private UIKitOptions createUIKitOptions() {
        UIKitOptions options = new UIKitOptions();
        // 设置app图片/音频/日志等缓存目录
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(this) + "/app";
        options.aitEnable = true;
        options.aitTeamMember = true;
        options.aitIMRobot = false;
        options.aitChatRoomRobot = false;
        options.messageCountLoadOnce = 30;
        options.shouldHandleReceipt = false;
        options.maxInputTextLength = 5000;
        options.audioRecordType = RecordType.AAC;
        options.audioRecordMaxTime = 60; // 语音消息最长60s
        options.disableAudioPlayedStatusIcon = false;
        options.disableAudioPlayedStatusIcon = false;
        return options;
    }

    private void initNim() {
        DemoCache.setContext(this);
        // Initialization runs in every process; only the block below is limited to the main
        // process.
        NIMClient.init(this, createLoginInfo(), createSDKOptions());
        if (NIMUtil.isMainProcess(this)) {
            // The push activity manager, notification toggle, third-party push and UIKit are set
            // up only in the main process.
            ActivityMgr.INST.init(this); // 华为推送
            // 注意：以下操作必须在主进程中进行
            NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
            // The callback only logs the outcome of enabling push; failure does not stop start-up.
            NIMClient.getService(MixPushService.class) // 开启第三方推送
                    .enable(true)
                    .setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            Log.e("DefaultApplication", "enable  push success");
                        }

                        @Override
                        public void onException(Throwable exception) {
                            Log.e("DefaultApplication", "enable  push exception");
                        }

                        @Override
                        public void onFailed(int code) {
                            Log.e("DefaultApplication", "enable  push failed " + code);
                        }
                    });

            // 初始化UIKit模块
            initNimUIKit();

        }
    }

    /**
     * Reached only from initNim's main-process branch, after NIMClient.init.
     */
    private void initNimUIKit() {
        NimUIKit.init(this, createUIKitOptions());

        // 设置地理位置提供者
        NimUIKit.setLocationProvider(new LordLocationProvider());
        NimUIKit.setEarPhoneModeEnable(false);
        SessionHelper.init();
    }

    public static DefaultApplication getInstance2() {
        return instance2;
    }

    /**
     * 以用户id作为别名提交极光别名操作
     */
    private void bindPushAlias() {
        String uid = UserManager.selectUid();
        // Returns without a request when no uid is stored.
        if (uid == null || uid.isEmpty()) return;
        JPushHelper.JPushAliasRequest request = new JPushHelper.JPushAliasRequest();
        request.action = 3;
        request.alias = uid;
        request.replace = true;
        // The post-increment on the shared sequence gives each alias request a new sequence
        // number.
        JPushHelper.getInstance().sendAlias(this, JPushHelper.sequence++, request);
    }




    /**
     * The submit result is only logged; nothing else depends on it.
     */
    private void submitPrivacyPolicy(final boolean granted) {
        // 提交隐私政策
        MobSDK.submitPolicyGrantResult(granted, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                Log.d("DefaultApplication", "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d("DefaultApplication", "隐私协议授权结果提交：失败");
            }
        });
    }
    /**
     * 初始化mob
     */
    private void initMobSDK() {
        MobSDK.init(this);
        // Consent is always submitted as granted, right after init and before dialogs are allowed.
        submitPrivacyPolicy(true);
        MobSDK.setAllowDialog(true);
    }

}
