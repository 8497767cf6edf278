/*
 * Reports whether something has an owner through the int hasOwner, with the owner's uid and a page
 * URL as Strings. It is Serializable with a fixed serialVersionUID and has only accessors.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class ClaimStatusBean implements Serializable {
    private static final long serialVersionUID = 2522224562143361704L;

    /**
     * An int flag; ownerUid is set on its own, and nothing here clears it when this is zero.
     */
    private int hasOwner;
    private String ownerUid;
    private String pageUrl;

    public int getHasOwner() {
        return hasOwner;
    }

    public String getOwnerUid() {
        return ownerUid;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setHasOwner(int hasOwner) {
        this.hasOwner = hasOwner;
    }

    public void setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }
}
