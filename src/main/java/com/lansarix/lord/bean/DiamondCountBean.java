package com.lansarix.lord.bean;

/**
 * Holds a user's diamond and balance totals with ids and timestamps, all as strings, through plain
 * getters and setters and a toString that lists every field.
 */
public class DiamondCountBean {
    /**
     * Ids are strings here, unlike the long ids in DiamondDetailsBean.
     */
    private String id;
    private String uid;
    /**
     * Kept as a String, so any arithmetic needs the caller to parse it first.
     */
    private String diamond;//"钻石",
    private String coin;//"余额",
    private String createTime;
    private String updateTime;

    public String getCoin() {
        return coin;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDiamond() {
        return diamond;
    }

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Quotes each value, so an empty string shows as '' and a null as 'null'.
     */
    @Override
    public String toString() {
        return "DiamondCountBean{" +
                "id='" + id + '\'' +
                ", uid='" + uid + '\'' +
                ", diamond='" + diamond + '\'' +
                ", coin='" + coin + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
