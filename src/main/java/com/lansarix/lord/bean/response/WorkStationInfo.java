/*
 * Describes one work station: background link, balance text, the viewer's role, name, online and
 * total member counts, percentage, status and wsid. Identity rests on wsid alone: equals and
 * hashCode read only it, so two objects with the same wsid but different counts are equal and
 * count as one in a HashSet.
 */
package com.lansarix.lord.bean.response;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class WorkStationInfo implements Serializable {
    private static final long serialVersionUID = -8260075664893725524L;
    private String background;//背景图链接
    private String balance;
    private int myRole;
    private String name;
    private int onlineMemberNumber;//在线成员数
    private int percentage;
    private int status;

    private int totalMemberNumber;//成员总数
    private String wsid;//工作室编号

    /**
     * 以工作室编号判断是否相同
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        // getClass rather than instanceof keeps equals symmetric, since no subclass instance
        // equals a plain WorkStationInfo.
        if (obj == null || getClass() != obj.getClass()) return false;
        WorkStationInfo that = (WorkStationInfo) obj;
        // TextUtils.equals returns true for two null ids, so all objects with no wsid equal each
        // other.
        return TextUtils.equals(getWsid(), that.getWsid());
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0 and equal strings give equal hashes, which keeps this in step with
        // equals.
        return getWsid() == null ? 0 : getWsid().hashCode();
    }

    public String getBackground() {
        return background;
    }

    public String getBalance() {
        return balance;
    }

    public int getMyRole() {
        return myRole;
    }

    public String getName() {
        return name;
    }

    public int getOnlineMemberNumber() {
        return onlineMemberNumber;
    }

    public int getPercentage() {
        return percentage;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalMemberNumber() {
        return totalMemberNumber;
    }

    public String getWsid() {
        return wsid;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setMyRole(int myRole) {
        this.myRole = myRole;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlineMemberNumber(int onlineMemberNumber) {
        this.onlineMemberNumber = onlineMemberNumber;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalMemberNumber(int totalMemberNumber) {
        this.totalMemberNumber = totalMemberNumber;
    }

    /**
     * Changing wsid changes the hash, so don't change it while the object sits in a hash set or
     * serves as a map key.
     */
    public void setWsid(String wsid) {
        this.wsid = wsid;
    }

}
