/*
 * Holds a bonus setting: a balance kept as a String, a percentage as an int, and a canConfig flag.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class WorkBonusBean implements Serializable{
    /**
     * balance : 2000
     * canConfig : true
     * percentage : 80
     */

    private String balance;
    private boolean canConfig;
    /**
     * percentage is a plain int with no range check, so values outside 0 to 100 are stored as
     * given.
     */
    private int percentage;

    public String getBalance() {
        return balance;
    }

    public int getPercentage() {
        return percentage;
    }

    public boolean isCanConfig() {
        return canConfig;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCanConfig(boolean canConfig) {
        this.canConfig = canConfig;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }
}
