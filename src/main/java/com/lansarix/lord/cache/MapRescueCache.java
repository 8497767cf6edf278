/*
 * Keeps the latest map rescue info in a lazily created singleton, with reads and writes guarded by
 * LOCK. setRescueInfo stores its argument before checking it, so passing null clears the cache and
 * then throws NullPointerException.
 */
package com.lansarix.lord.cache;

import com.lansarix.lord.bean.response.MapRescueInfoBean;

public class MapRescueCache {

    public static final Object LOCK = new Object();

    private MapRescueInfoBean rescueInfo;

    private static class InstanceHolder {
        public static MapRescueCache instance = new MapRescueCache();
    }

    public static MapRescueCache getInstance() {
        return InstanceHolder.instance;
    }

    public void setRescueInfo(final MapRescueInfoBean rescueInfo) {
        synchronized (LOCK) {
            this.rescueInfo = rescueInfo;
            if (this.rescueInfo == null) {
                throw new NullPointerException("the update map rescue info bean is null ");
            }
        }
    }

    public MapRescueInfoBean getRescueInfo() {
        synchronized (LOCK) {
            return rescueInfo;
        }
    }
}
