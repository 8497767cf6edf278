package com.lansarix.common.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 已打开的 Activity（弱引用），按打开顺序保存
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final List<WeakReference<? extends Activity>> stack = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void addActivity(WeakReference<? extends Activity> ref) {
        synchronized (stack) {
            stack.add(ref);
        }
    }

    /**
     * 仍存活且未结束的 Activity，最早打开的在前
     */
    public static List<Activity> getActivities() {
        List<Activity> list = new ArrayList<>();
        synchronized (INSTANCE.stack) {
            Iterator<WeakReference<? extends Activity>> it = INSTANCE.stack.iterator();
            while (it.hasNext()) {
                Activity a = it.next().get();
                if (a == null || a.isFinishing()) {
                    it.remove();
                } else {
                    list.add(a);
                }
            }
        }
        return list;
    }
}
