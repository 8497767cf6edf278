/*
 * Carries one ranking entry as three strings: an invite number, a url and a nickname, each with a
 * plain getter and setter.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class WsInviteRankingListBean implements Serializable {

    /**
     * Kept as a String, so leading zeros or letters survive, and comparisons need equals, not
     * arithmetic.
     */
    private String inviteNo;
    private String url;
    private String nickname;

    public String getInviteNo() {
        return inviteNo;
    }

    public void setInviteNo(String inviteNo) {
        this.inviteNo = inviteNo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

}
