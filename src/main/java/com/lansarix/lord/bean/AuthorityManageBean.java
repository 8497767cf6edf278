/*
 * Holds one privilege type code, a territory id string and an open flag, each behind a plain
 * getter and setter. Unset, privilegeType is 0, open is false and territoryId is null. No
 * serialVersionUID is declared, so the derived value changes with any change to the class.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

/**
 * Description:编辑管理员权限
 */

public class AuthorityManageBean implements Serializable {
    private int privilegeType;
    private String territoryId;

    private boolean open;

    public int getPrivilegeType() {
        return privilegeType;
    }

    public String getTerritoryId() {
        return territoryId;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setPrivilegeType(int privilegeType) {
        this.privilegeType = privilegeType;
    }

    public void setTerritoryId(String territoryId) {
        this.territoryId = territoryId;
    }
}
