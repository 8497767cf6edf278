/*
 * Plain record of a bonus payout: a cid, a creation time, bean and diamond amounts and the payout
 * number, all as Strings, plus an int percentage. The accessors only get or set fields.
 */
package com.lansarix.lord.bean.response;

public class BonusRecordBean {
    private String bean_amount;
    /**
     * Held as a String, so comparing or sorting records by it is textual, and "10" sorts before
     * "9".
     */
    private String bonus_number;// 第几次发奖
    private String cid;
    private String create_time;
    private String diamond_amount;
    /**
     * A whole-number percentage with no range check here; for 15, the share of an amount is amount
     * * 15 / 100.
     */
    private int percentage;// 分红比例

    public String getBean_amount() {
        return bean_amount;
    }

    public String getBonus_number() {
        return bonus_number;
    }

    public String getCid() {
        return cid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDiamond_amount() {
        return diamond_amount;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setBean_amount(String bean_amount) {
        this.bean_amount = bean_amount;
    }

    public void setBonus_number(String bonus_number) {
        this.bonus_number = bonus_number;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDiamond_amount(String diamond_amount) {
        this.diamond_amount = diamond_amount;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }
}
