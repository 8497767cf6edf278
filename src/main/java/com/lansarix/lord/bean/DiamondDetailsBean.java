/*
 * Describes one diamond bill entry: numeric ids and diamond amount, string dates, a status code
 * with its explanatory note, and a last flag, all reached through plain getters and setters with
 * no derived values.
 */
package com.lansarix.lord.bean;

public class DiamondDetailsBean {
    private String createTime;//:'创建时间',

    private long uid;//:'用户id',

    /**
     * A long count, whereas DiamondCountBean keeps its diamond total as a String.
     */
    private long diamond;//:'钻石',

    private long id;//:'id',

    private String billDate;//:'账单日期',

    /**
     * Status and statusNote are separate fields; nothing here derives one from the other.
     */
    private int status;//:'状态',

    private String updateTime;//:'更新时间',

    private String statusNote;//:'状态说明'

    /**
     * Set only through setLast and read through isLast; no other field depends on it.
     */
    private boolean last;

    public String getBillDate() {
        return billDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getDiamond() {
        return diamond;
    }

    public long getId() {
        return id;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLast(boolean last) {
        this.last = last;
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
