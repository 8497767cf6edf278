/*
 * Listing for a territory offered in trade: tile position, owner identity, prices and status
 * codes. Only getTerritoryLevelId derives anything; it passes territory_level to the
 * CardDrawableProvider singleton and returns the Drawable it gives back. All other members are
 * plain getters and setters.
 */
package com.lansarix.lord.bean.response;

import android.graphics.drawable.Drawable;

import com.lansarix.lord.utils.CardDrawableProvider;

/**
 * 位面交易
 * 负责人有 uid,username,selfie
 */
public class TerritoryTradeBean {
    /**
     * Ints that read as 0 when unset, like all primitive fields here.
     */
    private int residentCount;
    private int shopNumber;
    private String territorial_number;
    /**
     * Tile position of the territory, together with tiley.
     */
    private int tilex;
    private int tiley;

    private String address;
    private String createTime;
    /**
     * Prices are kept as strings in whatever format was received; parse them before any arithmetic
     * or comparison.
     */
    private String diamond_price;
    private String id;
    /**
     * Int flags rather than booleans; no method here reads or interprets their values.
     */
    private int is_leader;
    private int is_manager;
    private String reliable_value;
    /**
     * Owner's profile image; uid, userName and yunchat_id are the other owner fields.
     */
    private String selfie;
    // 1：荣耀币 2：BD币
    private int sell_type;
    private int territory_level;
    private String territory_price;
    // 位面出售状态: 0-不出售 1出售
    private int territory_status;
    private String uid;
    private String userName;
    /**
     * Kept as text, like reliable_value; nothing here parses it.
     */
    private String value;
    private String yunchat_id;

    public String getAddress() {
        return address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDiamond_price() {
        return diamond_price;
    }

    public String getId() {
        return id;
    }

    public int getIs_leader() {
        return is_leader;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public String getReliable_value() {
        return reliable_value;
    }

    public int getResidentCount() {
        return residentCount;
    }

    public String getSelfie() {
        return selfie;
    }

    public int getSell_type() {
        return sell_type;
    }

    public int getShopNumber() {
        return shopNumber;
    }

    public String getTerritorial_number() {
        return territorial_number;
    }

    /**
     * Returns a Drawable, not an id. It reads the level through getTerritory_level, and nothing is
     * cached here, so each call asks the provider again.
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

    public int getTilex() {
        return tilex;
    }

    public int getTiley() {
        return tiley;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getValue() {
        return value;
    }

    public String getYunchat_id() {
        return yunchat_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiamond_price(String diamond_price) {
        this.diamond_price = diamond_price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_leader(int is_leader) {
        this.is_leader = is_leader;
    }

    public void setIs_manager(int is_manager) {
        this.is_manager = is_manager;
    }

    public void setReliable_value(String reliable_value) {
        this.reliable_value = reliable_value;
    }

    public void setResidentCount(int residentCount) {
        this.residentCount = residentCount;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setSell_type(int sell_type) {
        this.sell_type = sell_type;
    }

    public void setShopNumber(int shopNumber) {
        this.shopNumber = shopNumber;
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

    public void setTilex(int tilex) {
        this.tilex = tilex;
    }

    public void setTiley(int tiley) {
        this.tiley = tiley;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setYunchat_id(String yunchat_id) {
        this.yunchat_id = yunchat_id;
    }
}
