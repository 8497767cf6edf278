/*
 * Holds one process-wide list of integer IDs in a lazily created singleton. setIds replaces the
 * contents under LOCK and ignores null. getIds hands back the stored list itself, so callers see
 * every later replacement.
 */
package com.lansarix.lord.cache;

import java.util.ArrayList;
import java.util.List;

public class IntegerListCache {

    public static final Object LOCK = new Object();

    private final List<Integer> ids = new ArrayList<>();

    private static class InstanceHolder {
        public static IntegerListCache instance = new IntegerListCache();
    }

    public static IntegerListCache getInstance() {
        return InstanceHolder.instance;
    }

    public void setIds(final List<Integer> ids) {
        if (ids != null) {
            synchronized (LOCK) {
                this.ids.clear();
                this.ids.addAll(ids);
            }
        }
    }

    public List<Integer> getIds() {
        synchronized (LOCK) {
            return ids;
        }
    }
}
