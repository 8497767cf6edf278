/*
 * Application base that stores itself in a static field in onCreate and initialises ARouter after
 * seeding ARouter's cache preferences with a fixed list of route table classes and the current
 * version. It also keeps a list of activities that register and unregister themselves, while
 * finishActivity works from ActivityStack's weak references rather than from that list.
 */
package com.lansarix.common.application;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lansarix.common.utils.ActivityStack;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 应用基类：保存应用实例并初始化路由。
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate, and null before that runs.
     */
    protected static BaseApplication instance;

    /**
     * 路由表类：本模块的根表及 ARouter 自带的拦截器服务表
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"};

    public static BaseApplication getInstance() {
        return instance;
    }

    /** 由页面自行登记、在销毁时移除的 Activity */
    private final List<Activity> activities = new ArrayList<>();

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 结束所有已打开的该类 Activity
     */
    public void finishActivity(Class<? extends Activity> cls) {
        // Finishes every live instance whose class is exactly cls; subclasses do not match because
        // getClass is compared with ==, and cleared references are skipped.
        for (java.lang.ref.WeakReference<Activity> ref : ActivityStack.getActivities()) {
            Activity activity = ref.get();
            if (activity != null && activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initARouter();
    }

    /**
     * ARouter 在非调试、版本未变时从缓存读取路由表类名。这里写入路由表类名和当前版本，
     * 这样无需扫描 dex 即可加载路由表。
     */
    private void initARouter() {
        try {
            // The version name and code are read here and stored alongside the table names below.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            Set<String> tables = new HashSet<>();
            for (String table : ROUTE_TABLES) {
                tables.add(table);
            }
            // commit writes synchronously and returns only when done, so the values are stored
            // before ARouter.init runs.
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", tables)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // init still runs when the package lookup fails, and the cache is then left unwritten.
        ARouter.init(this);
    }
}
