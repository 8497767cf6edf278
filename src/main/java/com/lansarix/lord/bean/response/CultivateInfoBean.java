/*
 * Holds a territory cultivation record: ids and balances, price strings, tile coordinates, several
 * int flags, and a nested CultivateResidentInfo. CultivateResidentInfo counts residents and lists
 * BasicResidentInfo entries, each with nickname, selfie, a String uid and a show_dot flag.
 * BasicResidentInfo.isEmpty, which tells whether an entry has a uid, is the only derived value in
 * the file; everything else is stored and returned unchanged.
 */
package com.lansarix.lord.bean.response;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class CultivateInfoBean implements Serializable {
    private static final long serialVersionUID = -2351075957051039865L;

    /**
     * id, uid, fds and diamonds are boxed Long and may be null; assigning a getter's result to a
     * primitive long unboxes it and throws NullPointerException when null, for example long v =
     * bean.getFds() on an unset bean.
     */
    private Long id;
    private Long uid;
    private Long fds;//福斗值
    private Long diamonds;//智慧钻


    /**
     * expireTime is a primitive long, so unlike the boxed fields above it reads 0 when unset.
     */
    private long expireTime;
    private String territoryId;//领地编号
    /**
     * The three money values are Strings, so they must be parsed before any arithmetic and may be
     * null or non-numeric; nothing here converts them.
     */
    private String amount; //申请的价格
    private String available_amount; //可用的福斗值
    private String totalAmount;//总价值
    private int tilex;//领地地址
    private int tiley;
    /**
     * status, cashStatus, payType, canBuy, enableSell and show_exchange_dot are ints with no
     * mapping in this class, and each reads 0 when unset.
     */
    private int status;
    private String createTime;//创建时间
    private int cashStatus;
    private int payType;//位置竞价支付方式
    private int canBuy;
    private int enableSell;//是否允许出售
    private int show_exchange_dot;//是否显示可交换点

    /**
     * Null until setResidentInfo runs, so callers null-check before reading the resident counts.
     */
    private CultivateResidentInfo residentInfo;

    public String getAmount() {
        return amount;
    }

    public String getAvailable_amount() {
        return available_amount;
    }

    public int getCanBuy() {
        return canBuy;
    }

    public int getCashStatus() {
        return cashStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getDiamonds() {
        return diamonds;
    }

    public int getEnableSell() {
        return enableSell;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public Long getFds() {
        return fds;
    }

    public Long getId() {
        return id;
    }

    public int getPayType() {
        return payType;
    }

    public CultivateResidentInfo getResidentInfo() {
        return residentInfo;
    }

    public int getShow_exchange_dot() {
        return show_exchange_dot;
    }

    public int getStatus() {
        return status;
    }

    public String getTerritoryId() {
        return territoryId;
    }

    public int getTilex() {
        return tilex;
    }

    public int getTiley() {
        return tiley;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public Long getUid() {
        return uid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAvailable_amount(String available_amount) {
        this.available_amount = available_amount;
    }

    public void setCanBuy(int canBuy) {
        this.canBuy = canBuy;
    }

    public void setCashStatus(int cashStatus) {
        this.cashStatus = cashStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiamonds(Long diamonds) {
        this.diamonds = diamonds;
    }

    public void setEnableSell(int enableSell) {
        this.enableSell = enableSell;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setFds(Long fds) {
        this.fds = fds;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setResidentInfo(CultivateResidentInfo residentInfo) {
        this.residentInfo = residentInfo;
    }

    public void setShow_exchange_dot(int show_exchange_dot) {
        this.show_exchange_dot = show_exchange_dot;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTerritoryId(String territoryId) {
        this.territoryId = territoryId;
    }

    public void setTilex(int tilex) {
        this.tilex = tilex;
    }

    public void setTiley(int tiley) {
        this.tiley = tiley;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    /**
     * Static nested, so it can be built without a CultivateInfoBean, and its own serialVersionUID
     * governs its serialized form separately from the outer class.
     */
    public static class CultivateResidentInfo implements Serializable {
        private static final long serialVersionUID = 4832665414741174217L;

        private int totalCount;//总居民数量
        private int todayCount;//今日居民数量
        private int leftCount;//剩余名额数量
        /**
         * The list is held by reference and may be null; nothing here ties its size to totalCount,
         * todayCount or leftCount.
         */
        private List<BasicResidentInfo> residentList;//居民头像和id

        public int getLeftCount() {
            return leftCount;
        }

        public List<BasicResidentInfo> getResidentList() {
            return residentList;
        }

        public int getTodayCount() {
            return todayCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setLeftCount(int leftCount) {
            this.leftCount = leftCount;
        }

        public void setResidentList(List<BasicResidentInfo> residentList) {
            this.residentList = residentList;
        }

        public void setTodayCount(int todayCount) {
            this.todayCount = todayCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Static nested entry for one resident; its uid is a String, unlike the outer class's Long
     * uid.
     */
    public static class BasicResidentInfo implements Serializable {
        private static final long serialVersionUID = -2866665484775472716L;

        private String nickname;
        private String selfie;
        private String uid;
        private int show_dot;//是否显示小红点

        /**
         * Leaves every field null or 0, so isEmpty returns true for an entry built this way.
         */
        public BasicResidentInfo() {
        }
        public BasicResidentInfo(String nickname, String selfie, String uid, int show_dot) {
            this.nickname = nickname;
            this.selfie = selfie;
            this.uid = uid;
            this.show_dot = show_dot;
        }


        public String getNickname() {
            return nickname;
        }

        public String getSelfie() {
            return selfie;
        }

        public int getShow_dot() {
            return show_dot;
        }

        public String getUid() {
            return uid;
        }

        /**
         * Returns true when uid is null or "", via TextUtils.isEmpty, and ignores nickname and
         * selfie; for example, an entry built with uid "7" gives false, while new
         * BasicResidentInfo() gives true.
         */
        public boolean isEmpty() {
            return TextUtils.isEmpty(uid);
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSelfie(String selfie) {
            this.selfie = selfie;
        }

        public void setShow_dot(int show_dot) {
            this.show_dot = show_dot;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
