/*
 * Holds the state of the territory being shown in a lazily created singleton: the territory, its
 * detail, card info, ad info and the lord members keyed by manager level. Every accessor locks on
 * LOCK. The setters for territory, card info and ad info store the argument before checking it, so
 * null clears the field and then throws NullPointerException. The member map is created lazily by
 * whichever member method runs first.
 */
package com.lansarix.lord.cache;

import android.util.SparseArray;

import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.bean.response.AdInfoBean;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.bean.response.TerritoryBean;
import com.lansarix.lord.bean.response.TerritoryCardInfoBean;
import com.lansarix.lord.bean.response.TerritoryDetailBean;

import java.util.List;

public class TerritoryCache {

    public static final Object LOCK = new Object();

    private TerritoryBean territory;
    private TerritoryDetailBean detail;
    private TerritoryCardInfoBean cardInfo;
    private AdInfoBean adInfo;

    private SparseArray<LordMemberBean> lordMembers;

    private static class InstanceHolder {
        public static TerritoryCache instance = new TerritoryCache();
    }

    public static TerritoryCache getInstance() {
        return InstanceHolder.instance;
    }

    public void setCardInfo(final TerritoryCardInfoBean cardInfo) {
        synchronized (LOCK) {
            this.cardInfo = cardInfo;
            if (this.cardInfo == null) {
                throw new NullPointerException("the update territory info bean is null ");
            }
        }
    }

    public TerritoryDetailBean getDetail() {
        synchronized (LOCK) {
            return detail;
        }
    }

    public TerritoryCardInfoBean getCardInfo() {
        synchronized (LOCK) {
            return cardInfo;
        }
    }

    /**
     * Scans every non-empty member and reports whether any has the logged-in user's uid; with no
     * members set it returns false.
     */
    public boolean isCurrentUserMember() {
        synchronized (LOCK) {
            if (lordMembers == null) {
                lordMembers = new SparseArray<>();
            }
            boolean flag = false;
            for (int i = 0; i < lordMembers.size(); i++) {
                int key = lordMembers.keyAt(i);
                LordMemberBean member = lordMembers.get(key);
                if (member.isEmpty()) {
                    continue;
                }

                if (UserManager.selectUid().equals(member.getUid())) {
                    flag = true;
                }
            }

            return flag;
        }
    }

    public void setAdInfo(final AdInfoBean adInfo) {
        synchronized (LOCK) {
            this.adInfo = adInfo;
            if (this.adInfo == null) {
                throw new NullPointerException("the update territory ad info bean is null");
            }
        }
    }

    /**
     * Returns null when no member is stored at that level, including before setMembers has run.
     */
    public LordMemberBean getMember(int managerLevel) {
        synchronized (LOCK) {
            if (lordMembers == null) {
                lordMembers = new SparseArray<>();
            }
            return lordMembers.get(managerLevel);
        }
    }

    /**
     * Rebuilds the map from scratch, and members must be non-null. Empty entries are skipped, and
     * members sharing a manager level leave only the later one; e.g. levels [1, 2, 1] keep the
     * second level-1 member.
     */
    public void setMembers(List<LordMemberBean> members) {
        synchronized (LOCK) {
            if (lordMembers == null) {
                lordMembers = new SparseArray<>();
            }
            lordMembers.clear();
            for (LordMemberBean member: members) {
                if (member.isEmpty()) {
                    continue;
                }
                lordMembers.put(member.getManager_level(), member);
            }
        }
    }

    public void setTerritory(final TerritoryBean territory) {
        synchronized (LOCK) {
            this.territory =territory;
            if (this.territory == null) {
                throw new NullPointerException("the update territory block bean is null ");
            }
        }
    }

    public TerritoryBean getTerritory() {
        synchronized (LOCK) {
            return territory;
        }
    }
}
