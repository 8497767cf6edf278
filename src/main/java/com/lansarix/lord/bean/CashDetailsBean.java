/*
 * Describes one cash bill record as plain fields with getters and setters: an amount as a numeric
 * coin plus several string amount values with matching note fields, a status with its note,
 * timestamps and a last flag. Nothing is computed here and the class is not Serializable, unlike
 * several sibling beans.
 */
package com.lansarix.lord.bean;

public class CashDetailsBean {
    private String createTime;//'创建时间',
    /**
     * Kept as a String, unlike the numeric coin field, so its format is whatever the source
     * supplies.
     */
    private String serviceFeeCash;
    private long uid;//'用户id',
    private long id;//'现金账单id',
    private String billDate;//'账单日期',
    private int status;//'状态',
    /**
     * The only numeric amount in the class; the other money values are strings with no arithmetic
     * tying them to this one.
     */
    private long coin;//'金额',
    private String updateTime;//'更新时间',
    /**
     * Set only through setLast and read through isLast; no other field depends on it.
     */
    private boolean last;

    /**
     * Each note pairs with coin, serviceFeeCash or realCoin but is set independently, so nothing
     * here keeps a value and its note in step.
     */
    private String coinNote;
    private String serviceFeeCashNote;
    private String realCoinNote;
    /**
     * A String like serviceFeeCash; no code here derives it from coin minus any fee.
     */
    private String realCoin;
    /**
     * Stored separately from the int status, and neither is derived from the other.
     */
    private String statusNote;


    public String getBillDate() {
        return billDate;
    }

    public long getCoin() {
        return coin;
    }

    public String getCoinNote() {
        return coinNote;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getRealCoin() {
        return realCoin;
    }

    public String getRealCoinNote() {
        return realCoinNote;
    }

    public String getServiceFeeCash() {
        return serviceFeeCash;
    }

    public String getServiceFeeCashNote() {
        return serviceFeeCashNote;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusNote() {
        return statusNote;
    }

    public long getUid() {
        return uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isLast() {
        return last;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setCoinNote(String coinNote) {
        this.coinNote = coinNote;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setRealCoin(String realCoin) {
        this.realCoin = realCoin;
    }

    public void setRealCoinNote(String realCoinNote) {
        this.realCoinNote = realCoinNote;
    }

    public void setServiceFeeCash(String serviceFeeCash) {
        this.serviceFeeCash = serviceFeeCash;
    }

    public void setServiceFeeCashNote(String serviceFeeCashNote) {
        this.serviceFeeCashNote = serviceFeeCashNote;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusNote(String statusNote) {
        this.statusNote = statusNote;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
