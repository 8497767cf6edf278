/*
 * Serializable reply describing a user's adopted territory: two int flags, a territory detail
 * object, and an activity object with amounts, an expiry time and two lists of invited-person
 * records. The nested types hold boxed Integer, Long and Double fields, so values absent from the
 * payload stay null rather than becoming 0, and callers must null-check before unboxing. The only
 * behaviour beyond accessors is the level-to-Drawable lookup in the detail type, which calls
 * LevelDrawableProvider each time.
 */
package com.lansarix.lord.bean.response;

import android.graphics.drawable.Drawable;

import com.lansarix.lord.utils.LevelDrawableProvider;

import java.io.Serializable;
import java.util.List;

public class MyAdoptTerritoryResponse implements Serializable {
    /**
     * Fixed so serialized instances stay readable after the class is rebuilt.
     */
    private static final long serialVersionUID = -2398368916407118153L;
    /**
     * 0=不存在,1=存在
     */
    private int isExist;
    /**
     * 0=不需要,1=需要
     */
    private int isNeedKyc;
    /**
     * 详细信息
     */
    private AdoptTerritoryInfoBean territoryInfo;
    /**
     * 养地活动具体信息
     */
    private CultivateActivityInfoBean cultivateActivityInfo;

    /**
     * Null until set; no default instance is created.
     */
    public CultivateActivityInfoBean getCultivateActivityInfo() {
        return cultivateActivityInfo;
    }

    /**
     * Both flags come back as raw ints, so any value besides 0 or 1 passes through unchanged and
     * callers do the comparison.
     */
    public int getIsExist() {
        return isExist;
    }

    public int getIsNeedKyc() {
        return isNeedKyc;
    }

    public AdoptTerritoryInfoBean getTerritoryInfo() {
        return territoryInfo;
    }

    public void setCultivateActivityInfo(CultivateActivityInfoBean cultivateActivityInfo) {
        this.cultivateActivityInfo = cultivateActivityInfo;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public void setIsNeedKyc(int isNeedKyc) {
        this.isNeedKyc = isNeedKyc;
    }

    public void setTerritoryInfo(AdoptTerritoryInfoBean territoryInfo) {
        this.territoryInfo = territoryInfo;
    }

    /**
     * Holds the activity figures; the fields are package-private and boxed, so an unset amount is
     * null and unboxing it in arithmetic throws NullPointerException.
     */
    public static class CultivateActivityInfoBean implements Serializable {
        private static final long serialVersionUID = 2002782476320579293L;
        /**
         * 总金额
         */
        Integer totalAmount;
        /**
         * 可拿的金额
         */
        Integer amount;
        /**
         * 限制邀请领取的时间戳（单位毫秒）
         */
        Long expireTime;
        /**
         * 限制邀请领取的人数
         */
        Integer remainingPeople;
        /**
         * 是否能够邀请好友
         */
        Integer canBuy;

        /**
         * 已邀请的人信息
         */
        List<CultivateActivityInvitedPeopleInfo> invitedList;
        /**
         * 待邀请的人信息
         */
        List<CultivateActivityInvitedPeopleInfo> toBeInviteList;

        /**
         * amount and totalAmount are stored separately; nothing here checks that amount stays
         * within totalAmount.
         */
        public Integer getAmount() {
            return amount;
        }

        /**
         * canBuy is an Integer flag, not a boolean, so null, 0 and other values all stay distinct
         * for callers.
         */
        public Integer getCanBuy() {
            return canBuy;
        }

        /**
         * Returns the boxed timestamp as stored, so a missing value comes back null rather than 0.
         */
        public Long getExpireTime() {
            return expireTime;
        }

        /**
         * Returns the stored list itself, not a copy; it is null when never set, and changes to it
         * change this object.
         */
        public List<CultivateActivityInvitedPeopleInfo> getInvitedList() {
            return invitedList;
        }

        public Integer getRemainingPeople() {
            return remainingPeople;
        }

        /**
         * Same element type as getInvitedList, so both lists carry identical per-person fields.
         */
        public List<CultivateActivityInvitedPeopleInfo> getToBeInviteList() {
            return toBeInviteList;
        }

        public Integer getTotalAmount() {
            return totalAmount;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setCanBuy(Integer canBuy) {
            this.canBuy = canBuy;
        }

        public void setExpireTime(Long expireTime) {
            this.expireTime = expireTime;
        }

        public void setInvitedList(List<CultivateActivityInvitedPeopleInfo> invitedList) {
            this.invitedList = invitedList;
        }

        public void setRemainingPeople(Integer remainingPeople) {
            this.remainingPeople = remainingPeople;
        }

        public void setToBeInviteList(List<CultivateActivityInvitedPeopleInfo> toBeInviteList) {
            this.toBeInviteList = toBeInviteList;
        }

        public void setTotalAmount(Integer totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * One person's record in either list; sex and uid are boxed and date is a plain String,
         * with no parsing or value mapping done here.
         */
        public static class CultivateActivityInvitedPeopleInfo implements Serializable {
            private static final long serialVersionUID = -2648159646642134097L;
            /**
             * Package-private fields, so other classes in this package can read them without the
             * getters.
             */
            String date;
            String nickname;
            String phoneNumber;
            String selfie;
            Integer sex;
            Long uid;
            String yunchatId;

            public String getDate() {
                return date;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public String getSelfie() {
                return selfie;
            }

            public Integer getSex() {
                return sex;
            }

            public Long getUid() {
                return uid;
            }

            public String getYunchatId() {
                return yunchatId;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public void setSelfie(String selfie) {
                this.selfie = selfie;
            }

            public void setSex(Integer sex) {
                this.sex = sex;
            }

            public void setUid(Long uid) {
                this.uid = uid;
            }

            public void setYunchatId(String yunchatId) {
                this.yunchatId = yunchatId;
            }
        }
    }

    /**
     * 土地详情
     */
    public static class AdoptTerritoryInfoBean implements Serializable {
        /**
         * Its own fixed version id, independent of the outer class's, since each Serializable
         * class is versioned separately.
         */
        private static final long serialVersionUID = -740035049431890833L;
        /**
         * 广告率
         */
        Integer adsense;
        /**
         * 纬度
         */
        Double lat;
        /**
         * 经度
         */
        Double lng;
        /**
         * 地理位置描述
         */
        String location;
        /**
         * 居民数量
         */
        Integer residentCount;
        /**
         * 商铺数量
         */
        Integer shopNumber;
        /**
         * 土地编号
         */
        String territorialNumber;
        /**
         * 土地id
         */
        private String territoryId;
        /**
         * 土地等级
         */
        Integer territoryLevel;
        /**
         * 横坐标
         */
        Integer tileX;
        /**
         * 纵坐标
         */
        Integer tileY;
        /**
         * 土地价值
         */
        String value;

        public Integer getAdsense() {
            return adsense;
        }

        /**
         * Coordinates are boxed Doubles and may be null, so check before unboxing them into any
         * calculation.
         */
        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }

        public String getLocation() {
            return location;
        }

        public Integer getResidentCount() {
            return residentCount;
        }

        public Integer getShopNumber() {
            return shopNumber;
        }

        public String getTerritorialNumber() {
            return territorialNumber;
        }

        /**
         * territoryId is the only private field in this class; the rest are package-private.
         */
        public String getTerritoryId() {
            return territoryId;
        }

        public Integer getTerritoryLevel() {
            return territoryLevel;
        }

        /**
         * Builds the Drawable on every call from the current level via the LevelDrawableProvider
         * singleton; nothing is cached or serialized, and a null level is passed to the provider
         * unchecked.
         */
        public Drawable getTerritoryLevelId() {
            return LevelDrawableProvider.getInstance().getLevelDrawable(getTerritoryLevel());
        }

        /**
         * Tile coordinates are boxed Integers here, unlike the primitive ints in
         * ListTerritoryNewResponse.BanTile, so they can be null.
         */
        public Integer getTileX() {
            return tileX;
        }

        public Integer getTileY() {
            return tileY;
        }

        public String getValue() {
            return value;
        }

        public void setAdsense(Integer adsense) {
            this.adsense = adsense;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setResidentCount(Integer residentCount) {
            this.residentCount = residentCount;
        }

        public void setShopNumber(Integer shopNumber) {
            this.shopNumber = shopNumber;
        }

        public void setTerritorialNumber(String territorialNumber) {
            this.territorialNumber = territorialNumber;
        }

        public void setTerritoryId(String territoryId) {
            this.territoryId = territoryId;
        }

        public void setTerritoryLevel(Integer territoryLevel) {
            this.territoryLevel = territoryLevel;
        }

        public void setTileX(Integer tileX) {
            this.tileX = tileX;
        }

        public void setTileY(Integer tileY) {
            this.tileY = tileY;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
