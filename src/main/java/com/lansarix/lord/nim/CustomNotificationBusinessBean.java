/*
 * A Serializable holder for one int flag, read and written through its getter and setter, with a
 * toString that prints it.
 */
package com.lansarix.lord.nim;

import java.io.Serializable;

public class CustomNotificationBusinessBean implements Serializable {

    private static final long serialVersionUID = -1116319252215337039L;

    /**
     * This is an int rather than a boolean, so any integer value is stored as given.
     */
    private int isTerritorySellingMsg;

    public int getIsTerritorySellingMsg() {
        return isTerritorySellingMsg;
    }

    public void setIsTerritorySellingMsg(int isTerritorySellingMsg) {
        this.isTerritorySellingMsg = isTerritorySellingMsg;
    }

    @Override
    public String toString() {
        return "CustomNotificationBusinessBean{" +
                "isTerritorySellingMsg=" + isTerritorySellingMsg +
                '}';
    }
}
