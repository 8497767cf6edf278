/*
 * Holds the base record of a territory as the server returns it, and serves as originInfo inside
 * TerritoryCardInfoBean. It covers identity, owner and nickname, prices, level, tile position,
 * fund, share data and the uids of its managers. Its logic is limited to a few derivations.
 * isLordId matches the owner against the signed-in user, and isRecommendable extends that check to
 * any listed manager uid. Two lookups turn territory_level into a card drawable or an upgrade
 * background resource id. ShareBean nests the description, title and url used for sharing.
 */
package com.lansarix.lord.bean.response;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.utils.CardDrawableProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TerritoryInfoBean {

    /**
     * fund_str and fund are stored separately; getFund_str returns the server string as-is and is
     * not computed from fund.
     */
    private String fund_str;
    private boolean is_send;
    private String diamond_price;
    private int is_leader;
    private String owner;
    private int occupy_type;
    private String territory_price;
    private String value;
    private int is_table;
    private String id;
    private AddressInfo address;
    private int sell_type;
    private String owner_yunchat_id;
    private String tname;
    private ShareBean share;
    private int manager_count;
    private String ticon;
    private String nickname;
    private int territory_level;
    private String selfie;
    private int shop_number;
    private int territory_status;
    private long fund;
    /**
     * May be null; isRecommendable then treats the territory as having no managers.
     */
    private String[] manager_uid;
    private String tid;
    private String territorial_number;
    private int adsense;
    private int tilex;
    private int tiley;
    private int is_cultivate;
    private int sell_cultivate;
    /**
     * Public field with no accessor in this class, read and written directly.
     */
    public int current_is_manager;

    public AddressInfo getAddress() {
        return address;
    }

    public int getAdsense() {
        return adsense;
    }

    public String getDiamond_price() {
        return diamond_price;
    }

    public long getFund() {
        return fund;
    }

    public String getFund_str() {
        return fund_str;
    }

    public String getId() {
        return id;
    }

    public int getIs_leader() {
        return is_leader;
    }

    public int getIs_table() {
        return is_table;
    }

    public int getManager_count() {
        return manager_count;
    }

    public String[] getManager_uid() {
        return manager_uid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOccupy_type() {
        return occupy_type;
    }

    public String getOwner() {
        return owner;
    }

    public String getOwner_yunchat_id() {
        return owner_yunchat_id;
    }

    public String getSelfie() {
        return selfie;
    }

    public int getSell_type() {
        return sell_type;
    }

    public ShareBean getShare() {
        return share;
    }

    public int getShop_number() {
        return shop_number;
    }

    public String getTerritorial_number() {
        return territorial_number;
    }

    /**
     * Card drawable from the CardDrawableProvider singleton, keyed by territory_level, as in
     * TerritoryDetailBean and TerritoryFeed.
     */
    public Drawable getTerritoryLevelId() {
        return CardDrawableProvider.getInstance().getCardDrawable(getTerritory_level());
    }

    public int getTerritory_level() {
        return territory_level;
    }

    public String getTerritory_price() {
        return territory_price;
    }

    public int getTerritory_status() {
        return territory_status;
    }

    public String getTicon() {
        return ticon;
    }

    public String getTid() {
        return tid;
    }

    public String getTname() {
        return tname;
    }

    public String getValue() {
        return value;
    }

    public boolean isIs_send() {
        return is_send;
    }

    public boolean isLordId() {
        // Compares owner, not id or tid, with the signed-in uid; TextUtils.equals also gives true
        // when both are null.
        return TextUtils.equals(owner, UserManager.selectUid());
    }

    /**
     * 当前登陆用户是否可以给地块推荐
     * @return 是否可以
     */
    public boolean isRecommendable() {
        // Copies manager_uid into a list so that contains can be used. Example: manager_uid
        // {"u1","u2"} with signed-in "u2" gives true. A null array leaves the list empty, so only
        // isLordId decides, and isLordId short-circuits the check when it is true.
        List<String> mUidList = new ArrayList<>();
        String[] manager_uid = this.manager_uid;
        if (manager_uid != null) {
            Collections.addAll(mUidList, manager_uid);
        }
        return isLordId() || mUidList.contains(UserManager.selectUid());
    }

    public void setAddress(AddressInfo address) {
        this.address = address;
    }

    public void setAdsense(int adsense) {
        this.adsense = adsense;
    }

    public void setDiamond_price(String diamond_price) {
        this.diamond_price = diamond_price;
    }

    public void setFund(long fund) {
        this.fund = fund;
    }

    public void setFund_str(String fund_str) {
        this.fund_str = fund_str;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_leader(int is_leader) {
        this.is_leader = is_leader;
    }

    public void setIs_send(boolean is_send) {
        this.is_send = is_send;
    }

    public void setIs_table(int is_table) {
        this.is_table = is_table;
    }

    public void setManager_count(int manager_count) {
        this.manager_count = manager_count;
    }

    public void setManager_uid(String[] manager_uid) {
        this.manager_uid = manager_uid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOccupy_type(int occupy_type) {
        this.occupy_type = occupy_type;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setOwner_yunchat_id(String owner_yunchat_id) {
        this.owner_yunchat_id = owner_yunchat_id;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setSell_type(int sell_type) {
        this.sell_type = sell_type;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public void setShop_number(int shop_number) {
        this.shop_number = shop_number;
    }

    public void setTerritorial_number(String territorial_number) {
        this.territorial_number = territorial_number;
    }

    public void setTerritory_level(int territory_level) {
        this.territory_level = territory_level;
    }

    public void setTerritory_price(String territory_price) {
        this.territory_price = territory_price;
    }

    public void setTerritory_status(int territory_status) {
        this.territory_status = territory_status;
    }

    public void setTicon(String ticon) {
        this.ticon = ticon;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The getter is named getTileX with a capital X while the setter is setTilex; both read or
     * write the tilex field, and the same holds for tiley.
     */
    public int getTileX() {
        return tilex;
    }

    public void setTilex(int tilex) {
        this.tilex = tilex;
    }

    public int getTileY() {
        return tiley;
    }

    public void setTiley(int tiley) {
        this.tiley = tiley;
    }

    public int getIs_cultivate() {
        return is_cultivate;
    }

    public void setIs_cultivate(int is_cultivate) {
        this.is_cultivate = is_cultivate;
    }

    /**
     * Plain holder for the share description, title and link of the territory.
     */
    public static class ShareBean {

        private String desc;
        private String title;
        private String url;

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public int getSell_cultivate() {
        return sell_cultivate;
    }

    public void setSell_cultivate(int sell_cultivate) {
        this.sell_cultivate = sell_cultivate;
    }

    /** Upgrade background of the territory level (1..7, others fall back to level 1). */
    public int getTerritoryUpgradeBgId() {
        // Position i holds the background for level i + 1, seven entries in all; the array is
        // built anew on each call.
        int[] bgs = {com.lansarix.lord.R.drawable.territory_level_1, com.lansarix.lord.R.drawable.territory_level_2,
                com.lansarix.lord.R.drawable.territory_level_3, com.lansarix.lord.R.drawable.territory_level_4,
                com.lansarix.lord.R.drawable.territory_level_5, com.lansarix.lord.R.drawable.territory_level_6,
                com.lansarix.lord.R.drawable.territory_level_7};
        // The range test keeps the index in bounds. Example: level 5 reads bgs[4], which is
        // territory_level_5, while level 0 or 9 fails the test and gets bgs[0].
        return territory_level >= 1 && territory_level <= bgs.length ? bgs[territory_level - 1] : bgs[0];
    }
}
