/*
 * One detail record: a note, a creation time kept as text, an amount and a status note, each with
 * a getter and setter.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class DiamondCouponsDetailedBean implements Serializable {
    private String note;
    private String createTime;
    /**
     * Held as a long, so it stays 0 when a record is built without it.
     */
    private long amount;
    private String statusNote;

    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public long getAmount() { return amount; }
    public void setAmount(long amount) { this.amount = amount; }
    public String getStatusNote() { return statusNote; }
    public void setStatusNote(String statusNote) { this.statusNote = statusNote; }
}
