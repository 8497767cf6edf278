/*
 * Caches one list of merge beans in a lazily created singleton. setMergeBeans swaps in new
 * contents under LOCK by clearing and copying, and skips null input. getMergeBeans returns the
 * stored list itself rather than a copy, so it reflects every later set.
 */
package com.lansarix.lord.cache;

import com.lansarix.lord.bean.response.MergeBean;

import java.util.ArrayList;
import java.util.List;

public class MergeBeanListCache {

    public static final Object LOCK = new Object();

    private final List<MergeBean> mergeBeans = new ArrayList<>();

    private static class InstanceHolder {
        public static MergeBeanListCache instance = new MergeBeanListCache();
    }

    public static MergeBeanListCache getInstance() {
        return InstanceHolder.instance;
    }

    public void setMergeBeans(final List<MergeBean> mergeBeans) {
        if (mergeBeans != null) {
            synchronized (LOCK) {
                this.mergeBeans.clear();
                this.mergeBeans.addAll(mergeBeans);
            }
        }
    }

    public List<MergeBean> getMergeBeans() {
        synchronized (LOCK) {
            return mergeBeans;
        }
    }

}
