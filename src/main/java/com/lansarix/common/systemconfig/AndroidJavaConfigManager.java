/*
 * Keeps the latest AndroidConfigJavaBean in memory and mirrors it as fastjson text in its own
 * private SharedPreferences file, separate from AndroidConfigManager's. save writes both copies;
 * getJavaBean falls back to the file only while the memory copy is null.
 */
package com.lansarix.common.systemconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.application.BaseApplication;

/**
 * 保存 {@link AndroidConfigJavaBean}：内存一份，SharedPreferences 一份
 */
public class AndroidJavaConfigManager {
    private static final String PREFS = "android_java_config";
    private static volatile AndroidJavaConfigManager instance;
    private AndroidConfigJavaBean bean;

    /**
     * Double-checked locking on the volatile field creates one instance per process.
     */
    public static AndroidJavaConfigManager getInstance() {
        if (instance == null) {
            synchronized (AndroidJavaConfigManager.class) {
                if (instance == null) instance = new AndroidJavaConfigManager();
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getInstance().getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void save(AndroidConfigJavaBean value) {
        bean = value;
        // putString with null removes the key, so after save(null) getJavaBean returns null; apply
        // writes to disk in the background.
        prefs().edit().putString("bean", value == null ? null : JSON.toJSONString(value)).apply();
    }

    public AndroidConfigJavaBean getJavaBean() {
        // Lazy restore: after a restart the stored JSON is parsed once and then served from
        // memory.
        if (bean == null) {
            String json = prefs().getString("bean", null);
            if (json != null) bean = JSON.parseObject(json, AndroidConfigJavaBean.class);
        }
        return bean;
    }
}
