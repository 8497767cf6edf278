/*
 * Serializable holder of amounts, flags, counts and a level for a territory. Amounts mix types:
 * balance, gdp, value and mine_balance are Strings, while diamond, gold_ticket and their mine_
 * counterparts are ints. The only derived accessor turns territory_level into a Drawable through
 * CardDrawableProvider; every other method just reads or writes one field.
 */
package com.lansarix.lord.bean.response;

import android.graphics.drawable.Drawable;

import com.lansarix.lord.utils.CardDrawableProvider;

public class AbleToOccupyTerritoryResponse implements java.io.Serializable {
    private String balance;
    /**
     * The *_enough flags and ticketEnough are stored as received. Nothing here recomputes them
     * from the amounts against the mine_ values, so changing an amount does not update a flag.
     */
    private boolean balance_enough;
    private int diamond;
    private boolean diamond_enough;
    private String gdp;
    private int gold_ticket;

    /**
     * These two fields are reached through isBan()/setBan and isOccupied()/setOccupied, so the
     * setter names drop the field's "is" prefix.
     */
    private boolean isBan;
    private boolean isOccupied;

    private String mine_balance;
    private int mine_diamond;
    private int mine_gold_ticket;
    private int shop_number;
    private String territorial_number;
    private int territory_level;

    private boolean ticketEnough;
    private String value;
    /**
     * ultivate_status and avalilable_diamond_ticket are plain ints with no link in this code to
     * the other amounts or flags.
     */
    private int ultivate_status;
    private int avalilable_diamond_ticket;
    private int left_diamond;// 用券后还需支付的钻石

    /**
     * balance is a String while diamond is an int, so comparing or adding them requires parsing
     * first.
     */
    public String getBalance() {
        return this.balance;
    }

    public int getDiamond() {
        return this.diamond;
    }

    public String getGdp() {
        return this.gdp;
    }

    public int getGold_ticket() {
        return this.gold_ticket;
    }

    public String getMine_balance() {
        return this.mine_balance;
    }

    public int getMine_diamond() {
        return this.mine_diamond;
    }

    public int getMine_gold_ticket() {
        return this.mine_gold_ticket;
    }

    public int getShop_number() {
        return this.shop_number;
    }

    public String getTerritorial_number() {
        return this.territorial_number;
    }

    /**
     * Keeps no state of its own: each call asks the CardDrawableProvider singleton for the
     * drawable matching the current territory_level. The result therefore follows later
     * setTerritory_level calls, and the value returned is a Drawable, not an id.
     */
    public Drawable getTerritoryLevelId() {
        return CardDrawableProvider.getInstance().getCardDrawable(getTerritory_level());
    }

    public int getTerritory_level() {
        return this.territory_level;
    }

    public String getValue() {
        return this.value;
    }

    public boolean isBalance_enough() {
        return this.balance_enough;
    }

    public boolean isBan() {
        return this.isBan;
    }

    public boolean isDiamond_enough() {
        return this.diamond_enough;
    }

    public boolean isOccupied() {
        return this.isOccupied;
    }

    public boolean isTicketEnough() {
        return this.ticketEnough;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalance_enough(boolean balance_enough) {
        this.balance_enough = balance_enough;
    }

    public void setBan(boolean isBan) {
        this.isBan = isBan;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setDiamond_enough(boolean diamond_enough) {
        this.diamond_enough = diamond_enough;
    }

    public void setGdp(String gdp) {
        this.gdp = gdp;
    }

    public void setGold_ticket(int gold_ticket) {
        this.gold_ticket = gold_ticket;
    }

    public void setMine_balance(String mine_balance) {
        this.mine_balance = mine_balance;
    }

    public void setMine_diamond(int mine_diamond) {
        this.mine_diamond = mine_diamond;
    }

    public void setMine_gold_ticket(int mine_gold_ticket) {
        this.mine_gold_ticket = mine_gold_ticket;
    }

    public void setOccupied(boolean isOccupied) {
        this.isOccupied = isOccupied;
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

    public void setTicketEnough(boolean ticketEnough) {
        this.ticketEnough = ticketEnough;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getUltivate_status() {
        return ultivate_status;
    }

    public void setUltivate_status(int ultivate_status) {
        this.ultivate_status = ultivate_status;
    }

    public int getAvalilable_diamond_ticket() {
        return avalilable_diamond_ticket;
    }

    public void setAvalilable_diamond_ticket(int avalilable_diamond_ticket) {
        this.avalilable_diamond_ticket = avalilable_diamond_ticket;
    }

    public int getLeft_diamond() {
        return left_diamond;
    }

    public void setLeft_diamond(int left_diamond) {
        this.left_diamond = left_diamond;
    }
}
