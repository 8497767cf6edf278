/*
 * Holds a quote for exchanging a territory: a diamond amount, a diamond ticket amount, an offset,
 * a ticket total and the enought flag. The values are stored as doubles. Nothing here derives one
 * amount from another or checks enought against them, so they are only as consistent as what the
 * setters were given.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class EnableToExchangeTerritoryBean implements Serializable {


    private static final long serialVersionUID = -477805279447862689L;

    private double diamond_amount;
    private double diamond_ticket_amount;
    /**
     * The explicit 0 equals a double's default, so an unset offset reads 0.0 just like the other
     * amounts.
     */
    private double diamond_ticket_amount_offset=0;
    private double diamond_ticket_total_amount;
    private boolean enought;


    public double getDiamond_amount() {
        return diamond_amount;
    }

    public double getDiamond_ticket_amount() {
        return diamond_ticket_amount;
    }

    public double getDiamond_ticket_amount_offset() {
        return diamond_ticket_amount_offset;
    }

    public double getDiamond_ticket_total_amount() {
        return diamond_ticket_total_amount;
    }

    public boolean isEnought() {
        return enought;
    }

    public void setDiamond_amount(double diamond_amount) {
        this.diamond_amount = diamond_amount;
    }

    public void setDiamond_ticket_amount(double diamond_ticket_amount) {
        this.diamond_ticket_amount = diamond_ticket_amount;
    }

    public void setDiamond_ticket_amount_offset(double diamond_ticket_amount_offset) {
        this.diamond_ticket_amount_offset = diamond_ticket_amount_offset;
    }

    public void setDiamond_ticket_total_amount(double diamond_ticket_total_amount) {
        this.diamond_ticket_total_amount = diamond_ticket_total_amount;
    }

    public void setEnought(boolean enought) {
        this.enought = enought;
    }
}
