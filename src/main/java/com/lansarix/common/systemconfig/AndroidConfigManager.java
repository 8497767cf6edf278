/*
 * Keeps the latest AndroidConfigBean in memory and mirrors it as fastjson text in a private
 * SharedPreferences file, so getBean can restore it after the process restarts. save writes both
 * copies; getBean reads the file only while the memory copy is null.
 */
package com.lansarix.common.systemconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.application.BaseApplication;

/**
 * 保存 {@link AndroidConfigBean}：内存一份，SharedPreferences 一份
 */
public class AndroidConfigManager {
    private static final String PREFS = "android_config";
    private static volatile AndroidConfigManager instance;
    private AndroidConfigBean bean;

    /**
     * Double-checked locking on the volatile field creates one instance per process.
     */
    public static AndroidConfigManager getInstance() {
        if (instance == null) {
            synchronized (AndroidConfigManager.class) {
                if (instance == null) instance = new AndroidConfigManager();
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getInstance().getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void save(AndroidConfigBean value) {
        bean = value;
        // putString with null removes the key, so a later getBean finds nothing and returns null;
        // apply writes to disk in the background.
        prefs().edit().putString("bean", value == null ? null : JSON.toJSONString(value)).apply();
    }

    public AndroidConfigBean getBean() {
        // Lazy restore: the first call after a restart parses the stored JSON, and later calls
        // reuse the parsed object.
        if (bean == null) {
            String json = prefs().getString("bean", null);
            if (json != null) bean = JSON.parseObject(json, AndroidConfigBean.class);
        }
        return bean;
    }
}
