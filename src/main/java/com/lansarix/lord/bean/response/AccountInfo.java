/*
 * Serializable holder of an account's balance, nickname, selfie and uid, each read and written
 * through plain accessors with no checks.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class AccountInfo implements Serializable {

    private static final long serialVersionUID = 4719618822826481212L;

    /**
     * balance is a double, so amounts with fractions carry binary rounding; for example, 0.1 + 0.2
     * does not equal 0.3 exactly.
     */
    private double balance;
    private String nickname;
    private String selfie;
    private String uid;

    public double getBalance() {
        return balance;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSelfie() {
        return selfie;
    }

    public String getUid() {
        return uid;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
