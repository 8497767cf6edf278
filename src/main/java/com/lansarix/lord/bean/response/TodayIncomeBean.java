/*
 * Today's income split into cash, diamond and fudou parts. Each part is a total held as text plus
 * a list of TodayIncomeItem entries; nothing here ties a total to the sum of its list.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class TodayIncomeBean {
    /**
     * Totals are kept as text in whatever format was received.
     */
    private String cash_amount;
    /**
     * Null until set; check before iterating it, as with the other two lists.
     */
    private List<TodayIncomeItem> cash_list;
    private String diamond_amount;
    private List<TodayIncomeItem> diamond_list;
    private String fudou_amount;
    private List<TodayIncomeItem> fudou_list;
    public String getCash_amount() {
        return cash_amount;
    }

    public List<TodayIncomeItem> getCash_list() {
        return cash_list;
    }

    public String getDiamond_amount() {
        return diamond_amount;
    }

    public List<TodayIncomeItem> getDiamond_list() {
        return diamond_list;
    }

    public String getFudou_amount() {
        return fudou_amount;
    }

    public List<TodayIncomeItem> getFudou_list() {
        return fudou_list;
    }

    public void setCash_amount(String cash_amount) {
        this.cash_amount = cash_amount;
    }

    public void setCash_list(List<TodayIncomeItem> cash_list) {
        this.cash_list = cash_list;
    }

    public void setDiamond_amount(String diamond_amount) {
        this.diamond_amount = diamond_amount;
    }

    public void setDiamond_list(List<TodayIncomeItem> diamond_list) {
        this.diamond_list = diamond_list;
    }

    public void setFudou_amount(String fudou_amount) {
        this.fudou_amount = fudou_amount;
    }

    public void setFudou_list(List<TodayIncomeItem> fudou_list) {
        this.fudou_list = fudou_list;
    }
}
