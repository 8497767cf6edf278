/*
 * Records one income entry: a title, a creation time and an amount, each stored as text, plus an
 * int identifier, with plain accessors and no logic.
 */
package com.lansarix.lord.bean.response;

public class LordIncomeBean {

    private String create_time;
    /**
     * Kept as a String, so parse it before adding entries together.
     */
    private String fudou_gift_amount;
    private int tfhid;
    private String title;

    public String getCreate_time() {
        return create_time;
    }

    public String getFudou_gift_amount() {
        return fudou_gift_amount;
    }

    public int getTfhid() {
        return tfhid;
    }

    public String getTitle() {
        return title;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFudou_gift_amount(String fudou_gift_amount) {
        this.fudou_gift_amount = fudou_gift_amount;
    }

    public void setTfhid(int tfhid) {
        this.tfhid = tfhid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
