/*
 * Holds a reward record for one territory: three long amounts for diamonds, fudou and diamond
 * tickets, and an int is_show flag. Field and accessor names keep the snake_case spelling, as in
 * getDiamond_amount.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class UserCultivateSaleReward implements Serializable{

    private static final long serialVersionUID = -6408829171113290643L;

    /**
     * is_show is an int, not a boolean, and defaults to 0. No method here interprets its value.
     */
    private int is_show;
    /**
     * The amounts are longs that default to 0, and nothing here checks for negative values.
     */
    private long diamond_amount;
    private long fudou_amount;
    private long diamond_ticket_amount;
    private String territory_id;

    public long getDiamond_amount() {
        return diamond_amount;
    }

    public long getDiamond_ticket_amount() {
        return diamond_ticket_amount;
    }

    public long getFudou_amount() {
        return fudou_amount;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getTerritory_id() {
        return territory_id;
    }

    public void setDiamond_amount(long diamond_amount) {
        this.diamond_amount = diamond_amount;
    }

    public void setDiamond_ticket_amount(long diamond_ticket_amount) {
        this.diamond_ticket_amount = diamond_ticket_amount;
    }

    public void setFudou_amount(long fudou_amount) {
        this.fudou_amount = fudou_amount;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setTerritory_id(String territory_id) {
        this.territory_id = territory_id;
    }
}
