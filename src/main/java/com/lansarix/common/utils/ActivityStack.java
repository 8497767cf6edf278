/*
 * Keeps one process-wide list of weak activity references in the order addActivity receives them,
 * locked on the list itself. Entries leave the list only inside getActivities, which drops
 * collected or finishing ones while copying the rest. An activity added twice is stored twice.
 */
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
    private final List<WeakReference<Activity>> stack = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void addActivity(WeakReference<Activity> ref) {
        synchronized (stack) {
            stack.add(ref);
        }
    }

    /**
     * 仍存活且未结束的 Activity（弱引用），最早打开的在前
     */
    public static List<WeakReference<Activity>> getActivities() {
        List<WeakReference<Activity>> list = new ArrayList<>();
        // Locks the same list as addActivity, so an add cannot break this iteration. The returned
        // copy can then be walked without holding the lock.
        synchronized (INSTANCE.stack) {
            Iterator<WeakReference<Activity>> it = INSTANCE.stack.iterator();
            while (it.hasNext()) {
                WeakReference<Activity> ref = it.next();
                Activity a = ref.get();
                if (a == null || a.isFinishing()) {
                    it.remove();
                } else {
                    list.add(ref);
                }
            }
        }
        return list;
    }
}
