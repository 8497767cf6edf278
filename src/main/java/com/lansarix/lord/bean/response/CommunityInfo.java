/*
 * Holds a community's details as returned by a response, with the id, balances and member counts
 * kept as Strings and role, read-only, status and percentage as ints. Identity is defined by cid
 * alone: equals and hashCode both look only at it. Two objects with the same cid therefore count
 * as one in sets and as map keys, even when every other field differs.
 */
package com.lansarix.lord.bean.response;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class CommunityInfo implements Serializable {
    private static final long serialVersionUID = -8260075664893725524L;

    private String background; //封面路径
    /**
     * balance, diamond_balance and the member counts are Strings, so any sum or comparison needs
     * parsing first.
     */
    private String balance; //社区余额
    private String cid;     //社区 ID
    private String create_time;
    private String description; //社区简介
    private String leader;
    private String name;
    private int percentage;
    private int status;
    private String diamond_balance;
    private String member_number;

    private String online_member_number;
    private String total_member_number;
    private int my_role; // 我的role
    private int read_only; // 是否禁言
    public String getBackground() {
        return background;
    }

    public String getBalance() {
        return balance;
    }

    public String getCid() {
        return cid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDescription() {
        return description;
    }

    public String getDiamond_balance() {
        return diamond_balance;
    }

    public String getLeader() {
        return leader;
    }

    public String getMember_number() {
        return member_number;
    }

    public int getMy_role() {
        return my_role;
    }

    public String getName() {
        return name;
    }

    public String getOnline_member_number() {
        return online_member_number;
    }

    public int getPercentage() {
        return percentage;
    }

    public int getRead_only() {
        return read_only;
    }

    public int getStatus() {
        return status;
    }

    public String getTotal_member_number() {
        return total_member_number;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiamond_balance(String diamond_balance) {
        this.diamond_balance = diamond_balance;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public void setMember_number(String member_number) {
        this.member_number = member_number;
    }

    public void setMy_role(int my_role) {
        this.my_role = my_role;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline_member_number(String online_member_number) {
        this.online_member_number = online_member_number;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setRead_only(int read_only) {
        this.read_only = read_only;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal_member_number(String total_member_number) {
        this.total_member_number = total_member_number;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        // Compares exact runtime classes instead of using instanceof, so an instance of a subclass
        // never equals a plain CommunityInfo, which keeps equals symmetric.
        Class<?> c = o.getClass();
        if (CommunityInfo.class != c) {
            return false;
        }

        CommunityInfo other = (CommunityInfo) o;
        // TextUtils.equals treats two null cids as equal, so two objects with no cid set are equal
        // to each other.
        return TextUtils.equals(getCid(), other.getCid());
    }

    @Override
    public int hashCode() {
        String id = getCid();
        return id == null ? 0 : id.hashCode();
    }
}
