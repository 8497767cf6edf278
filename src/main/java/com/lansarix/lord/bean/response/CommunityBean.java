/*
 * Describes a community with a numeric cid, a name, a background image, a leader id, a member
 * count, a dividend percentage, a balance, and create and update times. It is Serializable with a
 * fixed serialVersionUID and has only accessors. Unlike CommunityInfo, it uses a long cid, holds
 * the balance as a double and defines no equals, so two instances are equal only when they are the
 * same object.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class CommunityBean implements Serializable {
    private static final long serialVersionUID = -9059525027552157405L;

    private String background;  //社区背景图
    /**
     * A double, so sums of balances can pick up binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double balance; //社区余额
    private long cid;   //社区 ID
    private String create_time; //创建时间
    private int leader; //盟主ID
    private String name;    //社区名称
    private int number_count;   //成员总数
    /**
     * A whole percent with no range check here; 20 means one fifth.
     */
    private int percentage; //分红比例 %
    private String update_time; //更新时间

    public String getBackground() {
        return background;
    }

    public double getBalance() {
        return balance;
    }

    public long getCid() {
        return cid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getLeader() {
        return leader;
    }

    public String getName() {
        return name;
    }

    public int getNumber_count() {
        return number_count;
    }

    public int getPercentage() {
        return percentage;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setLeader(int leader) {
        this.leader = leader;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber_count(int number_count) {
        this.number_count = number_count;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
