/*
 * Pairs a description string with an int identity code; the class adds no logic, validation or
 * serialization support.
 */
package com.lansarix.lord.bean.response;

public class ResidentIdentityBean {
    private String description;
    private int identity;

    public String getDescription() {
        return description;
    }

    public int getIdentity() {
        return identity;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }
}
