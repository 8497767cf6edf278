/*
 * Holds price and balance values for a query in both diamond and FD units, plus search volume and
 * valuation. All of them are strings exactly as supplied, behind plain accessors with no parsing
 * or arithmetic.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

/**
 * 新版詢潛信息
 */
public class LeadsNewPriceBean implements Serializable {

    /**
     * The fixed serialVersionUID keeps instances serialized earlier readable as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 907539002037321936L;

    private String diamondAmount;//钻石约
    private String diamondPrice;//钻石数量
    private String diamondTicketAmount;//钻石查看券数量
    private String fdAmount;//FD约
    private String fdPrice;//FD价格
    private String leftDiamond;//当前钻石
    /**
     * mine_balance and mine_diamond keep the underscore in their accessor names (getMine_balance,
     * setMine_diamond), so any mapping by JavaBeans property name uses mine_balance rather than a
     * camel-case form.
     */
    private String mine_balance;//当前FD
    private String mine_diamond;//拥有的钻石
    private String searchVolume;//查询量
    /**
     * Because values are text, callers comparing balances with prices must parse them; empty or
     * non-numeric strings are stored without error.
     */
    private String valuation;//估值

    public String getDiamondAmount() {
        return diamondAmount;
    }

    public String getDiamondPrice() {
        return diamondPrice;
    }

    public String getDiamondTicketAmount() {
        return diamondTicketAmount;
    }

    public String getFdAmount() {
        return fdAmount;
    }

    public String getFdPrice() {
        return fdPrice;
    }

    public String getLeftDiamond() {
        return leftDiamond;
    }

    public String getMine_balance() {
        return mine_balance;
    }

    public String getMine_diamond() {
        return mine_diamond;
    }

    public String getSearchVolume() {
        return searchVolume;
    }

    public String getValuation() {
        return valuation;
    }

    public void setDiamondAmount(String diamondAmount) {
        this.diamondAmount = diamondAmount;
    }

    public void setDiamondPrice(String diamondPrice) {
        this.diamondPrice = diamondPrice;
    }

    public void setDiamondTicketAmount(String diamondTicketAmount) {
        this.diamondTicketAmount = diamondTicketAmount;
    }

    public void setFdAmount(String fdAmount) {
        this.fdAmount = fdAmount;
    }

    public void setFdPrice(String fdPrice) {
        this.fdPrice = fdPrice;
    }

    public void setLeftDiamond(String leftDiamond) {
        this.leftDiamond = leftDiamond;
    }

    public void setMine_balance(String mine_balance) {
        this.mine_balance = mine_balance;
    }

    public void setMine_diamond(String mine_diamond) {
        this.mine_diamond = mine_diamond;
    }

    public void setSearchVolume(String searchVolume) {
        this.searchVolume = searchVolume;
    }

    public void setValuation(String valuation) {
        this.valuation = valuation;
    }
}
