/*
 * Serializable pair of a tab's display name and an int type code, set and read through plain
 * accessors with no validation.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class ManagerTabBean implements Serializable {
    private String tabName;
    private int tabType;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }
}
